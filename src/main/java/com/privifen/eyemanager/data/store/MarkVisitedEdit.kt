/*
 * Records one article as read inside a preferences edit.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 标记一篇为已读：追加保序、重复靠 Set 折叠。 */
internal suspend fun MutablePreferences.markVisitedEdit(articleId: String) {
  // A missing key counts as an empty set; re-adding an existing id changes nothing.
  this[HealthStore.K_READ_VISITED] = (this[HealthStore.K_READ_VISITED] ?: emptySet()) + articleId
}
