/*
 * Holds the list of service notes that Gson reads from the JSON "data" key.
 */
package com.fenlanix.apisdk.response.bev.getServiceNote

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BEVGetServiceNoteResponse(
    @SerializedName("data")
    val serviceNote: List<ServiceNote>
) : Serializable
