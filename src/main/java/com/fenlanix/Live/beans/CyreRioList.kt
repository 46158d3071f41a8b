/*
 * Holds five string fields and a mutable selection flag, false by default; equality includes the
 * flag.
 */
package com.fenlanix.Live.beans

data class CyreRioList(
    val Id: String,
    val ChassisNumber: String,
    val MobileNo: String,
    val ServiceNote: String,
    val Date: String,
    var isSelected: Boolean = false
)
