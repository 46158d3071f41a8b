/*
 * Holds one owned-vehicle document's metadata. Dates are kept as raw strings, and addedOn,
 * description and fileName stay mutable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument

data class OwnedVehicleDocuments(
		var addedOn: String,
		var description: String,
		val expiryDate: String,
		val fileId: Int,
		var fileName: String,
		val fileUrl: String,
		val insuranceCompany: String,
		val startDate: String,
		val type: String,
		val userRegId: Int
)
