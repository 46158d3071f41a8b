package com.fenlanix.digitalownersmanual.data.remote.model

import bh.c_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with any subset of
 * values. Callers must treat null as "not supplied", including for the Int version fields, where
 * null differs from 0.
 */
data class GetVehicleMessage(
    @c_2("variant_mapping")
    val variantMapping: String? = null,

    @c_2("symbol_scanner_android_path")
    val symbolScannerAndroidPath: String? = null,

    @c_2("chassis")
    val chassis: String? = null,

    @c_2("owners_manual_pdf")
    val rentaNixPdf: String? = null,

    @c_2("pdf_version")
    val pdfVersion: Int? = null,

    @c_2("model_code")
    val modelCode: String? = null,

    @c_2("backend_name")
    val backendName: String? = null,

    @c_2("symbol_scanner_android_version")
    val symbolScannerAndroidVersion: Int? = null,

    @c_2("color_image")
    val colorImage: String? = null,

    @c_2("variant_dom")
    val variantDom: String? = null,

    @c_2("vehicle_id")
    val vehicleId: String? = null,

    @c_2("symbol_scanner_ios_path")
    val symbolScannerIosPath: String? = null,

    @c_2("vehicle_name")
    val vehicleName: String? = null,

    @c_2("vehicle_variant_code")
    val vehicleVariantCode: String? = null,

    @c_2("symbol_scanner_ios_version")
    val symbolScannerIosVersion: Int? = null
)
