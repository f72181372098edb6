/*
 * Stores left and right values, an established flag and an update time, defaulting to zero or
 * false.
 */
package com.privifen.eyemanager.data.store

data class VisionBaselineDto(
    val leftValue: Float = 0f,
    val rightValue: Float = 0f,
    val established: Boolean = false,
    val updatedAt: Long = 0L,
)
