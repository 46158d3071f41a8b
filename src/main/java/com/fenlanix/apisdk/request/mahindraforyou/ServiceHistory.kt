/*
 * Holds one vehicle service record that Gson reads from or writes to JSON, with each property
 * bound to the key named in its SerializedName annotation. The class has no logic of its own, and
 * callers read and set its public mutable properties directly.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null and
 * callers must check it before use. Amounts and mileage are Int, so a fractional JSON number fails
 * to parse, and dates stay unparsed strings.
 */
data class ServiceHistory(
    @SerializedName("chassisNo")
    var chassisNo: String? = null,
    @SerializedName("dealerNameAlexa")
    var dealerNameAlexa: String? = null,
    @SerializedName("locationCode")
    var locationCode: String? = null,
    @SerializedName("locationName")
    var locationName: String? = null,
    @SerializedName("mileage")
    var mileage: Int? = null,
    @SerializedName("netBillAmt")
    var netBillAmt: Int? = null,
    @SerializedName("onlinePaymentFlag")
    var onlinePaymentFlag: String? = null,
    @SerializedName("outstandingAmt")
    var outstandingAmt: Int? = null,
    @SerializedName("paidAmt")
    var paidAmt: Int? = null,
    @SerializedName("parentCode")
    var parentCode: String? = null,
    @SerializedName("parentName")
    var parentName: String? = null,
    @SerializedName("roBillDate")
    var roBillDate: String? = null,
    @SerializedName("roBillNo")
    var roBillNo: String? = null,
    @SerializedName("roDate")
    var roDate: String? = null,
    @SerializedName("roNo")
    var roNo: String? = null,
    @SerializedName("regNo")
    var regNo: String? = null,
    @SerializedName("saContactNo")
    var saContactNo: String? = null,
    @SerializedName("saName")
    var saName: String? = null,
    @SerializedName("serviceCategory")
    var serviceCategory: String? = null,
    @SerializedName("serviceType")
    var serviceType: String? = null,
    @SerializedName("status")
    var status: String? = null
)
