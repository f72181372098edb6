/*
 * One chart row: a tier label with its symbol size in sp.
 */
package com.privifen.eyemanager.data

data class VisionLevel(val tier: String, val fontSizeSp: Float)
