/*
 * One service note entry; isSelected is the only mutable field and starts false.
 */
package com.fenlanix.apisdk.response.mahindraforyou.getServiceNote

data class ServiceNote(

    val addedOn: String,
    val chassisNumber: String,
    val id: Int,
    val mobileNumber: String,
    val regNo: String,
    val serviceNote: String,
    var isSelected: Boolean = false
)
