/*
 * Groups exterior, interior and engine-compartment entries into three non-nullable lists.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class Standard(
    val carExterior: List<CarExterior>,
    val carInterior: List<CarInterior>,
    val engineCompartment: List<EngineCompartment>
)
