/*
 * Holds one RSA record; its dates and amount stay unparsed strings, each read by property name.
 */
package com.fenlanix.apisdk.response.bev.vehicleListOwned

data class RsaDetail (

	val apldRsaAmnt : String,
	val rsaCd : String,
	val rsaExpryDate : String,
	val rsaRegDate : String,
	val rsaRegNo : String,
	val rsaSchemDesc : String,
	val rsaStartDate : String,
	val rsaType : String
) : java.io.Serializable {
}
