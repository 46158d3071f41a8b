/*
 * Holds a survey list response, mapping its JSON "data" array to surveyList through Gson's
 * SerializedName.
 */
package com.fenlanix.apisdk.response.mahindraforyou.surveyList

import com.google.gson.annotations.SerializedName

data class MFUSurveyListResponse(
    @SerializedName("data")
    val surveyList: List<SurveyList>,
)
