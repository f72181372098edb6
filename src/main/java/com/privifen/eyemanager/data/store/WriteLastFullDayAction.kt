/*
 * Preferences edit step that stores the given day mark under the last-full key, replacing any
 * earlier value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

internal class WriteLastFullDayAction(private val dayMark: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[HealthStore.K_LAST_FULL] = dayMark
    }
}
