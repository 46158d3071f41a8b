/*
 * Wraps the entries found under the JSON key SurveyList as SurveyListItem values.
 */
package com.fenlanix.Live.beans

import com.google.gson.annotations.SerializedName

data class SurveyListDTO(
    @SerializedName("SurveyList")
    val surveyList: List<SurveyListItem>,
)
