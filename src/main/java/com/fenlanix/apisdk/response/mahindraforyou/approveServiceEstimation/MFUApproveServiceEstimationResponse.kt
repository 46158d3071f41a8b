package com.fenlanix.apisdk.response.mahindraforyou.approveServiceEstimation

import bh.c_2
import java.io.Serializable

/**
 * Unlike its sibling responses this one is Serializable; its single string carries the "data"
 * annotation.
 */
data class MFUApproveServiceEstimationResponse(
    @c_2("data")
    val message: String
):Serializable
