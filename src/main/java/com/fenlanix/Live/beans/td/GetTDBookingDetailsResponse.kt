/*
 * Gson fills this test-drive booking details response from Testdrives, ErrorMsg, ErrorCode and
 * IsSuccessful, with no parceling support.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class GetTDBookingDetailsResponse(
    @SerializedName("Testdrives")
    val testDriveItems: List<TestdriveItem>,
    @SerializedName("ErrorMsg")
    val errorMsg: String,
    @SerializedName("ErrorCode")
    val errorCode: String,
    @SerializedName("IsSuccessful")
    val isSuccessful: Boolean
)
