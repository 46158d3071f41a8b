/*
 * Holds one survey answer linked to its survey, question and answer type.
 */
package com.fenlanix.apisdk.request.bev

data class AnswerList(
    val answer: String,
    val surveyId: String,
    val answerType: String,
    val questionId: String
)
