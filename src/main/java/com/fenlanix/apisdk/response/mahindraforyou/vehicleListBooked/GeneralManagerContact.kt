/*
 * Holds a contact record whose mobilePhone is typed Any rather than String, so callers must check
 * its type.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class GeneralManagerContact(

    val attributes: Attributes,

    val email: String,

    val id: String,

    val mobilePhone: Any,

    val name: String
)
