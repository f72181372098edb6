/*
 * Sync state strings for an entry; entries default to LOCAL.
 */
package com.privifen.eyemanager.domain

object BudgetSyncState {
    const val LOCAL = "LOCAL"
    const val SYNCING = "SYNCING"
    const val SYNCED = "SYNCED"
}
