package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * Fields are mutable vars with null defaults, so a request can be filled in after construction.
 */
data class QuickServiceReq (

    @c_2("chassis")
    var chassis: String? = null,
    @c_2("mobile_number")
    var mobileNumber: String? = null

)
