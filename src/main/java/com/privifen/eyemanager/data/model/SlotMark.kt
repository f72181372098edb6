package com.privifen.eyemanager.data.model

/**
 * 某一天中某个时辰的标记，[relaxed] 表示该时辰是否在歇眼。
 */
data class SlotMark(
    val dayMark: String,
    val hour: Int,
    val relaxed: Boolean
)
