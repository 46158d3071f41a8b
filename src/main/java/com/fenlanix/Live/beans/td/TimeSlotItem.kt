/*
 * Describes one bookable time slot that Gson fills from JSON and that is passed between Android
 * components as a Parcelable. A Parcel holds no field names, so writeToParcel and createFromParcel
 * must handle the same values in the same order, and adding a field means editing both.
 */
package com.fenlanix.Live.beans.td

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName key but is still parcelled.
 */
data class TimeSlotItem(
        @SerializedName("slotFromDate")
        val slotFromDate: String? = null,
        @SerializedName("slotToDate")
        val slotToDate: String? = null,
        @SerializedName("VehicleAvaliblitydetails")
        val vehicleAvaliblitydetails: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("AvalableVehicelCount")
        val avalableVehicelCount: Int? = null, var isSelected: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slotFromDate)
        parcel.writeString(slotToDate)
        parcel.writeString(vehicleAvaliblitydetails)
        parcel.writeString(status)
        // A flag (0 or 1) precedes the count so that null survives the round trip
        if (avalableVehicelCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a count of 3 writes 1 then 3, while null writes only 0, one int
            // shorter.
            parcel.writeInt(avalableVehicelCount)
        }
        // The UI flag is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSlotItem> {
        override fun createFromParcel(parcel: Parcel): TimeSlotItem {
            return TimeSlotItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TimeSlotItem?> {
            return arrayOfNulls(size)
        }
    }
}
