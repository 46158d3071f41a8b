package com.fenlanix.Live.beans.td

import bh.c_2

/**
 * Only dealerDetails may be null; every other field is declared non-null, and bookingId is the one
 * numeric field. dealerDetails and the flat dealerName, dealerContact and DealerAddress strings
 * are separate fields, so each can carry its own value.
 */
data class TestdriveItem(
        @c_2("BookingCode")
        val bookingCode: String,
        @c_2("BookingDate")
        val bookingDate: String,
        @c_2("BookingStatusId")
        val bookingStatusId: String,
        @c_2("ModelName")
        val modelName: String,
        @c_2("EndTime")
        val endTime: String,
        @c_2("ModelCode")
        val modelCode: String,
        @c_2("StartTime")
        val startTime: String,
        @c_2("LargeImagePath")
        val largeImagePath: String,
        @c_2("CustomerDetails")
        val customerDetails: CustomerDetails,
        @c_2("TDAddress")
        val tDAddress: String,
        @c_2("DealerCode")
        val dealerCode: String,
        @c_2("ProductDivision")
        val productDivision: String,
        @c_2("DealerDetails")
        val dealerDetails: DealerDetails?,
        @c_2("BookingId")
        val bookingId: Int,
        @c_2("BookingStatus")
        val bookingStatus: String,
        @c_2("VehicleNumber")
        val vehicleNumber: String,
        @c_2("DMSDealerCode")
        val dmsDealerCode: String,
        @c_2("DMSModelCode")
        val dmsModelCode: String,
        @c_2("DealerName")
        val dealerName: String,
        @c_2("DealerContact")
        val dealerContact: String,
        @c_2("DealerAddress")
        val DealerAddress: String
)
