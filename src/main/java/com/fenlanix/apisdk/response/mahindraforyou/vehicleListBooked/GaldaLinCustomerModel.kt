/*
 * Customer record whose email and name are typed Any, unlike mobilePhone.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class GaldaLinCustomerModel(
    val attributes: Attributes,
    val email: Any,
    val id: String,
    val mobilePhone: String,
    val name: Any
)
