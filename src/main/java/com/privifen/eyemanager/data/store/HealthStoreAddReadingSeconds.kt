package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 累加阅读时长（秒）。 */
internal fun addReadingSecondsEdit(seconds: Int): suspend (MutablePreferences) -> Unit = { p ->
    p[HealthStore.K_READ_SECONDS] = (p[HealthStore.K_READ_SECONDS] ?: 0) + seconds
}
