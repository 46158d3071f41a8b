/*
 * Reply model for a service-note insert, readable from JSON.
 */
package com.fenlanix.apisdk.response.mahindraforyou.insertServiceNote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUInsertServiceNoteResponse(
    @SerializedName( "data" )
    val message: String
) : Serializable
