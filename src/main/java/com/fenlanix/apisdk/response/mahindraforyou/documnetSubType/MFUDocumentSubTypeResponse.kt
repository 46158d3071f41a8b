package com.fenlanix.apisdk.response.mahindraforyou.documnetSubType

import bh.c_2
import java.io.Serializable

/**
 * The list may be empty yet still valid. Equality and copy cover both the list and the message.
 */
data class MFUDocumentSubTypeResponse(
    @c_2("data")
    val subType: List<SubType>,
    val message: String
) : Serializable
