/*
 * Splits verbatims into demanded and recommended lists; both are non-nullable but may be empty.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class Verbatims(
    val demanded: List<Demanded>,
    val recommended: List<Recommended>
)
