package com.fenlanix.Live.companion.screens.digitalcertificate.model

import bh.c_2

/**
 * Lists start empty and nested objects start as default instances, but those objects are typed
 * nullable and may later be set to null. serviceExpenseTotalAmount is not computed from
 * serviceExpense here, so whoever fills the request keeps them consistent.
 */
data class GenerateCertificateRequest(
    @c_2("chassisNumber")
    var chassisNumber: String? = null,

    @c_2("mobileNumber")
    var mobileNumber: String? = null,

    @c_2("serviceExpenseTotalAmount")
    var serviceExpenseTotalAmount: Int? = null,

    @c_2("serviceExpense")
    var serviceExpense: ArrayList<ServiceExpense> = arrayListOf(),

    @c_2("serviceHistory")
    var serviceHistory: ArrayList<ServiceHistory> = arrayListOf(),

    @c_2("technicalspecification")
    var technicalspecification: Technicalspecification? = Technicalspecification(),

    @c_2("vehicledescription")
    var vehicledescription: Vehicledescription? = Vehicledescription(),

    @c_2("certificateResource")
    var certificateResource: CertificateResource? = CertificateResource(),

    @c_2("vehicleMileage")
    var vehicleMileage: ArrayList<VehicleMileage> = arrayListOf()
)
