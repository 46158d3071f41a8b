/*
 * Holds one booking record as read-only values: scalar fields, nested contact, document and
 * product objects, and a list of status details, all in one object. Dates and statuses stay raw
 * strings with no parsing here.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

/**
 * Equality, hashCode and copy cover every constructor property, including the nested objects and
 * statusDetails list. Java serialization of a Booking succeeds only if every nested type is
 * serializable too. No property is nullable.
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
    val orderStatus: String,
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
    val statusDetails: List<StatusDetail>,
    val trackVisible: Boolean,
    val name: String
) : java.io.Serializable
