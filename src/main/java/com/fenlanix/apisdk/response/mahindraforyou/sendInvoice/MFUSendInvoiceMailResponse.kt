/*
 * Gson fills message from the JSON "data" key; Serializable lets the reply be passed whole.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sendInvoice

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFUSendInvoiceMailResponse(
    @SerializedName("data")
    val message: String
):Serializable
