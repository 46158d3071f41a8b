/*
 * Carries one notification entry of fifteen nullable strings and lets it pass through a Parcel.
 * writeToParcel loops over the fields in constructor order, and Creator.createFromParcel makes
 * fifteen readString calls in the same order. Adding, removing or reordering a field means
 * changing both lists.
 */
package com.fenlanix.apisdk.response.mahindraforyou.notificationList

import android.os.Parcel
import android.os.Parcelable

/**
 * One notification of the list. The property names are the JSON keys.
 */
data class NotificationList(
    val Id: String?,
    val Title: String?,
    val Message: String?,
    val Date: String?,
    val ImageUrl: String?,
    val VideoUrl: String?,
    val ImageVideoType: String?,
    val ChassisNumber: String?,
    val RONo: String?,
    val SurveyID: String?,
    val ISSurvey: String?,
    val redirect: String?,
    val RedirectLink: String?,
    val DeletedType: String?,
    val isRead: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationList> = Creator()
    }

    class Creator: Parcelable.Creator<NotificationList>
    {
        override fun createFromParcel(parcel: Parcel): NotificationList {
            // Values are read by position: the first readString becomes Id and the fifteenth
            // becomes isRead.
            return NotificationList(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NotificationList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in constructor order, which createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        for (value in listOf(Id, Title, Message, Date, ImageUrl, VideoUrl, ImageVideoType, ChassisNumber,
                RONo, SurveyID, ISSurvey, redirect, RedirectLink, DeletedType, isRead)) {
            out.writeString(value)
        }
    }
}
