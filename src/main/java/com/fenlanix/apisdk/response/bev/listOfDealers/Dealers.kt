/*
 * Holds one dealer entry; coordinates stay strings, and isPreferred is an Int flag while
 * isLastServiceCenter is a Boolean.
 */
package com.fenlanix.apisdk.response.bev.listOfDealers

data class Dealers(
    val address: String,
    val dealerName: String,
    val isPreferred: Int,
    val latitude: String,
    val locationCode: String,
    val longitude: String,
    val parentGroup: String,
    val branchName: String,
    val isLastServiceCenter: Boolean,
) : java.io.Serializable
