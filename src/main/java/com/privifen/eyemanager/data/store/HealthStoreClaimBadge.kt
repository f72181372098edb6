package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 标记已领取某成就 id。 */
internal fun claimBadgeEdit(badgeId: String): suspend (MutablePreferences) -> Unit = { p ->
    p[HealthStore.K_CLAIMED] = (p[HealthStore.K_CLAIMED] ?: emptySet()) + badgeId
}
