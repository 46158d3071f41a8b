/*
 * Groups exterior, interior and engine-compartment item lists, where exterior and interior share
 * one element type.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class Standard(
    val carExterior: List<CarInteriorExterior>,
    val carInterior: List<CarInteriorExterior>,
    val engineCompartment: List<EngineCompartment>
)
