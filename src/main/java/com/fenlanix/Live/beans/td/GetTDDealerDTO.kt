/*
 * Mirrors the model response's parcel layout for a dealer-list response parsed by Gson from the
 * same four keys. The writer emits the item count, each dealer, errorMsg, errorCode and the flag
 * as an int. The Creator reads back in exactly that order, so any field reordering must change
 * both sides together.
 */
package com.fenlanix.Live.beans.td

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTDDealerDTO(
    @SerializedName("ResponseData")
    val tdDealerItems: List<TDDealerItem>,
    @SerializedName("ErrorMsg")
    val errorMsg: String,
    @SerializedName("ErrorCode")
    val errorCode: String,
    @SerializedName("IsSuccessful")
    val isSuccessful: Boolean
):Parcelable {


    override fun describeContents() = 0

    /**
     * If the count comes after the items, or a field is skipped, the reader misaligns and every
     * later value is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeInt(tdDealerItems.size)
        for(td in tdDealerItems) {
            td.writeToParcel(dest, flags);
        }
        writeString(errorMsg)
        writeString(errorCode)
        writeInt(if (isSuccessful) 1 else 0)
    }

    class Creator : Parcelable.Creator<GetTDDealerDTO> {
        override fun createFromParcel(source: android.os.Parcel) = GetTDDealerDTO(
            source.readInt().let { len ->


                mutableListOf<TDDealerItem>().apply {
                    // Loops from 0 to len - 1 inclusive, so a count of 3 reads three dealer
                    // records and a count of 0 reads none.
                    for(i in 0..len - 1) {
                        add(TDDealerItem.CREATOR.createFromParcel(source))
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
        override fun newArray(size: Int) = arrayOfNulls<GetTDDealerDTO>(size)
    }

    companion object {
        /**
         * Exposed as a static field because the Android framework looks up CREATOR by that name
         * when unparceling.
         */
        @JvmField final val CREATOR: Parcelable.Creator<GetTDDealerDTO> = Creator()
    }

}
