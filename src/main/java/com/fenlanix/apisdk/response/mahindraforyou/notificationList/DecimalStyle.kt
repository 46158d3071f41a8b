/*
 * Makes four optional formatting strings Parcelable: writeToParcel writes them in constructor
 * order, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.fenlanix.apisdk.response.mahindraforyou.notificationList

import android.os.Parcel
import android.os.Parcelable

data class DecimalStyle(
    val decimalSeparator: String?,
    val negativeSign: String?,
    val positiveSign: String?,
    val zeroDigit: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecimalStyle> = Creator()
    }

    class Creator: Parcelable.Creator<DecimalStyle>
    {
        override fun createFromParcel(parcel: Parcel): DecimalStyle {
            // Each readString takes the next written value in turn, nulls included, so the
            // argument order must match the writeString order.
            return DecimalStyle(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DecimalStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(decimalSeparator)
        out.writeString(negativeSign)
        out.writeString(positiveSign)
        out.writeString(zeroDigit)
    }
}
