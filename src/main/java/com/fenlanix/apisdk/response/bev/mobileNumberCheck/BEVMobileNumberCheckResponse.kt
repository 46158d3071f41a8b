/*
 * Holds a mobile number check result; Gson reads the JSON "statusMessage" key into message.
 */
package com.fenlanix.apisdk.response.bev.mobileNumberCheck

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BEVMobileNumberCheckResponse(val mobileNumber: String,
                                      @SerializedName("statusMessage") val message:String):Serializable
