/*
 * Carries one optional tile flag.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned

data class TileShowConfigModel(
    val isServiceNoteEnabled : Boolean? = false
)
