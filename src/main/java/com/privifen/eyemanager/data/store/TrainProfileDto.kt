/*
 * Keeps session counts, a today marker string, and best accuracy and streak values keyed by
 * string, all starting at zero or empty.
 */
package com.privifen.eyemanager.data.store

data class TrainProfileDto(
    val totalSessions: Int = 0,
    val todayMark: String = "",
    val todaySessions: Int = 0,
    val bestAccuracy: Map<String, Int> = emptyMap(),
    val bestStreak: Map<String, Int> = emptyMap(),
)
