/*
 * Gson reads the reply's JSON "data" value into the message property.
 */
package com.fenlanix.apisdk.response.bev.updateServiceNote

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BEVUpdateServiceNoteResponse(
        @SerializedName("data") val message: String
): Serializable
