/*
 * Dealer row that Gson reads and that is passed between screens as a Parcelable. writeToParcel and
 * createFromParcel handle four values in one fixed order: code, name, address, then the selection
 * flag. The two must stay in step.
 */
package com.fenlanix.Live.beans.td

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One dealer offering test drives. isSelected has no JSON key; it marks the chosen row of the
 * dealer list and is parcelled last.
 */
data class TDDealerItem(
        @SerializedName("DMSDealerCode")
        val DMSDealerCode: String? = null,
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("Address")
        val address: String? = null,
        var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(DMSDealerCode)
        parcel.writeString(name)
        parcel.writeString(address)
        // The flag travels as 1 or 0; any non-zero int reads back as selected.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TDDealerItem> {
        override fun createFromParcel(parcel: Parcel): TDDealerItem {
            return TDDealerItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TDDealerItem?> {
            return arrayOfNulls(size)
        }
    }
}
