/*
 * Holds one shield scheme record as strings; its dates, amount and kilometre limit stay raw text
 * keyed by property name.
 */
package com.fenlanix.apisdk.response.bev.vehicleListOwned

data class ShieldDetail (

	val schemAmt : String,
	val schemeExpDate : String,
	val schemeExpKm : String,
	val schemeStartDate : String,
	val shemeCd : String,
	val shemeRegDate : String,
	val shemeRegNo : String,
	val shldSchemDesc : String
) : java.io.Serializable {
}
