/*
 * Holds a service type as an id and name, both non-null strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatus

data class ServiceTypeDetails(
    val id: String,
    val name: String
) {}
