/*
 * Maps the SOS reply's JSON key data onto message, and is Serializable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.raiseSos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MFURaiseSOSResponse (
        @SerializedName("data")
        val message :String
): Serializable
