/*
 * Edit step that encodes the slot list as JSON under the slots key, keeping only each slot's hour
 * and kind.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.privifen.eyemanager.data.model.RhythmSlot

internal class WriteSlotsAction(private val slots: List<RhythmSlot>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // An empty list is still encoded and written, replacing whatever was stored before.
        preferences[HealthStore.K_SLOTS] = JsonCodec.encodeSlots(slots.map { RhythmSlotDto(it.hour, it.kind) })
    }
}
