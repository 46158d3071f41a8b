/*
 * Describes one dealer, every field non-null; latitude and longitude are Strings, isPreferred an
 * Int.
 */
package com.fenlanix.apisdk.response.mahindraforyou.preferredDealer

data class PreferredDealer(
    val dealerAddress: String,
    val dealerName: String,
    val dealerNameAlexa: String,
    val isPreferred: Int,
    val latitude: String,
    val locationCode: String,
    val longitude: String,
    val parentGroup: String
)
