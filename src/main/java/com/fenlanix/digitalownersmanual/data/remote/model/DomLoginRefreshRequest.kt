package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

///// REFRESH Request ////

data class DomLoginRefreshRequest(
    @SerializedName("refresh_token")  var refreshToken : String? = null,
    @SerializedName("device_id")  var deviceId : Int? = null,
    @SerializedName("installation_id")  var installationId : String? = null
)
