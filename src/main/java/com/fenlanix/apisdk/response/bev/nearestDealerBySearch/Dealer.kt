/*
 * Holds one dealer from the nearest-dealer search, with contact, location and working hours;
 * coordinates and hours are plain strings, so callers must parse them.
 */
package com.fenlanix.apisdk.response.bev.nearestDealerBySearch

data class Dealer(
    val branchName: String,
    val cityName: String,
    val dealerAddress: String,
    val dealerName: String,
    val dealerNameAlexa: String,
    val dealerType: String,
    val latitude: String,
    val locationCode: String,
    val longitude: String,
    val mobileNo: String,
    val parentGroup: String,
    val stateName: String,
    val workingEndTime: String,
    val workingStartTime: String,
) : java.io.Serializable
