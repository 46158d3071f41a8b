/*
 * Holds one entry of KycDocuments.records: attributes, identifier strings, statusc, urlLocationc
 * and an isDeleted flag; Java-serializable.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class Records(
    val attributes: Attributes,
    val bookingIdc: String,
    val statusc: String,
    val externalIdc: String,
    val sourcec: String,
    val otfHdrSkc: String,
    val whyCaIdc: String,
    val urlLocationc: String,
    val isDeleted: Boolean,
) : java.io.Serializable
