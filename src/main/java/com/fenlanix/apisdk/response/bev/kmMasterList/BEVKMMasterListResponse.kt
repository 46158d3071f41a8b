/*
 * Wraps the list of MasterKM entries that Gson reads from the JSON key "data".
 */
package com.fenlanix.apisdk.response.bev.kmMasterList

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BEVKMMasterListResponse(
    @SerializedName("data")
    val masterKM: List<MasterKM>
) : Serializable
