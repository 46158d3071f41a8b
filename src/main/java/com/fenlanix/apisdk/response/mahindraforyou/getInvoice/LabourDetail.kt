/*
 * Models one invoice labour line; Gson maps the JSON keys labCode and labDesc onto the renamed
 * properties, and it is Serializable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getInvoice

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LabourDetail(
    @SerializedName("labCode") val labourCode: String,
    @SerializedName("labDesc") val labourDesc: String,
    val labourCharges: String
) : Serializable
