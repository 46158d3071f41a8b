/*
 * Gson maps the ResponseData cancel-reason list plus the error message, error code and success
 * flag into this plain value holder.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class GetTDCancelReasons(
    @SerializedName("ResponseData")
    val cancelReasonItems: List<CancelReasonItem>,
    @SerializedName("ErrorMsg")
    val errorMsg: String,
    @SerializedName("ErrorCode")
    val errorCode: String,
    @SerializedName("IsSuccessful")
    val isSuccessful: Boolean
)
