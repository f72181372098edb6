/*
 * Adapts a preferences flow into a flow of hour sets, where every collect subscribes to upstream
 * again through a new collector bound to the same day mark.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadRelaxedHoursFlow(
    private val upstream: Flow<Preferences>,
    private val dayMark: String,
) : Flow<Set<Int>> {
    override suspend fun collect(collector: FlowCollector<Set<Int>>) {
        upstream.collect(HealthStoreReadRelaxedHoursCollector(collector, dayMark))
    }
}
