package com.fenlanix.apisdk.response.bev.sendInvoice

import bh.c_2
import java.io.Serializable

/**
 * The property is named message, yet its annotation value is "data"; renaming the property keeps
 * that value.
 */
data class BEVSendInvoiceMailResponse(
    @c_2("data")
    val message : String
):Serializable
