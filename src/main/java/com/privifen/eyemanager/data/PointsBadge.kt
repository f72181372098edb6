/*
 * Holds one badge: a string id, title and description resources, and an integer cost.
 */
package com.privifen.eyemanager.data

data class PointsBadge(val id: String, val titleRes: Int, val descRes: Int, val cost: Int)
