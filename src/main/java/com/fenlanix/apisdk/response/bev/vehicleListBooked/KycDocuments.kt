/*
 * Groups a Records list with totalSize, done flag and documentStatus.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class KycDocuments(
    val totalSize: Int,
    val done: Boolean,
    val documentStatus: String,
    val records: List<Records>
) : java.io.Serializable
