package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 积分 +delta。 */
internal fun addCreditsEdit(delta: Int): suspend (MutablePreferences) -> Unit = { p ->
    p[HealthStore.K_CREDITS] = (p[HealthStore.K_CREDITS] ?: 0) + delta
}
