/*
 * Maps a stream of stored preferences to ReadingTrail values by routing every collection through a
 * new ReadReadingTrailCollector that wraps the caller's collector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.ReadingTrail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadReadingTrailFlow(
    private val source: Flow<Preferences>,
) : Flow<ReadingTrail> {
    override suspend fun collect(collector: FlowCollector<ReadingTrail>) {
        source.collect(ReadReadingTrailCollector(collector))
    }
}
