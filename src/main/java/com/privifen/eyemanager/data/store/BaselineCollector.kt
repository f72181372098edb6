/*
 * Decodes the stored baseline JSON from each preferences snapshot and emits it as a
 * VisionBaseline.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.model.VisionBaseline

import kotlinx.coroutines.flow.FlowCollector

internal class BaselineCollector<T>(
  private val collector: FlowCollector<VisionBaseline>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The key may be unset, so a nullable string goes to JsonCodec.decodeBaseline.
    val dto = JsonCodec.decodeBaseline((value as Preferences)[HealthStore.K_BASELINE])
    // Copies the decoded left, right, established and updatedAt fields into the model.
    collector.emit(
      VisionBaseline(dto.leftValue, dto.rightValue, dto.established, dto.updatedAt),
    )
  }
}
