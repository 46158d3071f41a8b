/*
 * Same fields as DigitalEnquiryManagerContact in a separate, Java-serializable data class.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class GeneralManagerContact(
    val attributes: Attributes,
    val email: String,
    val id: String,
    val mobilePhone: String,
    val name: String
) : java.io.Serializable
