/*
 * Holds one record as read-only properties: plain strings, integers and booleans, string lists,
 * and nested Inventory, OptionalImage and Standard values. It has no methods of its own, so all
 * behaviour comes from Kotlin's data class features.
 */
package com.fenlanix.apisdk.response.bev.viewRo

/**
 * None of the 43 properties is nullable or has a default, so every constructor argument must be
 * given. The generated equals, hashCode, toString and copy use all of them, and the lists are
 * compared element by element.
 */
data class PaperLessRo(
    val accessories: String,
    val accessoriesText: String,
    val backImage: String,
    val cdDvd: Int,
    val description: String,
    val dollIdol: Int,
    val drivenByIn: List<String>,
    val floorMat: Int,
    val fogLamp: Int,
    val frontImage: String,
    val fuelBrand: String,
    val fuelLevel: Int,
    val fuelLocation: String,
    val fuelUsed: List<String>,
    val horns: String,
    val inCityWithAC: String,
    val inCityWithoutAC: String,
    val inventories: List<Inventory>,
    val leftImage: String,
    val loadWithPerson: String,
    val loadWithPerson2: String,
    val modelId: String,
    val nonGenuineAccType: Boolean,
    val odometerReading: String,
    val offTen: List<String>,
    val optionalImages: List<OptionalImage>,
    val pdfUrl: String,
    val previousHistory: String,
    val problemDate: String,
    val rightImage: String,
    val seatCover: Boolean,
    val sideMirror: String,
    val signature: String,
    val speaker: Int,
    val standard: Standard,
    val symptoms: List<String>,
    val tabId: Int,
    val testDriveTaken: String,
    val tools: Boolean,
    val typeAreaWhereVehicleUsed: String,
    val typeComments: String,
    val upholstery: String,
    val whenWeatherIs: String
)
