/*
 * Holds the Gson-parsed reply: the applicable RSA schemes plus sale, dealer, location and tax
 * details, and is Serializable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.rsaScheme

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFURSASchemesResponse(
    @SerializedName("applicableSchemes")
    val rsaSchemes: List<RsaScheme>,
    val chassisPlantState: String,
    val chassisPlantStateCode: String,
    @SerializedName("custGstNo")
    val custGST: String,
    val dealerCode: String,
    @SerializedName("locnCd")
    val locationCode: String,
    val messageCode: String,
    @SerializedName("parentGp")
    val parentGroup: String,
    val regNum: String,
    val saleDate: String,
    val tax: Int,
) : Serializable
