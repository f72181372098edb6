/*
 * Writes gate progress as two keys in one edit: the opened value directly and the star map as
 * encoded JSON.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.privifen.eyemanager.data.model.GateProgress

/** 保存闯关进度 */
internal class HealthStoreWriteGateProgress(
    private val state: GateProgress
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[HealthStore.K_GATE_OPENED] = state.gateOpened
        // The whole star map replaces the stored one and is never merged with earlier stars.
        prefs[HealthStore.K_GATE_STARS] = JsonCodec.encodeIntMap(state.starMap)
    }
}
