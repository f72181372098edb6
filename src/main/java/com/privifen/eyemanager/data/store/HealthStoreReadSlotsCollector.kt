/*
 * Decodes the stored slot list from each preferences snapshot and forwards it as RhythmSlot values
 * in decoded order, one list for each upstream value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmSlot
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadSlotsCollector(
    private val downstream: FlowCollector<List<RhythmSlot>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            JsonCodec.decodeSlots(value[HealthStore.K_SLOTS]).map { dto -> RhythmSlot(dto.hour, dto.kind) },
        )
    }
}
