/*
 * Gson model of the all_verbatim object, holding nullable user and vehicle identifiers plus the
 * UserVerbatim list. Every field carries @Expose, so it survives Gson configured for exposed
 * fields only.
 */
package com.fenlanix.Live.beans.service_note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AllVerbatim(
    @Expose
    @SerializedName("userId")
    var userId: String?,

    @Expose
    @SerializedName("userMobileNumber")
    var userMobileNumber: String?,

    @Expose
    @SerializedName("vehicleChassisNumber")
    var vehicleChassisNumber: String?,

    @Expose
    @SerializedName("vehicleRegistrationNumber")
    var vehicleRegistrationNumber: String?,

    @Expose
    @SerializedName("verbatim_list")
    var verbatimList: List<UserVerbatim>
)
