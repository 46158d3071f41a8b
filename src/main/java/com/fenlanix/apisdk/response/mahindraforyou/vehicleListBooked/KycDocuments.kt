/*
 * Groups Records entries with a total size, a done flag and a status string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class KycDocuments(

    val totalSize: Int,

    val done: Boolean,

    val documentStatus: String,

    val records: List<Records>
)
