/*
 * Plain record of one contact's identity, phone and mailing address, tagged with an Attributes
 * pair.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class Contact(
    val attributes: Attributes,
    val birthDate: Any,
    val email: String,
    val gender: String,
    val id: String,
    val mailingCity: String,
    val mailingPostalCode: String,
    val mailingState: String,
    val mailingStreet: String,
    val mobilePhone: String,
    val name: String
)
