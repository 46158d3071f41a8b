/*
 * Pairs the nested DeviceDetails object with a top-level message string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sendUserDeviceDetails

data class MFUSendUserDeviceDetailsResponse(
  /*1*/
  val deviceDetails: DeviceDetails,
  /*2*/
  val message: String

)
