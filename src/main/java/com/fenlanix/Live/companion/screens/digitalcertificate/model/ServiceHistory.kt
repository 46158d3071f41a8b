package com.fenlanix.Live.companion.screens.digitalcertificate.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and any value may be absent. Each SerializedName string matches its property name, so renaming a property
 * leaves the string unchanged.
 */
data class ServiceHistory(

	@field:SerializedName("chassisNo")
	var chassisNo: String? = null,

	@field:SerializedName("dealerNameAlexa")
	var dealerNameAlexa: String? = null,

	@field:SerializedName("locationCode")
	var locationCode: String? = null,

	@field:SerializedName("locationName")
	var locationName: String? = null,

	@field:SerializedName("mileage")
	var mileage: Int? = null,

	@field:SerializedName("netBillAmt")
	var netBillAmt: Int? = null,

	@field:SerializedName("onlinePaymentFlag")
	var onlinePaymentFlag: String? = null,

	@field:SerializedName("outstandingAmt")
	var outstandingAmt: Int? = null,

	@field:SerializedName("paidAmt")
	var paidAmt: Int? = null,

	@field:SerializedName("parentCode")
	var parentCode: String? = null,

	@field:SerializedName("parentName")
	var parentName: String? = null,

	@field:SerializedName("roBillDate")
	var roBillDate: String? = null,

	@field:SerializedName("roBillNo")
	var roBillNo: String? = null,

	@field:SerializedName("roDate")
	var roDate: String? = null,

	@field:SerializedName("roNo")
	var roNo: String? = null,

	@field:SerializedName("regNo")
	var regNo: String? = null,

	@field:SerializedName("saContactNo")
	var saContactNo: String? = null,

	@field:SerializedName("saName")
	var saName: String? = null,

	@field:SerializedName("serviceCategory")
	var serviceCategory: String? = null,

	@field:SerializedName("serviceType")
	var serviceType: String? = null,

	@field:SerializedName("status")
	var status: String? = null
)
