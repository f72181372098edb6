package com.privifen.eyemanager.data.model

/**
 * 用眼节律的规则：工作时段开始小时、结束小时、连续工作多久该歇、每日目标时长。
 */
data class RhythmRule(
    val workStartHour: Int = 9,
    val workEndHour: Int = 18,
    val restGapMinutes: Int = 20,
    val dailyTargetMinutes: Int = 240
)
