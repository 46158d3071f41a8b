package com.fenlanix.apisdk.response.mahindraforyou.serviceCalculatorKm

import bh.c_2

/**
 * The nested data object is required and is bound to the annotation key "data".
 */
data class MFUServiceCalculatorKMResponse(
    @c_2("data")
    val serviceCalculatorData: ServiceCalculatorData
)
