package com.fenlanix.apisdk.response.mahindraforyou.rsaScheme

import json.JsonKey
import java.io.Serializable

data class MFURSASchemesResponse(
    @JsonKey("applicableSchemes")
    val rsaSchemes: List<RsaScheme>,
    val chassisPlantState: String,
    val chassisPlantStateCode: String,
    @JsonKey("custGstNo")
    val custGST: String,
    val dealerCode: String,
    @JsonKey("locnCd")
    val locationCode: String,
    val messageCode: String,
    @JsonKey("parentGp")
    val parentGroup: String,
    val regNum: String,
    val saleDate: String,
    val tax: Int,
) : Serializable
