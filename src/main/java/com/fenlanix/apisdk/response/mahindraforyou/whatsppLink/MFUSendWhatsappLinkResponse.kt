/*
 * Carries a single required String field, link, with no default value.
 */
package com.fenlanix.apisdk.response.mahindraforyou.whatsppLink

data class MFUSendWhatsappLinkResponse(
    val link: String
)
