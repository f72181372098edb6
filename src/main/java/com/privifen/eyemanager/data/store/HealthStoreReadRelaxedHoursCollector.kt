/*
 * Turns each preferences snapshot into the set of hours marked for one day, forwarding one set for
 * each upstream value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadRelaxedHoursCollector(
    private val downstream: FlowCollector<Set<Int>>,
    private val dayMark: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val raw = JsonCodec.decodeStringList(value[HealthStore.K_SLOT_MARKS])
        // Each mark has the form "<dayMark>#<hour>"; keep the hours of the given day only.
        val hours =
            raw
                .mapNotNull { item ->
                    val parts = item.split("#")
                    // Marks with an extra '#' split into three parts and are dropped, just like
                    // marks for other days.
                    if (parts.size != 2 || parts[0] != dayMark) {
                        null
                    } else {
                        // Non-numeric hours become null and drop out, and toSet merges repeats, so
                        // with dayMark "X" the marks X#9, X#9 and X#ab give {9}.
                        parts[1].toIntOrNull()
                    }
                }.toSet()
        downstream.emit(hours)
    }
}
