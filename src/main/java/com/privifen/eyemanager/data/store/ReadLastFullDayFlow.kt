/*
 * Maps a stream of stored preferences to the last-full-day string by wrapping each downstream
 * collector in a ReadLastFullDayCollector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadLastFullDayFlow(
    private val source: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ReadLastFullDayCollector(collector))
    }
}
