/*
 * Emits the value stored under K_LAST_FULL for each preferences snapshot, or an empty string when
 * that key is absent.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ReadLastFullDayCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<Preferences> {

    override suspend fun emit(preferences: Preferences) {
        downstream.emit(preferences[HealthStore.K_LAST_FULL].orEmpty())
    }

}
