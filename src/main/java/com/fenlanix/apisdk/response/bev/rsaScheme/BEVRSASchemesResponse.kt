/*
 * Models the applicable schemes together with their vehicle, dealer, location and tax context,
 * with SerializedName mapping the renamed JSON keys.
 */
package com.fenlanix.apisdk.response.bev.rsaScheme

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializing this object also serializes every Scheme in schemes, which is why Scheme is
 * Serializable too.
 */
data class BEVRSASchemesResponse(
    @SerializedName("applicableSchemes")
    val schemes: List<Scheme>,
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
    val tax: Int) : Serializable
