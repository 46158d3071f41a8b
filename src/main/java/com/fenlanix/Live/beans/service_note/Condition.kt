/*
 * Gson model whose JSON keys contain spaces and capitals, such as "In what condition", mapped to
 * nullable Kotlin properties.
 */
package com.fenlanix.Live.beans.service_note

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Condition(
    @Expose
    @SerializedName("Frequency")
    var frequency: String?,

    @Expose
    @SerializedName("In what condition")
    var inWhatCondition: String?,

    @Expose
    @SerializedName("Vehicle Speed")
    var vehicleSpeed: String?
)
