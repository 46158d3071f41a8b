/*
 * Wraps the single message string of the vehicle document deletion response.
 */
package com.fenlanix.apisdk.response.mahindraforyou.deleteOwnedVehicleDocument

data class MFUDeleteOwnedVehicleDocumentResponse(val message: String)
