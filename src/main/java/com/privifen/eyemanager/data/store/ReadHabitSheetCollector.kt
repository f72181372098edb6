/*
 * Turns each preferences snapshot into a HabitSheet and passes it downstream, one emission per
 * snapshot.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.HabitSheet
import kotlinx.coroutines.flow.FlowCollector

internal class ReadHabitSheetCollector(
    private val downstream: FlowCollector<HabitSheet>,
) : FlowCollector<Preferences> {

    override suspend fun emit(preferences: Preferences) {
        val marks = JsonCodec.decodeMap(preferences[HealthStore.K_HABIT_MARKS])
            .mapValues { it.value.toIntOrNull() ?: 0 }
        downstream.emit(
            HabitSheet(
                dayMark = preferences[HealthStore.K_HABIT_DAY].orEmpty(),
                marks = marks,
            )
        )
    }

}
