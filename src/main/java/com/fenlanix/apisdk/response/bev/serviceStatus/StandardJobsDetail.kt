package com.fenlanix.apisdk.response.bev.serviceStatus

/**
* The data class represents the StandardJobsDetail.
*
* @property id the ID data.
* @property value the Value data.
*/
data class StandardJobsDetail(
    val id: String,
    val value: String
)
