/*
 * Declares two fixed catalogues: ten badges with rising point costs, and fifteen quiz questions
 * with four options each, every question carrying the index of its correct option. All visible
 * text comes from string resources, and neither list holds state.
 */
package com.privifen.eyemanager.data

import com.privifen.eyemanager.R

/**
 * Costs strictly increase down the list, from 50 for the first badge to 1400 for the last, so list
 * order is also cost order. The gap between neighbours grows each step, from 70 between the first
 * two to 300 between the last two.
 */
val pointsBadges = listOf(
    PointsBadge("b_starter", R.string.badge_1_title, R.string.badge_1_desc, 50),
    PointsBadge("b_steady", R.string.badge_2_title, R.string.badge_2_desc, 120),
    PointsBadge("b_earlybird", R.string.badge_3_title, R.string.badge_3_desc, 200),
    PointsBadge("b_detect", R.string.badge_4_title, R.string.badge_4_desc, 300),
    PointsBadge("b_challenger", R.string.badge_5_title, R.string.badge_5_desc, 420),
    PointsBadge("b_20_20_20", R.string.badge_6_title, R.string.badge_6_desc, 560),
    PointsBadge("b_scholar", R.string.badge_7_title, R.string.badge_7_desc, 720),
    PointsBadge("b_master", R.string.badge_8_title, R.string.badge_8_desc, 900),
    PointsBadge("b_guardian", R.string.badge_9_title, R.string.badge_9_desc, 1100),
    PointsBadge("b_legend", R.string.badge_10_title, R.string.badge_10_desc, 1400)
)

/**
 * Each answerIndex is a zero-based position in that question's options list, so it must stay
 * within 0 to 3 while every question has four options; for q1, answerIndex 1 selects quiz_q1_b.
 * The answers cycle through 1, 2, 0, 3, starting the cycle again at q5, q9 and q13.
 */
val quizQuestions = listOf(
    QuizQuestion("q1", R.string.quiz_q1, listOf(R.string.quiz_q1_a, R.string.quiz_q1_b, R.string.quiz_q1_c, R.string.quiz_q1_d), 1, R.string.quiz_q1_explain),
    QuizQuestion("q2", R.string.quiz_q2, listOf(R.string.quiz_q2_a, R.string.quiz_q2_b, R.string.quiz_q2_c, R.string.quiz_q2_d), 2, R.string.quiz_q2_explain),
    QuizQuestion("q3", R.string.quiz_q3, listOf(R.string.quiz_q3_a, R.string.quiz_q3_b, R.string.quiz_q3_c, R.string.quiz_q3_d), 0, R.string.quiz_q3_explain),
    QuizQuestion("q4", R.string.quiz_q4, listOf(R.string.quiz_q4_a, R.string.quiz_q4_b, R.string.quiz_q4_c, R.string.quiz_q4_d), 3, R.string.quiz_q4_explain),
    QuizQuestion("q5", R.string.quiz_q5, listOf(R.string.quiz_q5_a, R.string.quiz_q5_b, R.string.quiz_q5_c, R.string.quiz_q5_d), 1, R.string.quiz_q5_explain),
    QuizQuestion("q6", R.string.quiz_q6, listOf(R.string.quiz_q6_a, R.string.quiz_q6_b, R.string.quiz_q6_c, R.string.quiz_q6_d), 2, R.string.quiz_q6_explain),
    QuizQuestion("q7", R.string.quiz_q7, listOf(R.string.quiz_q7_a, R.string.quiz_q7_b, R.string.quiz_q7_c, R.string.quiz_q7_d), 0, R.string.quiz_q7_explain),
    QuizQuestion("q8", R.string.quiz_q8, listOf(R.string.quiz_q8_a, R.string.quiz_q8_b, R.string.quiz_q8_c, R.string.quiz_q8_d), 3, R.string.quiz_q8_explain),
    QuizQuestion("q9", R.string.quiz_q9, listOf(R.string.quiz_q9_a, R.string.quiz_q9_b, R.string.quiz_q9_c, R.string.quiz_q9_d), 1, R.string.quiz_q9_explain),
    QuizQuestion("q10", R.string.quiz_q10, listOf(R.string.quiz_q10_a, R.string.quiz_q10_b, R.string.quiz_q10_c, R.string.quiz_q10_d), 2, R.string.quiz_q10_explain),
    QuizQuestion("q11", R.string.quiz_q11, listOf(R.string.quiz_q11_a, R.string.quiz_q11_b, R.string.quiz_q11_c, R.string.quiz_q11_d), 0, R.string.quiz_q11_explain),
    QuizQuestion("q12", R.string.quiz_q12, listOf(R.string.quiz_q12_a, R.string.quiz_q12_b, R.string.quiz_q12_c, R.string.quiz_q12_d), 3, R.string.quiz_q12_explain),
    QuizQuestion("q13", R.string.quiz_q13, listOf(R.string.quiz_q13_a, R.string.quiz_q13_b, R.string.quiz_q13_c, R.string.quiz_q13_d), 1, R.string.quiz_q13_explain),
    QuizQuestion("q14", R.string.quiz_q14, listOf(R.string.quiz_q14_a, R.string.quiz_q14_b, R.string.quiz_q14_c, R.string.quiz_q14_d), 2, R.string.quiz_q14_explain),
    QuizQuestion("q15", R.string.quiz_q15, listOf(R.string.quiz_q15_a, R.string.quiz_q15_b, R.string.quiz_q15_c, R.string.quiz_q15_d), 0, R.string.quiz_q15_explain)
)
