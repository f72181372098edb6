package com.privifen.eyemanager.domain

/** 某日双轨统计 */
data class DailyDualBar(
    val dayKey: String,
    val label: String,
    val consumed: Int,
    val recovered: Int
)
