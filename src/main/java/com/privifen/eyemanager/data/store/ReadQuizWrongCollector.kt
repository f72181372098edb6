/*
 * Emits the string set stored under K_QUIZ_WRONG for each preferences snapshot, or an empty set
 * when that key is absent.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ReadQuizWrongCollector(
    private val downstream: FlowCollector<Set<String>>,
) : FlowCollector<Preferences> {

    override suspend fun emit(preferences: Preferences) {
        downstream.emit(preferences[HealthStore.K_QUIZ_WRONG] ?: emptySet())
    }

}
