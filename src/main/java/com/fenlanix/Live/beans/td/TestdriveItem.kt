/*
 * Holds one test drive booking as Gson maps it from JSON, with each property bound to a
 * capitalised key by SerializedName and no logic of its own.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

/**
 * Only dealerDetails is typed nullable, and bookingId is the only Int. Dealer data arrives twice,
 * as the nested DealerDetails and as the flat dealerCode, dealerName, dealerContact and
 * dealerAddress fields, which are read independently of each other.
 */
data class TestdriveItem(
        @SerializedName("BookingCode")
        val bookingCode: String,
        @SerializedName("BookingDate")
        val bookingDate: String,
        @SerializedName("BookingStatusId")
        val bookingStatusId: String,
        @SerializedName("ModelName")
        val modelName: String,
        @SerializedName("EndTime")
        val endTime: String,
        @SerializedName("ModelCode")
        val modelCode: String,
        @SerializedName("StartTime")
        val startTime: String,
        @SerializedName("LargeImagePath")
        val largeImagePath: String,
        @SerializedName("CustomerDetails")
        val customerDetails: CustomerDetails,
        @SerializedName("TDAddress")
        val tdAddress: String,
        @SerializedName("DealerCode")
        val dealerCode: String,
        @SerializedName("ProductDivision")
        val productDivision: String,
        @SerializedName("DealerDetails")
        val dealerDetails: DealerDetails?,
        @SerializedName("BookingId")
        val bookingId: Int,
        @SerializedName("BookingStatus")
        val bookingStatus: String,
        @SerializedName("VehicleNumber")
        val vehicleNumber: String,
        @SerializedName("DMSDealerCode")
        val dmsDealerCode: String,
        @SerializedName("DMSModelCode")
        val dmsModelCode: String,
        @SerializedName("DealerName")
        val dealerName: String,
        @SerializedName("DealerContact")
        val dealerContact: String,
        @SerializedName("DealerAddress")
        val dealerAddress: String
)
