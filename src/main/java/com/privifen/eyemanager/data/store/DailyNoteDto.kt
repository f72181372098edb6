/*
 * Holds one daily note: time, minutes, scene, mood and complaints.
 */
package com.privifen.eyemanager.data.store

data class DailyNoteDto(
    val id: String,
    val at: Long,
    val minutes: Int,
    val scene: String,
    val mood: String,
    val complaints: List<String>,
)
