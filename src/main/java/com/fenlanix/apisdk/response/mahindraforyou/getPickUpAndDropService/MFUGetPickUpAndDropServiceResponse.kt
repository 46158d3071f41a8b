/*
 * Carries one flag telling whether pick-up and drop is enabled.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getPickUpAndDropService

data class MFUGetPickUpAndDropServiceResponse(
    val pickUpDropEnable: Boolean
)
