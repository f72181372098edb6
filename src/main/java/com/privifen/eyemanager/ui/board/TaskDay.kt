package com.privifen.eyemanager.ui.board

/** 今日卡一格：日期号 + 周标签 + 是否今天 */
data class TaskDay(val day: String, val label: String, val isToday: Boolean)
