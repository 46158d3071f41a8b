package com.fenlanix.Live.companion.screens.digitalcertificate.model

import bh.c_2

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and any value may be absent. Each c_2 string matches its property name, so renaming a property
 * leaves the string unchanged.
 */
data class ServiceHistory(

	@field:c_2("chassisNo")
	var chassisNo: String? = null,

	@field:c_2("dealerNameAlexa")
	var dealerNameAlexa: String? = null,

	@field:c_2("locationCode")
	var locationCode: String? = null,

	@field:c_2("locationName")
	var locationName: String? = null,

	@field:c_2("mileage")
	var mileage: Int? = null,

	@field:c_2("netBillAmt")
	var netBillAmt: Int? = null,

	@field:c_2("onlinePaymentFlag")
	var onlinePaymentFlag: String? = null,

	@field:c_2("outstandingAmt")
	var outstandingAmt: Int? = null,

	@field:c_2("paidAmt")
	var paidAmt: Int? = null,

	@field:c_2("parentCode")
	var parentCode: String? = null,

	@field:c_2("parentName")
	var parentName: String? = null,

	@field:c_2("roBillDate")
	var roBillDate: String? = null,

	@field:c_2("roBillNo")
	var roBillNo: String? = null,

	@field:c_2("roDate")
	var roDate: String? = null,

	@field:c_2("roNo")
	var roNo: String? = null,

	@field:c_2("regNo")
	var regNo: String? = null,

	@field:c_2("saContactNo")
	var saContactNo: String? = null,

	@field:c_2("saName")
	var saName: String? = null,

	@field:c_2("serviceCategory")
	var serviceCategory: String? = null,

	@field:c_2("serviceType")
	var serviceType: String? = null,

	@field:c_2("status")
	var status: String? = null
)
