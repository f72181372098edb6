/*
 * Holds one habit entry: a string id plus three string resource ids.
 */
package com.privifen.eyemanager.data

data class HabitItem(
    val id: String,
    val titleRes: Int,
    val descRes: Int,
    val adviceRes: Int
)
