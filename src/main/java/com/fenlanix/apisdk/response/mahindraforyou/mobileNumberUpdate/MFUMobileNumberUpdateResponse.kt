/*
 * Gson maps the nested JSON "data" object into updateData and reads message by its name.
 */
package com.fenlanix.apisdk.response.mahindraforyou.mobileNumberUpdate

import com.google.gson.annotations.SerializedName

data class MFUMobileNumberUpdateResponse(
    @SerializedName("data")
    val updateData: UpdateData,
    val message: String
)
