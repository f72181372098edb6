/*
 * Immutable diary entry keyed by id, with complaints defaulting to an empty set.
 */
package com.privifen.eyemanager.data.model

data class DailyNote(
    val id: String,
    val at: Long,
    val minutes: Int,
    val scene: String,
    val mood: String,
    val complaints: Set<String> = emptySet(),
)
