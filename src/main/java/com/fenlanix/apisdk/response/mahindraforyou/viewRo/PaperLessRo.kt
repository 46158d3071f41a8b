/*
 * Holds one immutable record with no logic of its own. Every property is a non-null read-only val,
 * so a null cannot be stored in any field, and the record is not changed after construction.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

/**
 * As a data class, it gets equals, hashCode, toString and copy generated from every constructor
 * property. Two instances are equal only when all properties compare equal, and copy returns a
 * changed instance while leaving this one untouched.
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
