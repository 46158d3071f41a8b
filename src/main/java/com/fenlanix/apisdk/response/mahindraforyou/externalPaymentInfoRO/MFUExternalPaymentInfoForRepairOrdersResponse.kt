package com.fenlanix.apisdk.response.mahindraforyou.externalPaymentInfoRO

import bh.c_2

data class MFUExternalPaymentInfoForRepairOrdersResponse(

	@c_2("data")
	val message: String
)
