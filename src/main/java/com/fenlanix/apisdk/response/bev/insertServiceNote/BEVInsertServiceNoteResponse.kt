/*
 * Reply to inserting a service note, where Gson puts the JSON "data" string into message.
 */
package com.fenlanix.apisdk.response.bev.insertServiceNote

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BEVInsertServiceNoteResponse(
    @SerializedName("data")
    val message: String
) : Serializable
