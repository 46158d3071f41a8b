/*
 * Gson reads this data class from the model list reply, and it is passed between screens as a
 * Parcelable through the hand-written writeToParcel and CREATOR pair. The two must write and read
 * the same eight values in the same order. A new field has to be added at the same position in
 * both.
 */
package com.fenlanix.Live.beans.td

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One test-drive model variant. isSelected has no JSON key; it marks the ticked row of the model
 * list and is parcelled last.
 */
data class ModelListItem(
        @SerializedName("DisplayName")
        val displayName: String? = null,
        @SerializedName("ModelCode")
        val modelCode: String? = null,
        @SerializedName("DMSModelCode")
        val DMSModelCode: String? = null,
        @SerializedName("ProductDivision")
        val productDivision: String? = null,
        @SerializedName("FuelType")
        val fuelType: String = "",
        @SerializedName("TransmissionTypeName")
        val transmissionTypeName: String? = null,
        @SerializedName("LargeImagePath")
        val largeImgPath: String? = null,
        var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(modelCode)
        parcel.writeString(DMSModelCode)
        parcel.writeString(productDivision)
        parcel.writeString(fuelType)
        parcel.writeString(transmissionTypeName)
        parcel.writeString(largeImgPath)
        // The boolean goes as an int, 1 or 0, and comes back true for any non-zero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field it needs to rebuild items.
     */
    companion object CREATOR : Parcelable.Creator<ModelListItem> {
        override fun createFromParcel(parcel: Parcel): ModelListItem {
            // readString can return null, but fuelType is non-null, so a missing fuel type is read
            // back as "" rather than failing.
            return ModelListItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ModelListItem?> {
            return arrayOfNulls(size)
        }
    }
}
