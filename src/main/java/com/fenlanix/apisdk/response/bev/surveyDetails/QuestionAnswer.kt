/*
 * One question, pairing its id and text with an answer type, option list and single answerOption.
 */
package com.fenlanix.apisdk.response.bev.surveyDetails

data class QuestionAnswer(
    val answerOption: String,
    val answerOptions: List<String>,
    val answerType: String,
    val questionId: String,
    val questionText: String
)
