package com.privifen.eyemanager.domain

/** 单笔预算流水 */
data class EyeBudgetEntry(
    val id: String,
    val dayKey: String,
    val kind: String,
    /** 消耗：用眼场景；恢复：休息处方 */
    val scenarioOrPrescription: String,
    val minutesOrSec: Int,
    val pointsDelta: Int,
    val note: String = "",
    val at: Long,
    val syncState: String = BudgetSyncState.LOCAL,
    val syncReceiptId: String = ""
)
