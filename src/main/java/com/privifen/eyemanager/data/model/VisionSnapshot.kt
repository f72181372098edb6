package com.privifen.eyemanager.data.model

/**
 * 视力复测快照：判定等级 + 对应数值 + 时间戳。
 *
 * [tier] 是复测的定性结论，[tierValue] 是与该结论对应的实测值。
 */
data class VisionSnapshot(
    val id: String,
    val at: Long,
    val tier: String,
    val tierValue: Float
)
