/*
 * Holds one nullable licensing verdict string, nested in AndroidResponse's accountDetails.
 */
package com.fenlanix.apisdk.response.mahindraforyou.rootedDeviceDetails

data class AccountDetails(
    var appLicensingVerdict: String?
)
