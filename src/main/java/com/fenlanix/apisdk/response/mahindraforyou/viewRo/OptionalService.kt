/*
 * Groups a LabourDetail list with a PartDetails list as one value.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class OptionalService(
    val labourDetails: List<LabourDetail>,
    val partDetails: List<PartDetails>
)
