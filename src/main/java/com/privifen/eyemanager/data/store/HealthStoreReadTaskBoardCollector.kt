/*
 * Builds a RhythmTaskState from three preference keys for each upstream snapshot and emits one
 * state for each value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmTaskState
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadTaskBoardCollector<T>(
    private val downstream: FlowCollector<RhythmTaskState>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // Missing keys fall back to defaults, so an empty store gives an empty day mark, empty
        // cleared instances and a streak of 0.
        downstream.emit(
            RhythmTaskState(
                dayMark = prefs[HealthStore.K_DAY_MARK].orEmpty(),
                clearedIds = prefs[HealthStore.K_CLEARED].orEmpty(),
                unbrokenDays = prefs[HealthStore.K_UNBROKEN] ?: 0,
            ),
        )
    }
}
