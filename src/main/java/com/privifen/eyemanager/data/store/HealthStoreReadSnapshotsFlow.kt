/*
 * Adapts a preferences flow into a flow of snapshot lists, where each collect subscribes to
 * upstream again through a new snapshots collector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.VisionSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadSnapshotsFlow(
    private val upstream: Flow<Preferences>,
) : Flow<List<VisionSnapshot>> {
    override suspend fun collect(collector: FlowCollector<List<VisionSnapshot>>) {
        upstream.collect(HealthStoreReadSnapshotsCollector(collector))
    }
}
