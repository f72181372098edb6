/*
 * Builds a RhythmTaskState from three preference keys for each upstream snapshot and emits one
 * state for each value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmTaskState
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadTaskBoardCollector(
    private val downstream: FlowCollector<RhythmTaskState>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Missing keys fall back to defaults, so an empty store gives an empty day mark, empty
        // cleared instances and a streak of 0.
        downstream.emit(
            RhythmTaskState(
                dayMark = value[HealthStore.K_DAY_MARK].orEmpty(),
                clearedIds = value[HealthStore.K_CLEARED].orEmpty(),
                unbrokenDays = value[HealthStore.K_UNBROKEN] ?: 0,
            ),
        )
    }
}
