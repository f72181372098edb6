package com.privifen.eyemanager.data.model

/** 周摘要 */
data class WeeklyDigest(
    val weekStartMark: String = "",
    val clearedTasks: Int = 0,
    val habitAvg: Float = 0f,
    val credits: Int = 0,
    val trainingRounds: Int = 0,
    val highlights: List<String> = emptyList(),
    val advice: List<String> = emptyList(),
)
