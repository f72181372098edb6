/*
 * Rewrites the note of the ledger entry whose id matches. It decodes the whole JSON ledger, copies
 * the matching entry with the new note and re-encodes the list.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 更新护眼预算流水备注 */
internal class HealthStoreUpdateEyeBudgetNote(
    private val entryId: String,
    private val note: String
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val entries = JsonCodec.decodeEyeBudgetEntries(prefs[HealthStore.K_EYE_BUDGET_LEDGER])
            .map {
                // Every entry with this id is updated. If nothing matches, the ledger is written
                // back unchanged.
                if (it.id == entryId) {
                    it.copy(note = note)
                } else {
                    it
                }
            }
        prefs[HealthStore.K_EYE_BUDGET_LEDGER] = JsonCodec.encodeEyeBudgetEntries(entries)
    }
}
