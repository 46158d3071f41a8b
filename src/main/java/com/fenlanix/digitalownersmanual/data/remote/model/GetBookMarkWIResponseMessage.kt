/*
 * Response payload: a list of nullable DataItem entries, plus error and status.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Because error is typed Any, Gson keeps whatever JSON shape arrives.
 */
data class GetBookMarkWIResponseMessage(
    @SerializedName("data")
    val data:List<DataItem?>?=null,
    @SerializedName("error")
    val error: Any? = null,
@SerializedName("status")
 val status: String?=null,

)
