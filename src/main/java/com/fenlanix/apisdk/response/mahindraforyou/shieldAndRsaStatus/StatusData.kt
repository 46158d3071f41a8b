/*
 * Active flags are read from JSON as-is, never checked against whether their detail lists are
 * empty.
 */
package com.fenlanix.apisdk.response.mahindraforyou.shieldAndRsaStatus

data class StatusData(
    val rsaActive: Boolean,
    val rsaDetails: List<RsaDetail>,
    val shieldActive: Boolean,
    val shieldDetails: List<ShieldDetail>
)
