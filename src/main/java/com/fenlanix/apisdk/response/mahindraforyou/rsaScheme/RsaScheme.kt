/*
 * Holds one scheme entry and makes it Parcelable by hand: writeToParcel writes its eleven fields,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so both
 * lists must change together.
 */
package com.fenlanix.apisdk.response.mahindraforyou.rsaScheme

import android.os.Parcel
import android.os.Parcelable

data class RsaScheme(
    val dmsDiscount: String?,
    val dmsDiscountNote: String?,
    val finalAmountToPay: Int,
    val rsaAmountWithTax: Int,
    val rsaAmountWithoutTax: Int,
    val schemeCode: String?,
    val schemeName: String?,
    val validFromDay: String?,
    val validToDay: String?,
    val wyhDiscount: Int,
    val wyhDiscountNote: String?,
) : Parcelable {
    /**
     * Reads strings and ints in exactly the write order; any mismatch would shift every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dmsDiscount)
        parcel.writeString(dmsDiscountNote)
        parcel.writeInt(finalAmountToPay)
        parcel.writeInt(rsaAmountWithTax)
        parcel.writeInt(rsaAmountWithoutTax)
        parcel.writeString(schemeCode)
        parcel.writeString(schemeName)
        parcel.writeString(validFromDay)
        parcel.writeString(validToDay)
        parcel.writeInt(wyhDiscount)
        parcel.writeString(wyhDiscountNote)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RsaScheme> {
        override fun createFromParcel(parcel: Parcel): RsaScheme {
            return RsaScheme(parcel)
        }

        /**
         * Gives a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<RsaScheme?> {
            return arrayOfNulls(size)
        }
    }
}
