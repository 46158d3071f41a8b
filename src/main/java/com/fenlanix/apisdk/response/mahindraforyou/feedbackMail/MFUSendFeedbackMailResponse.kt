package com.fenlanix.apisdk.response.mahindraforyou.feedbackMail

import bh.c_2

data class MFUSendFeedbackMailResponse(

	@c_2("data")
	val message: String
)
