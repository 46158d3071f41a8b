package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * Properties are var with null defaults, so a request can be created empty and filled in field by
 * field before use.
 */
data class GetVehicleRequest(
    @c_2("symbol_scanner_andriod_version")
    var symbolScannerAndriodVersion: Int? = null,

    @c_2("is_owner")
    var isOwner: Int? = null,

    @c_2("chassis_number")
    var chassisNumber: String? = null,

    @c_2("installation_id")
    var installationId: String? = null,

    @c_2("pdf_version")
    var pdfVersion: Int? = null,

    @c_2("symbol_scanner_ios_version")
    var symbolScannerIosVersion: Int? = null
)
