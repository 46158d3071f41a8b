/*
 * Groups the dealer, labour, part, GST and optional-service breakdowns with their totals into one
 * immutable value. The totals and the URL are plain strings, so any arithmetic needs parsing
 * first, and the single optionalService can never be null.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class MaintenanceAndRepair(
    val dealerDetails: List<DealerDetail>,
    val grantTotal: String,
    val gstSummary: List<GstSummary>,
    val labourDetails: List<LabourDetail>,
    val maintenanceAndRepairLabourSubTotal: List<MaintenanceAndRepairLabourSubTotal>,
    val maintenanceAndRepairPartSubTotal: List<MaintenanceAndRepairPartSubTotal>,
    val optionalService: OptionalService,
    val optionalServicesSubLabourTotals: List<OptionalServicesSubLabourTotal>,
    val optionalServicesSubPartTotal: List<OptionalServicesSubPartTotal>,
    val partDetails: List<PartDetails>,
    val pdfUrlForOpenRoDetails: String,
    val roundOfAmount: String
)
