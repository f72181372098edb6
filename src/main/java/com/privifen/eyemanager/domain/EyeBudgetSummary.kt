package com.privifen.eyemanager.domain

/** 当日预算汇总 */
data class EyeBudgetSummary(
    val remainingBudget: Int,
    val consumedToday: Int,
    val recoveredToday: Int,
    val tier: BudgetTier,
    val recommendedPrescription: RestPrescription
)
