/*
 * A mutation step that removes one question id from the stored wrong-question set while editing
 * preferences.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 从错题本移除 */
internal class HealthStoreRemoveQuizWrong(
    private val questionId: String
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // A missing key counts as empty. Removing an absent id leaves the set unchanged, but the
        // key is still written.
        prefs[HealthStore.K_QUIZ_WRONG] = (prefs[HealthStore.K_QUIZ_WRONG] ?: emptySet()) - questionId
    }
}
