/*
 * Pairs a chassis with a mobile number, both sent as JSON strings.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class QuickServiceReq (

    @SerializedName("chassis")
    var chassis: String? = null,
    @SerializedName("mobile_number")
    var mobileNumber: String? = null

)
