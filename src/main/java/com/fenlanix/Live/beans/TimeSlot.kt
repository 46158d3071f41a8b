/*
 * Holds one time slot parsed from JSON, with its availableSlot count and a mutable isSelected
 * flag.
 */
package com.fenlanix.Live.beans

import com.google.gson.annotations.SerializedName

data class TimeSlot(@SerializedName("availableSlot") val availableSlot : Int,
                   @SerializedName("timeSlot") val timeSlot : String,
                   var isSelected : Boolean = false)
