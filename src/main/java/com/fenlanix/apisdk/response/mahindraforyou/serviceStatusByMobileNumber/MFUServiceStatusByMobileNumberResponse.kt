package com.fenlanix.apisdk.response.mahindraforyou.serviceStatusByMobileNumber

import bh.c_2

/**
 * Length counts are separate fields; nothing here checks them against the list sizes.
 */
data class MFUServiceStatusByMobileNumberResponse(
    @field:c_2("preinvoiceROClose")
    val closedRO: List<ClosedRO>,
    val openRO: List<OpenRO>,
    val appointments: List<Appointments>,
    val preInvoiceRoCloseLength: Int,
    val openRoLength: Int,
    val appointmentsLength: Int
)
