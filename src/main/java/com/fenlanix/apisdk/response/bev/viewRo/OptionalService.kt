/*
 * Groups the labour and part line lists of one optional service.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class OptionalService(
    val labourDetails: List<LabourDetail>,
    val partDetails: List<PartDetails>
)
