/*
 * Declares two read-only catalogues: six daily tasks keyed by string ids and twelve challenge
 * levels numbered 1 to 12. Each entry points only at string resources for its text, and neither
 * list holds any state, so callers read both as fixed content.
 */
package com.privifen.eyemanager.data

import com.privifen.eyemanager.R

/**
 * Each task id is a distinct string sharing the same prefix, and the list yields the tasks in the
 * order written here.
 */
val dailyTasks = listOf(
    DailyTask("rhythm_far", R.string.task_1_title, R.string.task_1_desc),
    DailyTask("rhythm_blink", R.string.task_2_title, R.string.task_2_desc),
    DailyTask("rhythm_roll", R.string.task_3_title, R.string.task_3_desc),
    DailyTask("rhythm_light", R.string.task_4_title, R.string.task_4_desc),
    DailyTask("rhythm_posture", R.string.task_5_title, R.string.task_5_desc),
    DailyTask("rhythm_close", R.string.task_6_title, R.string.task_6_desc)
)

/**
 * Level numbers run 1 to 12 and equal list position plus one, so level n sits at index n - 1; for
 * example level 5 is challengeLevels[4]. Inserting, removing or reordering entries breaks that
 * match.
 */
val challengeLevels = listOf(
    ChallengeLevel(1, R.string.challenge_1_title, R.string.challenge_1_desc, R.string.challenge_1_action),
    ChallengeLevel(2, R.string.challenge_2_title, R.string.challenge_2_desc, R.string.challenge_2_action),
    ChallengeLevel(3, R.string.challenge_3_title, R.string.challenge_3_desc, R.string.challenge_3_action),
    ChallengeLevel(4, R.string.challenge_4_title, R.string.challenge_4_desc, R.string.challenge_4_action),
    ChallengeLevel(5, R.string.challenge_5_title, R.string.challenge_5_desc, R.string.challenge_5_action),
    ChallengeLevel(6, R.string.challenge_6_title, R.string.challenge_6_desc, R.string.challenge_6_action),
    ChallengeLevel(7, R.string.challenge_7_title, R.string.challenge_7_desc, R.string.challenge_7_action),
    ChallengeLevel(8, R.string.challenge_8_title, R.string.challenge_8_desc, R.string.challenge_8_action),
    ChallengeLevel(9, R.string.challenge_9_title, R.string.challenge_9_desc, R.string.challenge_9_action),
    ChallengeLevel(10, R.string.challenge_10_title, R.string.challenge_10_desc, R.string.challenge_10_action),
    ChallengeLevel(11, R.string.challenge_11_title, R.string.challenge_11_desc, R.string.challenge_11_action),
    ChallengeLevel(12, R.string.challenge_12_title, R.string.challenge_12_desc, R.string.challenge_12_action)
)
