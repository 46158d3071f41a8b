/*
 * Holds a model-list response that Gson fills from the ResponseData, ErrorMsg, ErrorCode and
 * IsSuccessful keys, and moves it through an Android Parcel. writeToParcel writes the fields and
 * Creator reads them back, so both must use the same order: count, items, the two strings, then
 * the flag.
 */
package com.fenlanix.Live.beans.td

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetModelDTO(
    @SerializedName("ResponseData")
    val modelListItems: List<ModelListItem>,
    @SerializedName("ErrorMsg")
    val errorMsg: String = "",
    @SerializedName("ErrorCode")
    val errorCode: String,
    @SerializedName("IsSuccessful")
    val isSuccessful: Boolean
):Parcelable {


    override fun describeContents() = 0

    /**
     * Writes the list size before the items so the reader knows how many item records follow. Each
     * item then writes its own fields inline, and the boolean is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeInt(modelListItems.size)
        for(ml in modelListItems) {
            ml.writeToParcel(dest, flags);
        }
        writeString(errorMsg)
        writeString(errorCode)
        writeInt(if (isSuccessful) 1 else 0)
    }

    class Creator : Parcelable.Creator<GetModelDTO> {
        override fun createFromParcel(source: android.os.Parcel) = GetModelDTO(
            source.readInt().let { len ->


                mutableListOf<ModelListItem>().apply {
                    // Reads len items, so for len 2 it reads items 0 and 1. A count of 0 makes the
                    // range 0..-1, which is empty and gives an empty list.
                    for(i in 0..len - 1) {
                        add(ModelListItem.CREATOR.createFromParcel(source))
                    }
                }
            },
            source.readString()!!,
            source.readString()!!,
            source.readInt().let { i ->
                if (i != 0) {
                    true
                } else {
                    false
                }
            }

        )
        override fun newArray(size: Int) = arrayOfNulls<GetModelDTO>(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<GetModelDTO> = Creator()
    }
}
