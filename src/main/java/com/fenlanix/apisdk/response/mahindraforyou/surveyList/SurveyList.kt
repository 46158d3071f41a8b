/*
 * Holds one survey's summary and lets Android pass it between components in a Parcel:
 * writeToParcel flattens the fields, and CREATOR rebuilds them through the secondary constructor.
 */
package com.fenlanix.apisdk.response.mahindraforyou.surveyList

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
):Parcelable{
	/**
	 * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
	 * shifts every later value; a byte of 0 reads as false and any other byte as true.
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
		parcel.readInt()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(creationDate)
		parcel.writeString(description)
		parcel.writeString(expiryDate)
		// Each boolean goes as one byte, 1 or 0, matching the byte checks in the parcel
		// constructor.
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

	/**
	 * Must be named CREATOR so Android's unparceling finds it; createFromParcel hands the parcel
	 * to the secondary constructor.
	 */
	companion object CREATOR : Parcelable.Creator<SurveyList> {
		override fun createFromParcel(parcel: Parcel): SurveyList {
			return SurveyList(parcel)
		}

		override fun newArray(size: Int): Array<SurveyList?> {
			return arrayOfNulls(size)
		}
	}
}
