/*
 * Carries a time-slot booking response parsed by Gson and makes it Parcelable for passing through
 * Android Parcels. writeToParcel writes the item count, each TimeSlotItem, then the strings, list
 * and success flag. Creator reads them back in exactly that order, so both sides must change
 * together.
 */
package com.fenlanix.Live.beans.td

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetBookTimeSlotDTO(
    @SerializedName("ResponseData") val timeSlotItems: List<TimeSlotItem>,
    @SerializedName("ErrorMsg") val errorMsg: String = "",
    @SerializedName("ErrorCode") val errorCode: String = "",
    @SerializedName("List") val anyList: ArrayList<String>? = null,
    @SerializedName("NoSlotAvailable") val noSlotAvailable: String = "",
    @SerializedName("IsSuccessful") val isSuccessful: Boolean = false
) : Parcelable {
    class Creator : Parcelable.Creator<GetBookTimeSlotDTO> {
        override fun createFromParcel(parcel: Parcel): GetBookTimeSlotDTO {
            // Reads the count written first, then rebuilds that many items with TimeSlotItem's
            // CREATOR, which must consume exactly what TimeSlotItem.writeToParcel wrote.
            val itemCount = parcel.readInt()
            val timeSlotItems = ArrayList<TimeSlotItem>(itemCount)
            repeat(itemCount) {
                val timeSlotItem = TimeSlotItem.CREATOR.createFromParcel(parcel)
                timeSlotItems.add(timeSlotItem)
            }
            // The !! relies on the write side having stored these non-null string properties.
            val errorMsg = parcel.readString()!!
            val errorCode = parcel.readString()!!
            val anyList = parcel.createStringArrayList()
            val noSlotAvailable = parcel.readString()!!
            val isSuccessful = parcel.readInt() != 0
            return GetBookTimeSlotDTO(
                timeSlotItems, errorMsg, errorCode, anyList, noSlotAvailable, isSuccessful
            )
        }

        override fun newArray(size: Int): Array<GetBookTimeSlotDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBookTimeSlotDTO> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeSlotItems.size)
        timeSlotItems.forEach { timeSlotItem ->
            timeSlotItem.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorMsg)
        parcel.writeString(errorCode)
        parcel.writeStringList(anyList)
        parcel.writeString(noSlotAvailable)
        // Stores the Boolean as an int, 1 for true and 0 for false; on reading, any non-zero value
        // becomes true.
        parcel.writeInt(if (isSuccessful) 1 else 0)
    }

}
