/*
 * Holds one fuel record, with a default value for every field, and lets Android pass it through a
 * Parcel. writeToParcel writes the ten fields in a fixed order. CREATOR reads them back by
 * position in that same order, so both lists must change together.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails

import android.os.Parcel
import android.os.Parcelable

data class FuelDetail(
    var addedOn: String = "",
    var chassisNumber: String = "",
    var date: String = "",
    var fuelDetailsId: Int = 0,
    var fuelQty: Double = 0.0,
    var km: Double = 0.0,
    var modelDescription: String = "",
    var partialFillUp: Boolean = false,
    var price: Double = 0.0,
    var kmPerLtr: String = "",
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addedOn)
        parcel.writeString(chassisNumber)
        parcel.writeString(date)
        parcel.writeInt(fuelDetailsId)
        parcel.writeDouble(fuelQty)
        parcel.writeDouble(km)
        parcel.writeString(modelDescription)
        // partialFillUp is stored as the Int 1 or 0, and createFromParcel turns any nonzero Int
        // back into true.
        parcel.writeInt(if (partialFillUp) 1 else 0)
        parcel.writeDouble(price)
        parcel.writeString(kmPerLtr)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuelDetail> {
        override fun createFromParcel(parcel: Parcel): FuelDetail {
            // Each readString result is forced non-null with !!, so a null string in the parcel
            // throws instead of becoming the empty default.
            return FuelDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FuelDetail?> {
            return arrayOfNulls(size)
        }
    }
}
