/*
 * Carries the fields sent in a get-vehicle request; Gson writes each under its @SerializedName
 * key, and the var properties let a caller set them one by one after construction.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

data class GetVehicleRequest(
    @SerializedName("symbol_scanner_andriod_version")
    var symbolScannerAndriodVersion: Int? = null,

    @SerializedName("is_owner")
    var isOwner: Int? = null,

    @SerializedName("chassis_number")
    var chassisNumber: String? = null,

    @SerializedName("installation_id")
    var installationId: String? = null,

    @SerializedName("pdf_version")
    var pdfVersion: Int? = null,

    @SerializedName("symbol_scanner_ios_version")
    var symbolScannerIosVersion: Int? = null
)
