package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * mobileNumber is a Long here but a String in QuickServiceReq, so the value needs converting
 * between the two.
 */
data class QuickHelpWiRequest(
    @c_2("image")
    var image: String? = null,
    @c_2("wi_id")
    var wiId: String? = null,
    @c_2("chassis")
    var chassis: String? = null,
    @c_2("mobile_number")
    var mobileNumber: Long? = null,
    @c_2("title")
    var title: String? = null
)
