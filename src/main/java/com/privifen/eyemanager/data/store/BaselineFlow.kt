/*
 * Presents a preferences flow as a flow of VisionBaseline, mapping each emission through
 * BaselineCollector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.model.VisionBaseline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BaselineFlow(private val flow: Flow<Preferences>) : Flow<VisionBaseline> {
  /**
   * Each collection wraps the downstream collector in a new BaselineCollector.
   */
  override suspend fun collect(collector: FlowCollector<VisionBaseline>) =
    flow.collect(BaselineCollector(collector))
}
