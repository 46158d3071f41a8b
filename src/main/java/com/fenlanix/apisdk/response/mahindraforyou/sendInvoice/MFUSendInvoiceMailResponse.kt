package com.fenlanix.apisdk.response.mahindraforyou.sendInvoice

import bh.c_2
import java.io.Serializable

/**
 * Implements java.io.Serializable, so any field added here must also be serializable. The message
 * property carries the annotation key "data".
 */
data class MFUSendInvoiceMailResponse(
    @c_2("data")
    val message: String
):Serializable
