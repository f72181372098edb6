/*
 * Persists a single completion flag for feature onboarding in its own preferences DataStore:
 * isCompleted streams the flag, and markCompleted sets it to true, with no call here that clears
 * it.
 */
package com.privifen.eyemanager.onboarding

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.featureOnboardingStore by preferencesDataStore(name = "yygj_feature_onboarding")

object FeatureOnboardingStore {
    private val KEY_COMPLETED = booleanPreferencesKey("feature_onboarding_completed")

    fun isCompleted(context: Context): Flow<Boolean> {
        // A key that was never written reads as false, so a fresh install reports onboarding as
        // not completed.
        return context.featureOnboardingStore.data.map { prefs -> prefs[KEY_COMPLETED] == true }
    }

    suspend fun markCompleted(context: Context) {
        context.featureOnboardingStore.edit { prefs ->
            prefs[KEY_COMPLETED] = true
        }
    }
}
