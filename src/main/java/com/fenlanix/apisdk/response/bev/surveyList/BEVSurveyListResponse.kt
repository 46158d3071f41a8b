package com.fenlanix.apisdk.response.bev.surveyList

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class represents BEV Survey List response
 * @param surveyList
 */
data class BEVSurveyListResponse(
    @SerializedName("data")
    val surveyList: List<SurveyList>,
) : Serializable
