/*
 * Defines a fixed, ordered list of eight habit entries, each joining a short string id with title,
 * description and advice string resources.
 */
package com.privifen.eyemanager.data

import com.privifen.eyemanager.R

/**
 * The ids are distinct plain strings; any code that finds an entry by id depends on keeping them
 * unique, since nothing here checks it.
 */
val habitItems = listOf(
    HabitItem("duration", R.string.habit_1_title, R.string.habit_1_desc, R.string.habit_advice_duration),
    HabitItem("distance", R.string.habit_2_title, R.string.habit_2_desc, R.string.habit_advice_distance),
    HabitItem("posture", R.string.habit_3_title, R.string.habit_3_desc, R.string.habit_advice_posture),
    HabitItem("light", R.string.habit_4_title, R.string.habit_4_desc, R.string.habit_advice_light),
    HabitItem("blink", R.string.habit_5_title, R.string.habit_5_desc, R.string.habit_advice_blink),
    HabitItem("darkmode", R.string.habit_6_title, R.string.habit_6_desc, R.string.habit_advice_darkmode),
    HabitItem("rest", R.string.habit_7_title, R.string.habit_7_desc, R.string.habit_advice_rest),
    HabitItem("outdoor", R.string.habit_8_title, R.string.habit_8_desc, R.string.habit_advice_outdoor)
)
