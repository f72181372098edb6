/*
 * Sets or clears the relaxed mark for one day-and-hour slot, kept as a JSON-encoded string list in
 * preferences.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 标记/取消某时段放松。 */
internal suspend fun MutablePreferences.markSlotRelaxedEdit(dayMark: String, hour: Int, relaxed: Boolean) {
  val list = JsonCodec.decodeStringList(this[HealthStore.K_SLOT_MARKS]).toMutableList()
  val key = "$dayMark#$hour"
  // Removing before the optional add means marking a slot twice does not add a second copy.
  list.remove(key)
  if (relaxed) list.add(key)
  this[HealthStore.K_SLOT_MARKS] = JsonCodec.encodeStringList(list)
}
