/*
 * Edit step that saves a rhythm rule as one JSON string under the rule key.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences
import com.privifen.eyemanager.data.model.RhythmRule

internal class WriteRuleAction(private val rule: RhythmRule) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The four rule fields are passed by position, so their order must match RhythmRuleDto's
        // constructor.
        preferences[HealthStore.K_RULE] =
            JsonCodec.encodeRule(RhythmRuleDto(rule.workStartHour, rule.workEndHour, rule.restGapMinutes, rule.dailyTargetMinutes))
    }
}
