/*
 * Builds a GateProgress from each preferences snapshot, combining the opened-gate count with the
 * decoded best-stars map, and emits it.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.model.GateProgress

import kotlinx.coroutines.flow.FlowCollector

/** 关卡进度状态恒在：开放关卡上限 + 每关最佳星数。 */
internal class GateProgressCollector(
  private val collector: FlowCollector<GateProgress>,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    collector.emit(
      GateProgress(
        gateOpened = value[HealthStore.K_GATE_OPENED] ?: 1,
        starMap = JsonCodec.decodeIntMap(value[HealthStore.K_GATE_STARS]),
      ),
    )
  }
}
