/*
 * Eight distinct compile-time string tags, one for each ledger record source.
 */
package com.privifen.eyemanager.data.model

/** 流水记录的来源类型。 */
object LedgerKind {
    const val DRILL = "drill"
    const val ASTIGMA = "astigma"
    const val HUE = "hue"
    const val SIGHT = "sight"
    const val AUDIT = "audit"
    const val GATE = "gate"
    const val NOTE = "note"
    const val DAILY = "daily"
}
