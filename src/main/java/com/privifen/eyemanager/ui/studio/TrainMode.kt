package com.privifen.eyemanager.ui.studio

import com.privifen.eyemanager.data.TrainProgram

/** 一个训练项目（列表项数据）。 */
data class TrainMode(
    val program: TrainProgram,
    val title: String,
    val desc: String,
)
