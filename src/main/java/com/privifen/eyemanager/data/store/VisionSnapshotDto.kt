/*
 * Records one reading by id and time, with a tier label and its value; no field has a default.
 */
package com.privifen.eyemanager.data.store

data class VisionSnapshotDto(
    val id: String,
    val at: Long,
    val tier: String,
    val tierValue: Float,
)
