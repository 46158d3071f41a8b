package com.fenlanix.apisdk.response.mahindraforyou.externalPaymentInfoShield

import bh.c_2

data class MFUExternalPaymentInfoForShieldResponse(

	@c_2("data")
	val message: String
)
