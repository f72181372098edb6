/*
 * Turns each preferences snapshot into a BadgeCase holding the lit-badge ids and passes it to the
 * wrapped collector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.model.BadgeCase

import kotlinx.coroutines.flow.FlowCollector

/** 徽章点亮状态恒在。 */
internal class BadgeCaseCollector(
  private val collector: FlowCollector<BadgeCase>,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // A missing key yields an empty set.
    collector.emit(
      BadgeCase(
        litIds = value[HealthStore.K_BADGE_LIT]
            ?: emptySet(),
      ),
    )
  }
}
