/*
 * Holds one survey entry parsed by Gson and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the ten fields in the same order, because
 * Parcel reads are positional.
 */
package com.fenlanix.Live.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SurveyListItem(
    val expiryDate: String,
    @SerializedName("question_count")
    val questionCount: String,
    val surveyId: String,
    val imageUrl: String?=null,
    @SerializedName("Description")
    val description: String,
    val name: String,
    val creationDate: String,
    val startDate: String,
    val status: String,
    val isCompleted: String
) : Parcelable {
    /**
     * Reads the ten strings back in the order writeToParcel wrote them. Every field except
     * imageUrl is non-null-asserted, so a null in any other slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * Builds an entry from four values. The six other fields, imageUrl included, are set to empty
     * strings rather than null.
     */
    constructor(surveyId: String, description: String, name: String, creationDate: String) : this("", "", surveyId, "", description, name, creationDate, "", "", "")

    /**
     * The Parcel constructor relies on this field order, so adding or moving a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiryDate)
        parcel.writeString(questionCount)
        parcel.writeString(surveyId)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(creationDate)
        parcel.writeString(startDate)
        parcel.writeString(status)
        parcel.writeString(isCompleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyListItem> {
        override fun createFromParcel(parcel: Parcel): SurveyListItem {
            return SurveyListItem(parcel)
        }

        override fun newArray(size: Int): Array<SurveyListItem?> {
            return arrayOfNulls(size)
        }
    }

}
