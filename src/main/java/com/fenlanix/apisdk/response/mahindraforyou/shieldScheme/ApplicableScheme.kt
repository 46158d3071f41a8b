/*
 * Carries one scheme's amounts, discounts, validity limits and code, and can be passed between
 * Android components as a Parcelable. The init block swaps null notes, category and km limits for
 * defaults, so those fields are non-null after construction. writeToParcel writes all thirteen
 * fields in constructor order, and CREATOR reads them back in that same order. The two lists must
 * stay aligned field for field, or values land in the wrong properties.
 */
package com.fenlanix.apisdk.response.mahindraforyou.shieldScheme

import android.os.Parcel
import android.os.Parcelable

data class ApplicableScheme(
    var dmsDiscount: Int = 0,
    var dmsDiscountNote: String?  = null,
    var finalAmountToPay: Int = 0,
    val schemeAmount: Int,
    var schemeCategory: String? = null,
    val schemeDescription: String,
    val validFromDays: String,
    var validFromKm: String? = null,
    val validToDays: String,
    var validToKm: String? = null,
    var wyhDiscount: Int = 0,
    var wyhDiscountNote: String? = null,
    val schemeCode: String
): Parcelable {
    /**
     * For example, a scheme built with validToKm = null ends up with validToKm "0", while a
     * non-null value is kept as given.
     */
    init {
        // Replace missing values with defaults.
        this.dmsDiscountNote = dmsDiscountNote ?: ""
        this.wyhDiscountNote = wyhDiscountNote ?: ""
        this.validFromKm = validFromKm ?: "0"
        this.validToKm = validToKm ?: "0"
        this.schemeCategory = schemeCategory ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(dmsDiscount)
            writeString(dmsDiscountNote)
            writeInt(finalAmountToPay)
            writeInt(schemeAmount)
            writeString(schemeCategory)
            writeString(schemeDescription)
            writeString(validFromDays)
            writeString(validFromKm)
            writeString(validToDays)
            writeString(validToKm)
            writeInt(wyhDiscount)
            writeString(wyhDiscountNote)
            writeString(schemeCode)
        }
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, so the
     * companion must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<ApplicableScheme> {
        override fun createFromParcel(parcel: Parcel): ApplicableScheme {
            // The non-null-asserted reads match the non-nullable String fields; a parcel holding
            // null in those positions throws a NullPointerException here.
            return ApplicableScheme(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ApplicableScheme?> {
            return arrayOfNulls(size)
        }
    }
}
