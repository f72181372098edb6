/*
 * Maps a stream of stored preferences to the string set stored under K_QUIZ_WRONG, creating a new
 * ReadQuizWrongCollector for each collect.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadQuizWrongFlow(
    private val source: Flow<Preferences>,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        source.collect(ReadQuizWrongCollector(collector))
    }
}
