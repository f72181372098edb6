/*
 * Builds sync receipts locally after a 450 ms delay, stamping the current day as an eight-digit
 * mark. syncAndPersist then hands the receipt to HealthStore with a SYNCED status.
 */
package com.privifen.eyemanager.data.store

import android.content.Context
import com.privifen.eyemanager.domain.BudgetSyncState
import kotlinx.coroutines.delay
import java.util.Calendar

object MockRestSyncRepository {

    suspend fun syncEntry(entryId: String): String {
        delay(450)
        val day = currentDayMark()
        return formatReceipt(entryId, day)
    }

    suspend fun syncAndPersist(context: Context, entryId: String): String {
        val receipt = syncEntry(entryId)
        // Runs only after the delay completes, so a cancelled sync stores nothing.
        HealthStore.updateEyeBudgetSync(context, entryId, BudgetSyncState.SYNCED, receipt)
        return receipt
    }

    // Receipt suffix: last four alphanumerics of the id, upper-cased, zero-padded when shorter.
    fun formatReceipt(entryId: String, dayMark: String): String {
        val tail = entryId.filter { it.isLetterOrDigit() }.uppercase()
        // "x9-kq-33" becomes KQ33; "a-7" becomes 00A7.
        val suffix = if (tail.length >= 4) tail.takeLast(4) else tail.padStart(4, '0')
        return "RST-$dayMark-$suffix"
    }

    private fun currentDayMark(): String {
        val c = Calendar.getInstance()
        // Calendar months start at zero, hence the +1.
        return String.format(
            "%04d%02d%02d",
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DAY_OF_MONTH)
        )
    }
}
