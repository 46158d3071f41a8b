/*
 * Survey details with start and expiry dates kept as unparsed strings, plus its question list.
 */
package com.fenlanix.apisdk.response.mahindraforyou.surveyDetails

data class MFUSurveyDetailsResponse(
    val description: String,
    val expireDate: String,
    val name: String,
    val notificationDescription: String,
    val questionAnswers: List<QuestionAnswer>,
    val startDate: String
)
