/*
 * Holds rhythm settings, defaulting to hours 9 to 18, 20-minute gaps and a 240-minute target.
 */
package com.privifen.eyemanager.data.store

data class RhythmRuleDto(
    val workStartHour: Int = 9,
    val workEndHour: Int = 18,
    val restGapMinutes: Int = 20,
    val dailyTargetMinutes: Int = 240,
)
