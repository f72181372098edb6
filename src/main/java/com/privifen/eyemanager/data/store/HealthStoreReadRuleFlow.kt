/*
 * Adapts a preferences flow into a flow of rules, where each collect runs upstream again through a
 * new rule collector that wraps the caller's collector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmRule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadRuleFlow(
    private val upstream: Flow<Preferences>,
) : Flow<RhythmRule> {
    override suspend fun collect(collector: FlowCollector<RhythmRule>) {
        upstream.collect(HealthStoreReadRuleCollector(collector))
    }
}
