/*
 * Decodes the stored vision records from each preferences snapshot and emits them as
 * VisionSnapshot values, one list for each upstream value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.VisionSnapshot
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadSnapshotsCollector(
    private val downstream: FlowCollector<List<VisionSnapshot>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The four record fields are copied one to one, and the decoded order is kept.
        downstream.emit(
            JsonCodec.decodeVisionSnapshots(value[HealthStore.K_SNAPSHOT]).map { dto ->
                VisionSnapshot(dto.id, dto.at, dto.tier, dto.tierValue)
            },
        )
    }
}
