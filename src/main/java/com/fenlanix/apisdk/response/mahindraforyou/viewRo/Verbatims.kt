/*
 * Splits items into demanded, recommended and rejected lists, each with its own element type.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class Verbatims(
    val demanded: List<Demanded>,
    val recommended: List<Recommended>,
    val rejected: List<Rejected>
)
