package com.fenlanix.apisdk.response.mahindraforyou.deleteServiceNote

import bh.c_2
import java.io.Serializable

/**
 * Implements java.io.Serializable, so any field added here must be serializable too.
 */
data class MFUDeleteServiceNoteResponse(
    @c_2("data")
    val message: String
): Serializable
