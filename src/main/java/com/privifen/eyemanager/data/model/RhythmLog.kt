package com.privifen.eyemanager.data.model

/**
 * 时间流水线的一条「行为痕迹」。
 */
data class RhythmLog(
    val id: String,
    val kind: String,       // 行为类型
    val headline: String,   // 主句：做了什么
    val readout: String,    // 数据读数
    val at: Long,           // 发生时刻（时间戳）
    val footnote: String = ""
)
