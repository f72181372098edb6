package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 答错的题 id 入“错题本” set。 */
internal fun addQuizWrongEdit(questionId: String): suspend (MutablePreferences) -> Unit = { p ->
    p[HealthStore.K_QUIZ_WRONG] = (p[HealthStore.K_QUIZ_WRONG] ?: emptySet()) + questionId
}
