package com.fenlanix.apisdk.response.bev.serviceStatus

/**
* The data class represents the ServiceTypeDetails.
*
* @property id the ID data.
* @property name the Name data.
*/
data class ServiceTypeDetails(
    val id: String,
    val name: String
)
