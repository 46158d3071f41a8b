/*
 * Holds one booking record as an immutable value with no behaviour of its own. Plain fields sit
 * beside nested objects for attributes, contacts, KYC documents, opportunity and primary product.
 * Being a data class, it gets equality, hashCode, copy and componentN from all constructor
 * properties.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

/**
 * Every property except statusDetails is non-null, so each must be given a value. orderStatus,
 * typed Any, accepts any non-null value, and every date is kept as an unparsed String.
 */
data class Booking(
    val active: Boolean,
    val attributes: Attributes,
    val galdaLinCustomerModel: GaldaLinCustomerModel,
    val bookingAmount: Int,
    val brochureUrl: String,
    val consumerScheme: Int,
    val customerId: String,
    val dMSBookingNumber: String,
    val dealerDiscountSpecialDiscount: Int,
    val deliveryDate: String,
    val expectedDeliveryDate: String,
    val digitalEnquiryManagerContact: DigitalEnquiryManagerContact,
    val displayStage: String,
    val externalId: String,
    val financeArrangedBy: String,
    val financeDone: Boolean,
    val generalManagerContact: GeneralManagerContact,
    val id: String,
    val isCancellable: Boolean,
    val isOnlineBooking: Boolean,
    val isOwned: Boolean,
    val kycDocuments: KycDocuments,
    val opportunity: String,
    val opportunityr: Opportunityr,
    val orderDate: String,
    val orderStatus: Any,
    val otfHdrSkc: String,
    val otfPublicUrlC: String,
    val paymentStatus: String,
    val planningFromDate: String,
    val planningToDate: String,
    val primaryProductc: String,
    val primaryProductr: PrimaryProductr,
    val readyToBeShippedDate: String,
    val recordTypeId: String,
    val stage: String,
    val statusDetails: List<StatusDetail>?,
    val trackVisible: Boolean,
    val name:String
)
