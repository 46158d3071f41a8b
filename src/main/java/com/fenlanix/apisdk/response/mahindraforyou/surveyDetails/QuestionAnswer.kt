/*
 * One survey question with id, text, answer type, option list and a single answerOption.
 */
package com.fenlanix.apisdk.response.mahindraforyou.surveyDetails

data class QuestionAnswer(
    val answerOption: String,
    val answerOptions: List<String>,
    val answerType: String,
    val questionId: String,
    val questionText: String
)
