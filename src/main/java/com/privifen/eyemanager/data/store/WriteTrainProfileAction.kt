/*
 * Edit step that saves the training profile as one JSON string under the train-profile key.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.privifen.eyemanager.data.TrainProfile

internal class WriteTrainProfileAction(private val profile: TrainProfile) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The five profile fields are passed by position, so their order must match
        // TrainProfileDto's constructor.
        preferences[HealthStore.K_TRAIN_PROFILE] = JsonCodec.encodeTrainProfile(
            TrainProfileDto(profile.totalSessions, profile.todayMark, profile.todaySessions, profile.bestAccuracy, profile.bestStreak)
        )
    }
}
