/*
 * Holds a contact's attributes, email, id, mobile phone and name as immutable values.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class DigitalEnquiryManagerContact(

    val attributes: Attributes,

    val email: String,

    val id: String,

    val mobilePhone: String,

    val name: String
)
