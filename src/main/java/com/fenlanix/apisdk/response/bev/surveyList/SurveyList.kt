/*
 * Holds one survey entry and lets Android pass it between components as a Parcel. writeToParcel
 * flattens the fields in a fixed order, and CREATOR rebuilds an instance through the Parcel
 * constructor, which must read them back in that same order.
 */
package com.fenlanix.apisdk.response.bev.surveyList

import android.os.Parcel
import android.os.Parcelable

data class SurveyList(
    val creationDate: String?,
    val description: String?,
    val expiryDate: String?,
    val isActive: Boolean,
    val isCompleted: Boolean,
    val name: String?,
    val questionCount: Int,
    val startDate: String?,
    val surveyId: Int
):Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. Each boolean comes back true for
     * any nonzero byte, so a stored 1 gives true and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creationDate)
        parcel.writeString(description)
        parcel.writeString(expiryDate)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeByte(if (isCompleted) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(questionCount)
        parcel.writeString(startDate)
        parcel.writeInt(surveyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyList> {
        override fun createFromParcel(parcel: Parcel): SurveyList {
            return SurveyList(parcel)
        }

        override fun newArray(size: Int): Array<SurveyList?> {
            return arrayOfNulls(size)
        }
    }
}
