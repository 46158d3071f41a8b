package com.fenlanix.apisdk.response.bev.rsaScheme

import bh.c_2
import java.io.Serializable

/**
 * Annotated properties carry their own strings, such as custGstNo and locnCd, so renaming them
 * keeps those strings.
 */
data class BEVRSASchemesResponse(
    @c_2("applicableSchemes")
    val schemes: List<Scheme>,
    val chassisPlantState: String,
    val chassisPlantStateCode: String,
    @c_2("custGstNo")
    val custGST: String,
    val dealerCode: String,
    @c_2("locnCd")
    val locationCode: String,
    val messageCode: String,
    @c_2("parentGp")
    val parentGroup: String,
    val regNum: String,
    val saleDate: String,
    val tax: Int) : Serializable
