/*
 * Gson turns one usage event into JSON. Each property goes out under its @SerializedName key, not
 * its Kotlin name, so rentaNix is written as owners_manual.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only device has a non-null default, "Android". Gson leaves null fields out by default, so a
 * record carries only the feature objects that are set on it.
 */
data class UsageCountReqItem(
    @SerializedName("datetime")
    var datetime: String?=null,
    @SerializedName("module")
    var module: String?=null,
    @SerializedName("mobile_no")
    var mobileNo: String?=null,
    @SerializedName("device")
    var device: String = "Android",
    @SerializedName("chassis")
    var chassis: String?=null,
    @SerializedName("wi_quick_help")
    var wiQuickHelp: WiQuickHelp?=null,
    @SerializedName("vehicle")
    var vehicle: String?=null,
    @SerializedName("vg_quick_help")
    var vgQuickHelp: VgQuickHelp?=null,
    @SerializedName("owners_manual")
    var rentaNix: RentaNix?=null,
    @SerializedName("hotspot_360")
    var hotspot360: Hotspot360?=null,
    @SerializedName("symbol_scanner")
    var symbolScanner: SymbolScanner?=null,
    @SerializedName("wi")
    var wi: Wi?=null,
    @SerializedName("banner")
    var banner: Banner?=null,
    @SerializedName("vg_content")
    var vgContent : VgContent ?=null,
    @Expose
    @SerializedName("vg_exterior_interior")
    var vgExteriorInterior : vgExteriorInterior?=null
)
