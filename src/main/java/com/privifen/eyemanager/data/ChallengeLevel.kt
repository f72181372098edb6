/*
 * Holds one challenge level: its number and the title, description and action resources.
 */
package com.privifen.eyemanager.data

data class ChallengeLevel(val index: Int, val titleRes: Int, val descRes: Int, val actionRes: Int)
