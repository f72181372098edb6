/*
 * Turns minutes of eye use into budget points and replays a day's entries from a full budget to
 * get what remains. summarizeDay replays the entries, then passes the result to tierFor and
 * recommendPrescription, which share the 35 and 65 thresholds. buildSevenDayDualSeries adds up
 * each day's consumed and recovered points for a chart. The object holds no state, so every call
 * depends only on its arguments.
 */
package com.privifen.eyemanager.domain

import kotlin.math.roundToInt

/**
 * 眼健康预算引擎（纯函数，无 Android 依赖）
 *
 * - 预算以 [MAX_BUDGET] 为满值，消耗扣减、恢复加回
 * - 电脑办公为标准系数 1.0；其它场景按 [EyeScenario.weight] 换算
 */
object EyeBudgetEngine {

    const val MAX_BUDGET = 100
    const val MIN_STEPPER_MINUTES = 15
    const val MAX_STEPPER_MINUTES = 90
    const val STEP_MINUTES = 15

    /** 电脑办公基准：1 分钟 ≈ 0.67 预算点（满预算约 2.5 小时） */
    private const val PTS_PER_STANDARD_MINUTE = MAX_BUDGET.toDouble() / 150.0

    /**
     * Minutes are clamped to 1..240 and then scaled, with a floor of 1 point. For example, 30
     * minutes on a phone gives 30 × 100/150 × 1.2 = 24 points.
     */
    fun calculateConsumePoints(scenario: EyeScenario, minutes: Int): Int {
        val m = minutes.coerceIn(1, 240)
        val raw = m * PTS_PER_STANDARD_MINUTE * scenario.weight
        return raw.roundToInt().coerceAtLeast(1)
    }

    /**
     * 65 and above is ABUNDANT, 35–64 is CAUTION, and below 35 is OVERLOAD.
     */
    fun tierFor(remaining: Int): BudgetTier = when {
        remaining >= 65 -> BudgetTier.ABUNDANT
        remaining >= 35 -> BudgetTier.CAUTION
        else -> BudgetTier.OVERLOAD
    }

    /**
     * 推荐休息处方：预算越低，越推荐重休息；最近一次消耗为手机或夜间暗光时倾向眨眼保湿。
     */
    fun recommendPrescription(remaining: Int, todayEntries: List<EyeBudgetEntry>): RestPrescription {
        // Below 35 always gives WARM_PALM and 65 or more gives BLINK_MOIST; only the middle band
        // looks at the latest consume entry.
        return when {
            remaining < 35 -> RestPrescription.WARM_PALM
            remaining < 65 -> {
                // 时间相同时取列表中靠后的一条
                val lastConsume = todayEntries
                    .filter { it.kind == BudgetEntryKind.CONSUME }
                    .reduceOrNull { acc, e -> if (e.at >= acc.at) e else acc }
                // When there is no consume entry the scenario is null, which leads to EYE_GYM. An
                // unknown string maps to COMPUTER, which also leads to EYE_GYM.
                val scenario = lastConsume?.scenarioOrPrescription?.let { EyeScenario.fromIdOrLabel(it) }
                if (scenario == EyeScenario.NIGHT_DARK || scenario == EyeScenario.PHONE) {
                    RestPrescription.BLINK_MOIST
                } else {
                    RestPrescription.EYE_GYM
                }
            }
            else -> RestPrescription.BLINK_MOIST
        }
    }

    fun summarizeDay(entries: List<EyeBudgetEntry>, dayKey: String): EyeBudgetSummary {
        // Entries are replayed in time order because clamping makes the result depend on order.
        // Starting at 100, consuming 120 then recovering 30 leaves 30, while the reverse order
        // leaves 0.
        val dayEntries = entries.filter { it.dayKey == dayKey }.sortedBy { it.at }
        var remaining = MAX_BUDGET
        var consumed = 0
        var recovered = 0
        for (e in dayEntries) {
            // Negative deltas count as 0, and any kind other than the two is ignored.
            val pts = e.pointsDelta.coerceAtLeast(0)
            when (e.kind) {
                BudgetEntryKind.CONSUME -> {
                    consumed += pts
                    remaining = (remaining - pts).coerceAtLeast(0)
                }
                BudgetEntryKind.RECOVER -> {
                    recovered += pts
                    remaining = (remaining + pts).coerceAtMost(MAX_BUDGET)
                }
            }
        }
        val tier = tierFor(remaining)
        // The prescription looks only at the entries for this day.
        val rx = recommendPrescription(remaining, dayEntries)
        return EyeBudgetSummary(
            remainingBudget = remaining,
            consumedToday = consumed,
            recoveredToday = recovered,
            tier = tier,
            recommendedPrescription = rx
        )
    }

    fun buildSevenDayDualSeries(
        entries: List<EyeBudgetEntry>,
        dayKeysOldestToNewest: List<String>,
        dayLabels: List<String>
    ): List<DailyDualBar> {
        // The totals cover every entry passed in, whatever its day. A requested day with no
        // entries gets 0.
        val consumeMap = HashMap<String, Int>()
        val recoverMap = HashMap<String, Int>()
        for (e in entries) {
            val pts = e.pointsDelta.coerceAtLeast(0)
            when (e.kind) {
                BudgetEntryKind.CONSUME -> consumeMap[e.dayKey] = (consumeMap[e.dayKey] ?: 0) + pts
                BudgetEntryKind.RECOVER -> recoverMap[e.dayKey] = (recoverMap[e.dayKey] ?: 0) + pts
            }
        }
        // When dayLabels is shorter than the key list, the label falls back to the last two
        // characters of the key.
        return dayKeysOldestToNewest.mapIndexed { i, key ->
            DailyDualBar(
                dayKey = key,
                label = dayLabels.getOrElse(i) { key.takeLast(2) },
                consumed = consumeMap[key] ?: 0,
                recovered = recoverMap[key] ?: 0
            )
        }
    }
}
