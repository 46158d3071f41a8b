/*
 * Wraps the single message string of the fuel details deletion response.
 */
package com.fenlanix.apisdk.response.mahindraforyou.deleteFuelDetails

data class MFUDeleteFuelDetailsResponse(val message: String)
