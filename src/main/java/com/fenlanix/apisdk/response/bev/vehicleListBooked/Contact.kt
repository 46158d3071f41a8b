/*
 * A contact record with an embedded Attributes object and string fields for identity, birth date,
 * email, gender, phone and mailing address.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class Contact(
        val attributes: Attributes,
        val birthDate: String,
        val email: String,
        val gender: String,
        val id: String,
        val mailingCity: String,
        val mailingPostalCode: String,
        val mailingState: String,
        val mailingStreet: String,
        val mobilePhone: String,
        val name: String
) : java.io.Serializable
