/*
 * Entry kind strings; the engine totals only these two.
 */
package com.privifen.eyemanager.domain

/** 预算流水种类 */
object BudgetEntryKind {
    const val CONSUME = "CONSUME"
    const val RECOVER = "RECOVER"
}
