/*
 * Presents a preferences flow as a flow of GateProgress, mapping each emission through
 * GateProgressCollector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.model.GateProgress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 关卡进度状态恒在：开放关卡上限 + 每关最佳星数。 */
internal class GateProgressFlow(
  private val flow: Flow<Preferences>,
) : Flow<GateProgress> {
  /**
   * Each collect call wraps the downstream collector in a new GateProgressCollector.
   */
  override suspend fun collect(collector: FlowCollector<GateProgress>) =
    flow.collect(GateProgressCollector(collector))
}
