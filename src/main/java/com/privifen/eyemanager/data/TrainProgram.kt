/*
 * Three training programs, each with string resources, beat count and spacing.
 */
package com.privifen.eyemanager.data

import androidx.annotation.StringRes
import com.privifen.eyemanager.R

enum class TrainProgram(val id: String, @StringRes val titleRes: Int, @StringRes val descRes: Int, val totalBeats: Int, val beatIntervalMs: Long) {
    /**
     * totalBeats × beatIntervalMs gives 60000 ms here and for BLINK, and 54000 ms for E_GYM.
     */
    FOCUS_ALT("focus_alt", R.string.train_mode_1, R.string.train_focus_alt_desc, 30, 2000L),
    BLINK("blink", R.string.train_mode_2, R.string.train_blink_rhythm_desc, 40, 1500L),
    E_GYM("e_gym", R.string.train_mode_3, R.string.train_e_gym_desc, 45, 1200L),
}
