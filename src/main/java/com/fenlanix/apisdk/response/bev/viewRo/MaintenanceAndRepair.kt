/*
 * Groups dealer, labour, part, GST and optional-service entries with their subtotal lists and
 * overall amount strings into one immutable value.
 */
package com.fenlanix.apisdk.response.bev.viewRo

/**
 * Data class equality compares each list element by element, so two instances are equal only when
 * every nested entry and string matches.
 */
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
