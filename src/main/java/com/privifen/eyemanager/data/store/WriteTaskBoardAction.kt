/*
 * Edit step that writes the task board as three separate keys: its day mark, its cleared ids and
 * its unbroken-day count.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.privifen.eyemanager.data.model.RhythmTaskState

internal class WriteTaskBoardAction(private val state: RhythmTaskState) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // All three keys are set in the same edit, so none is left from an older state.
        preferences[HealthStore.K_DAY_MARK] = state.dayMark
        preferences[HealthStore.K_CLEARED] = state.clearedIds
        preferences[HealthStore.K_UNBROKEN] = state.unbrokenDays
    }
}
