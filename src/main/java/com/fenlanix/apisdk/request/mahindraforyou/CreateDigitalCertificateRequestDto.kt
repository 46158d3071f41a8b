/*
 * Builds the body for creating a digital certificate: identifiers, expense and history lists,
 * mileage entries, and nested specification, description and image objects, each mapped by Gson to
 * its annotated name.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Each parameter has a default, so an instance can start empty and be filled through setters;
 * lists start as empty ArrayLists and nested objects as default instances, but those nested fields
 * stay nullable.
 */
data class CreateDigitalCertificateRequestDto(

    @SerializedName("chassisNumber")
    var chassisNumber: String? = null,
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("serviceExpenseTotalAmount")
    var serviceExpenseTotalAmount: Int? = null,
    @SerializedName("serviceExpense")
    var serviceExpense: ArrayList<ServiceExpense> = ArrayList(),
    @SerializedName("serviceHistory")
    var serviceHistory: ArrayList<ServiceHistory> = ArrayList(),
    @SerializedName("technicalspecification")
    var technicalspecification : Technicalspecification?= Technicalspecification(),
    @SerializedName("vehicledescription")
    var vehicledescription: Vehicledescription?= Vehicledescription(),
    @SerializedName("certificateResource")
    var certificateResource : CertificateResource?= CertificateResource(),
    @SerializedName("vehicleMileage")
    var vehicleMileage : ArrayList<VehicleMileage> = ArrayList(),
)
