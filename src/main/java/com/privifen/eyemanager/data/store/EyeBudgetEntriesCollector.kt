/*
 * Turns each preferences snapshot into the list of eye-budget ledger entries and passes it
 * downstream.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.domain.EyeBudgetEntry

import kotlinx.coroutines.flow.FlowCollector

/** 眼力存款账本恒在。 */
internal class EyeBudgetEntriesCollector(
  private val collector: FlowCollector<List<EyeBudgetEntry>>,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // The ledger JSON is decoded into stored records, then each is mapped with
    // HealthStore.toModel, keeping the decoded order.
    collector.emit(
      JsonCodec.decodeEyeBudgetEntries(value[HealthStore.K_EYE_BUDGET_LEDGER])
        .map { HealthStore.toModel(it) },
    )
  }
}
