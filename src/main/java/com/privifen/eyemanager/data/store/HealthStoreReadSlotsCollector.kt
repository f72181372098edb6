/*
 * Decodes the stored slot list from each preferences snapshot and forwards it as RhythmSlot values
 * in decoded order, one list for each upstream value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmSlot
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadSlotsCollector<T>(
    private val downstream: FlowCollector<List<RhythmSlot>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        downstream.emit(
            JsonCodec.decodeSlots(prefs[HealthStore.K_SLOTS]).map { dto -> RhythmSlot(dto.hour, dto.kind) },
        )
    }
}
