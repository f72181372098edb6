/*
 * Immutable training totals; todaySessions belongs with todayMark, and best-score maps start
 * empty.
 */
package com.privifen.eyemanager.data

data class TrainProfile(
    val totalSessions: Int = 0,
    val todayMark: String = "",
    val todaySessions: Int = 0,
    val bestAccuracy: Map<String, Int> = emptyMap(),
    val bestStreak: Map<String, Int> = emptyMap(),
)
