/*
 * Maps each preferences snapshot to a RhythmRule built from the decoded rule record, emitting one
 * rule for each upstream value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmRule
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadRuleCollector<T>(
    private val downstream: FlowCollector<RhythmRule>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is checked at runtime, so an upstream value that is not Preferences throws
        // ClassCastException.
        val prefs = value as Preferences
        val dto = JsonCodec.decodeRule(prefs[HealthStore.K_RULE])
        downstream.emit(RhythmRule(dto.workStartHour, dto.workEndHour, dto.restGapMinutes, dto.dailyTargetMinutes))
    }
}
