/*
 * Marks one badge as lit inside a preferences edit, storing it in the lit-badge set.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 徽章点亮：追加保序、重复靠 Set 折叠。 */
internal suspend fun MutablePreferences.lightBadgeEdit(badgeId: String) {
  // A missing key counts as an empty set, so the first lit badge creates it.
  this[HealthStore.K_BADGE_LIT] = (this[HealthStore.K_BADGE_LIT] ?: emptySet()) + badgeId
}
