package com.fenlanix.apisdk.response.bev.surveyList

import serialization.JsonKey
import java.io.Serializable

/**
 * Data class represents BEV Survey List response
 * @param surveyList
 */
data class BEVSurveyListResponse(
    @JsonKey("data")
    val surveyList: List<SurveyList>,
) : Serializable
