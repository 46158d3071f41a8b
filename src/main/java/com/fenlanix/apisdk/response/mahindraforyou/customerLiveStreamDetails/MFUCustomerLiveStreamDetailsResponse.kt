package com.fenlanix.apisdk.response.mahindraforyou.customerLiveStreamDetails

/***
 * customer live stream details response
 * @param customerLiveStatus live status of the customer
 */

data class MFUCustomerLiveStreamDetailsResponse (
    val customerLiveStatus : String
)
