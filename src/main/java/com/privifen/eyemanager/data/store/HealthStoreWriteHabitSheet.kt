/*
 * Saves the habit sheet as its day mark plus a JSON map whose values are each mark state's integer
 * form written as a string.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.privifen.eyemanager.data.model.HabitSheet

/** 保存习惯表 */
internal class HealthStoreWriteHabitSheet(
    private val sheet: HabitSheet
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[HealthStore.K_HABIT_DAY] = sheet.dayMark
        // For example, a state whose toInt() returns 2 is stored as the string "2".
        prefs[HealthStore.K_HABIT_MARKS] = JsonCodec.encodeMap(
            sheet.marks.mapValues { (_, state) -> state.toInt().toString() }
        )
    }
}
