package com.privifen.eyemanager.data.model

/**
 * 24 小时轴上的一个时辰的状态。
 */
data class RhythmSlot(
    val hour: Int,
    /** 时辰种类，见 [SlotKind] */
    val kind: String
)
