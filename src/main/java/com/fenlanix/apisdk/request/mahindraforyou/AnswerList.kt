/*
 * Ties one answer to its survey, question and answer type, all as strings.
 */
package com.fenlanix.apisdk.request.mahindraforyou

data class AnswerList(
    val answer: String,
    val surveyId: String,
    val answerType: String,
    val questionId: String
)
