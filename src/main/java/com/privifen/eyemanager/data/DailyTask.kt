/*
 * Holds one daily task: a string id and title and description resources.
 */
package com.privifen.eyemanager.data

data class DailyTask(val id: String, val titleRes: Int, val descRes: Int)
