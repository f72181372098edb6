/*
 * Adapts a preferences flow into a flow of slot lists, where each collect subscribes to upstream
 * again through a new slots collector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmSlot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadSlotsFlow(
    private val upstream: Flow<Preferences>,
) : Flow<List<RhythmSlot>> {
    override suspend fun collect(collector: FlowCollector<List<RhythmSlot>>) {
        upstream.collect(HealthStoreReadSlotsCollector(collector))
    }
}
