package com.fenlanix.apisdk.response.bev.approveServiceEstimation

import bh.c_2
import java.io.Serializable

/**
 * Java serialization works here because the only field is a String.
 */
data class BEVApproveServiceEstimationResponse(
    @c_2("data")
    val message: String
) : Serializable
