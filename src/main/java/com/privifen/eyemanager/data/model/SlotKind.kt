/*
 * Holds the plain strings that RhythmSlot.kind takes for each hour.
 */
package com.privifen.eyemanager.data.model

/** 24 小时时辰槽的种类。 */
object SlotKind {
    const val IDLE = "idle"
    const val RELAXED = "relaxed"
    const val SCREEN = "screen"
}
