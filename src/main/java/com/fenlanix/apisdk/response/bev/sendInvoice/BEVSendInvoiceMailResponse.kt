/*
 * Wraps one string, which Gson fills from the JSON "data" key; the class is Serializable.
 */
package com.fenlanix.apisdk.response.bev.sendInvoice

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVSendInvoiceMailResponse(
    @SerializedName("data")
    val message : String
):Serializable
