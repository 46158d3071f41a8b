/*
 * Holds the last RO bill details nested in ServiceCalculatorData. All nineteen fields are Strings,
 * including the dates, mileage and the netBillAmt, paidAmt and outstandingAmt amounts, so callers
 * must parse them before doing arithmetic or comparing dates.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceCalculatorKm

data class LastRoBillDetails(
    /*1*/
    val ROBillDate: String,
    /*2*/
    val RODate: String,
    /*3*/
    val chassis: String,
    /*4*/
    val locationCode: String,
    /*5*/
    val locationName: String,
    /*6*/
    val mileage: String,
    /*7*/
    val netBillAmt: String,
    /*8*/
    val onlinePaymentFlag: String,
    /*9*/
    val outstandingAmt: String,
    /*10*/
    val paidAmt: String,
    /*11*/
    val parentCode: String,
    /*12*/
    val parentName: String,
    /*13*/
    val regNum: String,
    /*14*/
    val roBillNum: String,
    /*15*/
    val roNum: String,
    /*16*/
    val saContactNum: String,
    /*17*/
    val saName: String,
    /*18*/
    val serviceType: String,
    /*19*/
    val status: String
)
