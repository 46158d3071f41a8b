/*
 * Wraps one mileage value, which it reads from the JSON key spelled milage.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.google.gson.annotations.SerializedName

data class VehicleMileage(
    @SerializedName("milage")
    var mileage: Int? = null
)
