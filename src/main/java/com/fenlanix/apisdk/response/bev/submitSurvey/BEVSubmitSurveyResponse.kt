/*
 * Submit result where Gson reads the JSON "data" field into message.
 */
package com.fenlanix.apisdk.response.bev.submitSurvey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVSubmitSurveyResponse(
    @SerializedName("data")
    val message: String,
):Serializable
