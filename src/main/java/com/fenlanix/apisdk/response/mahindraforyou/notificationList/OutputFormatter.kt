/*
 * Carries a formatter's decimal style, locale and resolver style across Android Parcels. The
 * nested Creator rebuilds an instance by reading fields in exactly the order writeToParcel writes
 * them.
 */
package com.fenlanix.apisdk.response.mahindraforyou.notificationList

import android.os.Parcel
import android.os.Parcelable

data class OutputFormatter(
    val decimalStyle: DecimalStyle?,
    val locale: String?,
    val resolverStyle: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutputFormatter> = Creator()
    }

    class Creator: Parcelable.Creator<OutputFormatter>
    {
        override fun createFromParcel(parcel: Parcel): OutputFormatter {
             return OutputFormatter(
                 // a leading 0 means decimalStyle was written as null
                 decimalStyle = if(parcel.readInt() == 0) null else
                     DecimalStyle.CREATOR.createFromParcel(parcel),
                 locale = parcel.readString(),
                 resolverStyle = parcel.readString()
             )
        }

        override fun newArray(size: Int): Array<OutputFormatter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing 1 before the nested fields lets createFromParcel tell a present decimalStyle
        // from a null one. The locale and resolverStyle strings must follow in this exact order.
        if(decimalStyle == null)
        {
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            decimalStyle.writeToParcel(out, flags)
        }
        out.writeString(locale)
        out.writeString(resolverStyle)
    }

}
