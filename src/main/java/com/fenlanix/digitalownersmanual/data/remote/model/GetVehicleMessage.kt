/*
 * Holds the vehicle details that Gson reads from the "message" object of a get-vehicle response,
 * binding each snake_case JSON key to a camelCase property through @SerializedName.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null and callers must check before use. The JSON key owners_manual_pdf is bound to
 * rentaNixPdf, so search by the key rather than the property name.
 */
data class GetVehicleMessage(
    @SerializedName("variant_mapping")
    val variantMapping: String? = null,

    @SerializedName("symbol_scanner_android_path")
    val symbolScannerAndroidPath: String? = null,

    @SerializedName("chassis")
    val chassis: String? = null,

    @SerializedName("owners_manual_pdf")
    val rentaNixPdf: String? = null,

    @SerializedName("pdf_version")
    val pdfVersion: Int? = null,

    @SerializedName("model_code")
    val modelCode: String? = null,

    @SerializedName("backend_name")
    val backendName: String? = null,

    @SerializedName("symbol_scanner_android_version")
    val symbolScannerAndroidVersion: Int? = null,

    @SerializedName("color_image")
    val colorImage: String? = null,

    @SerializedName("variant_dom")
    val variantDom: String? = null,

    @SerializedName("vehicle_id")
    val vehicleId: String? = null,

    @SerializedName("symbol_scanner_ios_path")
    val symbolScannerIosPath: String? = null,

    @SerializedName("vehicle_name")
    val vehicleName: String? = null,

    @SerializedName("vehicle_variant_code")
    val vehicleVariantCode: String? = null,

    @SerializedName("symbol_scanner_ios_version")
    val symbolScannerIosVersion: Int? = null
)
