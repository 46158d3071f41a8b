/*
 * Wraps the customerLiveStatus string that MFUSendUserDeviceDetailsResponse nests as
 * deviceDetails.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sendUserDeviceDetails

data class DeviceDetails(
  /*1*/
  val customerLiveStatus: String
)
