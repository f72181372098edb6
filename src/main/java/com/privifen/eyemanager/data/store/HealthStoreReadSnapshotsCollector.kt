/*
 * Decodes the stored vision records from each preferences snapshot and emits them as
 * VisionSnapshot values, one list for each upstream value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.VisionSnapshot
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadSnapshotsCollector<T>(
    private val downstream: FlowCollector<List<VisionSnapshot>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // The four record fields are copied one to one, and the decoded order is kept.
        downstream.emit(
            JsonCodec.decodeVisionSnapshots(prefs[HealthStore.K_SNAPSHOT]).map { dto ->
                VisionSnapshot(dto.id, dto.at, dto.tier, dto.tierValue)
            },
        )
    }
}
