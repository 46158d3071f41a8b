package com.fenlanix.apisdk.response.bev.raiseSos

import bh.c_2
import java.io.Serializable

/**
 * The property is named message, but its annotation names "data".
 */
data class BEVRaiseSOSResponse(
    @c_2("data")
    val message: String
) : Serializable
