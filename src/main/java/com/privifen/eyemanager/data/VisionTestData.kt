/*
 * Picks a random E direction and defines the vision chart rows.
 */
package com.privifen.eyemanager.data

fun randomOrientation(): EOrientation = EOrientation.entries.random()

/**
 * Rows run from largest symbol (4.0, 70sp) to smallest (0.1, 6.5sp).
 */
val visionLevels = listOf(
    VisionLevel("4.0", 70f), VisionLevel("3.0", 56f), VisionLevel("2.0", 43f),
    VisionLevel("1.0", 34f), VisionLevel("0.8", 26f), VisionLevel("0.6", 21f),
    VisionLevel("0.5", 17f), VisionLevel("0.4", 13f), VisionLevel("0.3", 10f),
    VisionLevel("0.2", 8f), VisionLevel("0.1", 6.5f),
)
