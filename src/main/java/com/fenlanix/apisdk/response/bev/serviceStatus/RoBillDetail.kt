package com.fenlanix.apisdk.response.bev.serviceStatus

/**
* The data class represents the RoBillDetail.
*
* @property chassis the Chassis data.
* @property locationCode the Location Code data.
* @property locationName the Location Name data.
* @property mileage the Mileage data.
* @property netBillAmt the NetBillAmt data.
* @property onlinePaymentFlag the Online Payment Flag data.
* @property outstandingAmt the Outstanding Amount data.
* @property paidAmt the Paid Amount data.
* @property parentCode the Parent Code data.
* @property parentName the Parent Name data.
* @property regNum the Register Number data.
* @property roBillDate the RO Bill Date data.
* @property roBillNum the RO Bill Number data.
* @property roDate the RO Date data.
* @property roNum the RO Number data.
* @property saContactNum the SA Contact Number data.
* @property saName the SA Name data.
* @property serviceCategory the Service Category data.
* @property serviceType the Service Type data.
* @property status the Status data.
*/
data class RoBillDetail(
    val chassis: String,
    val locationCode: String,
    val locationName: String,
    val mileage: String,
    val netBillAmt: Double,
    val onlinePaymentFlag: String,
    val outstandingAmt: String,
    val paidAmt: Double,
    val parentCode: String,
    val parentName: String,
    val regNum: String,
    val roBillDate: Any,
    val roBillNum: String,
    val roDate: String,
    val roNum: String,
    val saContactNum: String,
    val saName: String,
    val serviceCategory: String,
    val serviceType: String,
    val status: String
)
