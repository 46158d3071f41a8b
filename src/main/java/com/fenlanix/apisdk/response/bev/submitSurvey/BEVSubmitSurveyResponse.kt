package com.fenlanix.apisdk.response.bev.submitSurvey

import bh.c_2
import java.io.Serializable

/**
 * Serializable response with one string field, so equality compares only that message.
 */
data class BEVSubmitSurveyResponse(
    @c_2("data")
    val message: String,
):Serializable
