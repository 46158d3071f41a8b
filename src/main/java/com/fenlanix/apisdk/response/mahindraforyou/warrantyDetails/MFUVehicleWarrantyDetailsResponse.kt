/*
 * Wraps exactly one non-null WarrantyDetails object as the warranty details response body.
 */
package com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails

data class MFUVehicleWarrantyDetailsResponse(
    val warrantyDetails: WarrantyDetails
)
