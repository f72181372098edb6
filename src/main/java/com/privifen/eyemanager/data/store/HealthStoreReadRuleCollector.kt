/*
 * Maps each preferences snapshot to a RhythmRule built from the decoded rule record, emitting one
 * rule for each upstream value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmRule
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadRuleCollector(
    private val downstream: FlowCollector<RhythmRule>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val dto = JsonCodec.decodeRule(value[HealthStore.K_RULE])
        downstream.emit(RhythmRule(dto.workStartHour, dto.workEndHour, dto.restGapMinutes, dto.dailyTargetMinutes))
    }
}
