/*
 * Gson maps the JSON key "data" onto subType, a list of sub-type entries, plus a message.
 */
package com.fenlanix.apisdk.response.bev.documnetSubType

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVDocumentSubTypeResponse(
    @SerializedName("data")
    val subType: List<SubType>,
    val message: String
):Serializable
