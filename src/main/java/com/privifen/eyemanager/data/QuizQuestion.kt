/*
 * Holds one quiz question: an id, question and explanation resources, option resources, and the
 * index of the correct option.
 */
package com.privifen.eyemanager.data

data class QuizQuestion(
    val id: String,
    val questionRes: Int,
    val options: List<Int>,
    val answerIndex: Int,
    val explainRes: Int
)
