/*
 * Pairs a survey and question with one answer and its type.
 */
package com.fenlanix.Live.beans

data class SurveyAnswerItem(
    val surveyId: String,
    val questionId: String,
    val answerType: String,
    val answer: String
)
