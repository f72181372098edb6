/*
 * Decodes the stored baseline JSON from each preferences snapshot and emits it as a
 * VisionBaseline.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.model.VisionBaseline

import kotlinx.coroutines.flow.FlowCollector

internal class BaselineCollector(
  private val collector: FlowCollector<VisionBaseline>,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // The key may be unset, so a nullable string goes to JsonCodec.decodeBaseline.
    val dto = JsonCodec.decodeBaseline(value[HealthStore.K_BASELINE])
    // Copies the decoded left, right, established and updatedAt fields into the model.
    collector.emit(
      VisionBaseline(dto.leftValue, dto.rightValue, dto.established, dto.updatedAt),
    )
  }
}
