package com.privifen.eyemanager.data.model

/**
 * 视力基线：左值、右值、是否已建立及更新时间。
 */
data class VisionBaseline(
    val leftValue: Float = 0f,
    val rightValue: Float = 0f,
    val established: Boolean = false,
    val updatedAt: Long = 0L
)
