/*
 * Gson fills message from the JSON "data" field, not from a "message" key.
 */
package com.fenlanix.apisdk.response.mahindraforyou.submitSurvey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUSubmitSurveyResponse(
    @SerializedName("data") val message: String,
): Serializable
