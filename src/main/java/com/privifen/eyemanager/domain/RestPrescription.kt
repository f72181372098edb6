/*
 * Defines three fixed eye-rest routines, each pairing a stable id and a display title with a
 * duration in seconds, the recovery points it awards and an instruction text. fromIdOrTitle turns
 * a stored or shown string back into one of these routines.
 */
package com.privifen.eyemanager.domain

/**
 * 护眼休息处方：时长、护眼加分与动作说明。
 */
enum class RestPrescription(
    val id: String,
    val title: String,
    val durationSec: Int,
    val recoverPoints: Int,
    val guide: String,
) {
    WARM_PALM(
        id = "warm_palm",
        title = "闭目热敷",
        durationSec = 45,
        recoverPoints = 18,
        guide = "搓热掌心轻捂双眼 45 秒，舒缓睫状肌紧张",
    ),
    BLINK_MOIST(
        id = "blink_moist",
        title = "眨眼回润",
        durationSec = 30,
        recoverPoints = 12,
        guide = "缓慢闭合再睁开双眼，30 秒内完成 15 次完整眨眼",
    ),
    EYE_GYM(
        id = "eye_gym",
        title = "米字眼球操",
        durationSec = 40,
        recoverPoints = 15,
        guide = "保持头部不动，按米字轨迹缓慢追视四个方向各两轮",
    );

    companion object {
        /**
         * 按 id 或标题查找处方，找不到时兜底返回 BLINK_MOIST。
         */
        fun fromIdOrTitle(raw: String): RestPrescription {
            // Entries are scanned in declaration order, matching either id or title, so "eye_gym"
            // or "米字眼球操" both give EYE_GYM; any unmatched string yields BLINK_MOIST instead of
            // null.
            return values().firstOrNull { prescription ->
                prescription.id == raw || prescription.title == raw
            } ?: BLINK_MOIST
        }
    }
}
