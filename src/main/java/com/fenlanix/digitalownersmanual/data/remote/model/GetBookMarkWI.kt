/*
 * Gson request model pairing a nullable chassis string with a nullable numeric mobile number.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class GetBookMarkWI(
    @SerializedName("chassis")
    val chassis:String?=null,
    @SerializedName("mobile_number")
    val mobileNumber:Long?=null,
)
