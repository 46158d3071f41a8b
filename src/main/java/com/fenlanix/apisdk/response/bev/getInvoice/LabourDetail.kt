/*
 * Holds one labour line, and Gson reads the JSON keys labCode and labDesc into the properties with
 * longer names.
 */
package com.fenlanix.apisdk.response.bev.getInvoice

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LabourDetail(
    @SerializedName("labCode")
    val labourCode: String,
    @SerializedName("labDesc")
    val labourDesc: String,
    val labourCharges: String,
) : Serializable
