/*
 * Gson model for one warning or indicator record, carrying its names, color, display order,
 * variant, vehicle, thumbnail and nested classification entries. It implements Serializable so a
 * record can go through Java serialization.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization also writes the classificationData list, so each ClassificationDataItem must
 * be Serializable too, or writing a non-empty list throws NotSerializableException; wi_id keeps
 * its JSON key as the Kotlin name.
 */
data class WiDataItem(
    @SerializedName("warning_and_indicator_name")
    val warningAndIndicatorName: String? = null,
    @SerializedName("symbol_scanner_reference")
    val symbolScannerReference: String? = null,
    @SerializedName("classification_data")
    val classificationData: List<ClassificationDataItem>? = null,
    @SerializedName("color_id")
    val colorId: Int? = null,
    @SerializedName("warning_and_indicator_color")
    val warningAndIndicatorColor: String? = null,
    @SerializedName("display_order")
    val displayOrder: Int? = null,
    @SerializedName("variant_name")
    val variantName: String? = null,
    @SerializedName("wi_display_name")
    val wiDisplayName: String? = null,
    @SerializedName("vehicle")
    val vehicle: String? = null,
    @SerializedName("wi_thumb_image")
    val wiThumbImage: String? = null,
    @SerializedName("wi_id")
    val wi_id: String? = null
) : Serializable
