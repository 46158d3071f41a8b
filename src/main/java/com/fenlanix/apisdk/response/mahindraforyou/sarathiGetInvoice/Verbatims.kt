/*
 * Groups an invoice's verbatims into demanded, recommended and rejected lists.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice

data class Verbatims(
    val demanded: List<Demanded>,
    val recommended: List<Recommended>,
    val rejected: List<Rejected>
)
