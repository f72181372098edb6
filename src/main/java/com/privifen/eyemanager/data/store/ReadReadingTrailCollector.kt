/*
 * Builds a ReadingTrail from each preferences snapshot and emits it downstream, one emission per
 * snapshot.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.ReadingTrail
import kotlinx.coroutines.flow.FlowCollector

internal class ReadReadingTrailCollector(
    private val downstream: FlowCollector<ReadingTrail>,
) : FlowCollector<Preferences> {

    override suspend fun emit(preferences: Preferences) {
        downstream.emit(
            ReadingTrail(
                visitedIds = preferences[HealthStore.K_READ_VISITED] ?: emptySet(),
                readingSeconds = preferences[HealthStore.K_READ_SECONDS] ?: 0,
            )
        )
    }

}
