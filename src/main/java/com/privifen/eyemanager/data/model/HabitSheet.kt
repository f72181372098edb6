package com.privifen.eyemanager.data.model

/** 练习足迹：当日各项被完成的次数 */
data class HabitSheet(
    val dayMark: String,
    val marks: Map<String, Int> = emptyMap(),
)
