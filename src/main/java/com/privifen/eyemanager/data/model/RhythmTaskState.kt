package com.privifen.eyemanager.data.model

/**
 * 每日小事清单的勾选状态 + 连续天数。
 */
data class RhythmTaskState(
    val dayMark: String,
    val clearedIds: Set<String> = emptySet(),
    val unbrokenDays: Int = 0
)
