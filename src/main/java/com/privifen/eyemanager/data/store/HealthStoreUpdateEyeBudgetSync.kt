/*
 * Records a sync outcome on one ledger entry. The stored ledger is decoded, entries whose id
 * matches get the given sync state and receipt id, and the list is encoded back under the same
 * key.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 更新护眼预算流水同步状态 */
internal class HealthStoreUpdateEyeBudgetSync(
    private val entryId: String,
    private val syncState: String,
    private val receiptId: String
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        val entries = JsonCodec.decodeEyeBudgetEntries(prefs[HealthStore.K_EYE_BUDGET_LEDGER])
            .map {
                if (it.id == entryId) {
                    // Both fields are set together, so syncState and receiptId change as a pair,
                    // and copy keeps the entry's other fields.
                    it.copy(syncState = syncState, syncReceiptId = receiptId)
                } else {
                    it
                }
            }
        // Entry order is preserved, because map keeps each position.
        prefs[HealthStore.K_EYE_BUDGET_LEDGER] = JsonCodec.encodeEyeBudgetEntries(entries)
    }
}
