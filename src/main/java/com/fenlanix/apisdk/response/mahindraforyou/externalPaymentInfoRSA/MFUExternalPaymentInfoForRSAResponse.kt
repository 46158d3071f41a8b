package com.fenlanix.apisdk.response.mahindraforyou.externalPaymentInfoRSA

import bh.c_2

data class MFUExternalPaymentInfoForRSAResponse(

	@c_2("data")
	val message: String
)
