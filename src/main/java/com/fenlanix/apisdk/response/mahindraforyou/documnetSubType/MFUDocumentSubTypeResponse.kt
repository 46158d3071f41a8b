/*
 * Pairs a message with the list of document sub types.
 */
package com.fenlanix.apisdk.response.mahindraforyou.documnetSubType

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUDocumentSubTypeResponse(
    @SerializedName("data")
    val subType: List<SubType>,
    val message: String
) : Serializable
