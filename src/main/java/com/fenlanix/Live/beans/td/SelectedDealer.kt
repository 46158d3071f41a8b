/*
 * Holds one mutable dealer code, which Gson serializes under DMSDealerCode and which is empty
 * until assigned.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class SelectedDealer(
    @SerializedName("DMSDealerCode")
    var DMSDealerCode: String = ""
)
