/*
 * Holds one customer address record as flat strings with no parsing or checks, each property read
 * from the JSON key of the same name.
 */
package com.fenlanix.apisdk.response.bev.vehicleListOwned

/**
 * Java serialization applies directly, since every field is a String.
 */
data class CustmrAddressDetail (

	val addrType : String,
	val custAdrs1 : String,
	val custAdrs2 : String,
	val custAdrs3 : String,
	val custCity : String,
	val custDist : String,
	val custFax : String,
	val custLoclty : String,
	val custPhon1 : String,
	val custPhon2 : String,
	val custPinCd : String,
	val custStat : String,
	val custTehsil : String
) : java.io.Serializable {
}
