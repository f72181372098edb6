/*
 * Budget level with a label; tierFor picks it from remaining points.
 */
package com.privifen.eyemanager.domain

/** 用眼状态等级（按预算区间） */
enum class BudgetTier(val label: String) {
    ABUNDANT("充裕"),
    CAUTION("注意"),
    OVERLOAD("过载")
}
