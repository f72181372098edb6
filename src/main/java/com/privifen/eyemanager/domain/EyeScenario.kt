/*
 * Eye-use scenarios, each with an id, a label and a weight that scales consumption per minute.
 */
package com.privifen.eyemanager.domain

/** 用眼场景（影响预算消耗系数） */
enum class EyeScenario(val id: String, val label: String, val weight: Double) {
    COMPUTER("computer", "电脑办公", 1.0),
    PHONE("phone", "手机刷屏", 1.2),
    PAPER("paper", "纸质阅读", 0.8),
    NIGHT_DARK("night_dark", "夜间暗光", 1.4);

    companion object {
        /**
         * Matches on either id or label. Any other string falls back to COMPUTER.
         */
        fun fromIdOrLabel(raw: String): EyeScenario =
            values().find { it.id == raw || it.label == raw } ?: COMPUTER
    }
}
