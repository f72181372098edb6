/*
 * Lists three difficulty settings, where levelIndex rises 2, 4, 6 while graceMs falls 400, 250,
 * 120.
 */
package com.privifen.eyemanager.data

import com.privifen.eyemanager.R

enum class TrainDifficulty(val labelRes: Int, val levelIndex: Int, val graceMs: Long) {
    EASY(R.string.train_diff_easy, 2, 400L),
    NORMAL(R.string.train_diff_normal, 4, 250L),
    HARD(R.string.train_diff_hard, 6, 120L)
}
