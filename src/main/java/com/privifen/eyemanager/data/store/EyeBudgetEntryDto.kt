/*
 * Records one eye-budget entry for a day with its point change; sync state defaults to LOCAL.
 */
package com.privifen.eyemanager.data.store

import com.privifen.eyemanager.domain.BudgetSyncState

data class EyeBudgetEntryDto(
    val id: String,
    val dayKey: String,
    val kind: String,
    val scenarioOrPrescription: String,
    val minutesOrSec: Int,
    val pointsDelta: Int,
    val note: String = "",
    val at: Long,
    val syncState: String = BudgetSyncState.LOCAL,
    val syncReceiptId: String = "",
)
