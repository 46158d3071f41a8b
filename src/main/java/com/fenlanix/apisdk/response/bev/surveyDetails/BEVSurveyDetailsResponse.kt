/*
 * Survey details with name, descriptions, start and expiry dates kept as unparsed strings, and its
 * questions.
 */
package com.fenlanix.apisdk.response.bev.surveyDetails

data class BEVSurveyDetailsResponse(
    val description: String,
    val expireDate: String,
    val name: String,
    val notificationDescription: String,
    val questionAnswers: List<QuestionAnswer>,
    val startDate: String
)
