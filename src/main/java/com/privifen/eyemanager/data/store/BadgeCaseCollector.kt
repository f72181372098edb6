/*
 * Turns each preferences snapshot into a BadgeCase holding the lit-badge ids and passes it to the
 * wrapped collector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.model.BadgeCase

import kotlinx.coroutines.flow.FlowCollector

/** 徽章点亮状态恒在。 */
internal class BadgeCaseCollector<T>(
  private val collector: FlowCollector<BadgeCase>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The value is cast to Preferences, so any other upstream type throws; a missing key yields an
    // empty set.
    collector.emit(
      BadgeCase(
        litIds = (value as Preferences)[HealthStore.K_BADGE_LIT]
            ?: emptySet(),
      ),
    )
  }
}
