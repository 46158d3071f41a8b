/*
 * A slimmer customer record with Attributes, id, name, email and mobile phone.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class GaldaLinCustomerModel(
        val attributes: Attributes,
        val email: String,
        val id: String,
        val mobilePhone: String,
        val name: String
) : java.io.Serializable
