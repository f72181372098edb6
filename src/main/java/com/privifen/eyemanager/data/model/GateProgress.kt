package com.privifen.eyemanager.data.model

/** 关卡进度：已开放到第几号关、每关获得的星数 */
data class GateProgress(
    val gateOpened: Int = 1,
    val starMap: Map<Int, Int> = emptyMap(),
)
