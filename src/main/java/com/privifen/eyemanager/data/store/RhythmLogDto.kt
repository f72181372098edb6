/*
 * Immutable record of one rhythm log entry, compared by value as a data class.
 */
package com.privifen.eyemanager.data.store

data class RhythmLogDto(
    val id: String,
    val kind: String,
    val headline: String,
    val readout: String,
    val at: Long,
    val footnote: String,
)
