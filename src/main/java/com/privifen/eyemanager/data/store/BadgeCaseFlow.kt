/*
 * Exposes a preferences flow as a flow of BadgeCase by routing every emission through
 * BadgeCaseCollector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.model.BadgeCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 徽章点亮状态恒在。 */
internal class BadgeCaseFlow(
  private val flow: Flow<Preferences>,
) : Flow<BadgeCase> {
  /**
   * Each collect call collects the upstream again with a new adapter around the given collector.
   */
  override suspend fun collect(collector: FlowCollector<BadgeCase>) =
    flow.collect(BadgeCaseCollector(collector))
}
