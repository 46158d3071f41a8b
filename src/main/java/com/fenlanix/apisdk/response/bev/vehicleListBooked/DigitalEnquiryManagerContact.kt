/*
 * Holds one contact's id, name, email, mobile phone and attributes; Java-serializable.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class DigitalEnquiryManagerContact(
    val attributes: Attributes,
    val email: String,
    val id: String,
    val mobilePhone: String,
    val name: String
) : java.io.Serializable
