/*
 * Adapts a stream of stored preferences into a stream of HabitSheet values by wrapping the
 * downstream collector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.HabitSheet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadHabitSheetFlow(
    private val source: Flow<Preferences>,
) : Flow<HabitSheet> {
    override suspend fun collect(collector: FlowCollector<HabitSheet>) {
        // Each collect call builds a fresh collector, so separate collections share no state.
        source.collect(ReadHabitSheetCollector(collector))
    }
}
