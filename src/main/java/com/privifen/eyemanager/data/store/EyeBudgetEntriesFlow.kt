/*
 * Presents a preferences flow as a flow of eye-budget entry lists, mapping each emission through
 * EyeBudgetEntriesCollector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.domain.EyeBudgetEntry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 眼力存款账本恒在。 */
internal class EyeBudgetEntriesFlow(
  private val flow: Flow<Preferences>,
) : Flow<List<EyeBudgetEntry>> {
  /**
   * Each collect call collects the upstream again with a new adapter.
   */
  override suspend fun collect(collector: FlowCollector<List<EyeBudgetEntry>>) =
    flow.collect(EyeBudgetEntriesCollector(collector))
}
