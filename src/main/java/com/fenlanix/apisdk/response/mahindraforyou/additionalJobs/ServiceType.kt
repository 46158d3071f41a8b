/*
 * Wraps the Type list that MFUAdditionalJobMasterResponse exposes as its service types.
 */
package com.fenlanix.apisdk.response.mahindraforyou.additionalJobs

data class ServiceType(
    val types: List<Type>
)
