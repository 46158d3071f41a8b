/*
 * Carries a chassis number and dealer code in an authenticated request whose token starts null and
 * is set later through AuthenticatedRequest.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetOwnedVehicleDocumentRequest(
  val chassisNumber: String,
  val dealerCd: String,
  override var authToken: String? = null
) : AuthenticatedRequest {
  override fun toString(): String =
    "MFUGetOwnedVehicleDocumentRequest(chassisNumber='$chassisNumber', dealerCd='$dealerCd', authToken=$authToken)"
}
