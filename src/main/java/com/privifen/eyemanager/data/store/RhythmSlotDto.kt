/*
 * Pairs an hour with a kind string; neither value is checked here.
 */
package com.privifen.eyemanager.data.store

data class RhythmSlotDto(
    val hour: Int,
    val kind: String,
)
