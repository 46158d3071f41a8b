/*
 * Forms the Gson body of a certificate generation request, carrying vehicle identifiers, expense
 * totals and entries, service history, specification, description, resources and mileage.
 */
package com.fenlanix.Live.companion.screens.digitalcertificate.model

import com.google.gson.annotations.SerializedName

/**
 * Lists start empty and the three nested objects start as default instances, so only
 * chassisNumber, mobileNumber and serviceExpenseTotalAmount begin null, and Gson leaves those out
 * by default.
 */
data class GenerateCertificateRequest(
    @SerializedName("chassisNumber")
    var chassisNumber: String? = null,

    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,

    @SerializedName("serviceExpenseTotalAmount")
    var serviceExpenseTotalAmount: Int? = null,

    @SerializedName("serviceExpense")
    var serviceExpense: ArrayList<ServiceExpense> = arrayListOf(),

    @SerializedName("serviceHistory")
    var serviceHistory: ArrayList<ServiceHistory> = arrayListOf(),

    @SerializedName("technicalspecification")
    var technicalspecification: Technicalspecification? = Technicalspecification(),

    @SerializedName("vehicledescription")
    var vehicledescription: Vehicledescription? = Vehicledescription(),

    @SerializedName("certificateResource")
    var certificateResource: CertificateResource? = CertificateResource(),

    @SerializedName("vehicleMileage")
    var vehicleMileage: ArrayList<VehicleMileage> = arrayListOf()
)
