package model

/**
 * The insurance policy of one vehicle, as the insurance screens show it.
 */
data class InsuranceItem(
    val modelGroup: String?,
    val regNo: String?,
    val customerName: String?,
    val model: String?,
    val policyNumber: String?,
    val startDate: String?,
    val expiryDate: String?,
    val productType: String?,
    val policyType: String?,
    val insuranceCompany: String?,
    val policyPdfUrl: String?,
    val policyStatus: String?,
    val renewalLink: String?,
    val cancellationDate: String?,
    val isVehicleInsuranceEnabled: Boolean
)
