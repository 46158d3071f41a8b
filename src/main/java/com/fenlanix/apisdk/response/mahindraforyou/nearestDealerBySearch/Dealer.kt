/*
 * Holds one dealer location, with coordinates and working hours kept as strings, and implements
 * Parcelable by hand. writeToParcel writes the fourteen properties in declaration order, and
 * Creator reads them back in that same order into the constructor. Parcels carry no field names,
 * so both sides must stay aligned, and adding, removing or reordering a property means editing
 * both.
 */
package com.fenlanix.apisdk.response.mahindraforyou.nearestDealerBySearch

import android.os.Parcel
import android.os.Parcelable

data class Dealer(
    val branchName: String,
    val cityName: String,
    val dealerAddress: String,
    val dealerName: String,
    val dealerNameAlexa: String,
    val dealerType: String,
    val latitude: String,
    val locationCode: String,
    val longitude: String,
    val mobileNo: String? = "",
    val parentGroup: String,
    val stateName: String,
    val workingEndTime: String,
    val workingStartTime: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(branchName)
        parcel.writeString(cityName)
        parcel.writeString(dealerAddress)
        parcel.writeString(dealerName)
        parcel.writeString(dealerNameAlexa)
        parcel.writeString(dealerType)
        parcel.writeString(latitude)
        parcel.writeString(locationCode)
        parcel.writeString(longitude)
        // mobileNo is the only nullable property, and writeString accepts null, so a missing
        // number round-trips as null.
        parcel.writeString(mobileNo)
        parcel.writeString(parentGroup)
        parcel.writeString(stateName)
        parcel.writeString(workingEndTime)
        parcel.writeString(workingStartTime)
    }

    /**
     * Returning 0 declares that no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Dealer> {
        override fun createFromParcel(parcel: Parcel): Dealer {
            // Each read except the tenth (mobileNo) asserts non-null with !!, so a null in any
            // other slot throws NullPointerException.
            return Dealer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Dealer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dealer> = Creator()
    }

}
