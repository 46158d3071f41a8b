package com.fenlanix.apisdk.response.bev.sosReason

import bh.c_2
import java.io.Serializable

/**
 * Serializable response whose equality and copy cover both the reason list and the message.
 */
data class BEVSosReasonMasterResponse(
    @c_2("data")
    val sosReason: List<SOSReason>,
    val message: String,
):Serializable
