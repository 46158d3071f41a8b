/*
 * Wraps the Type entries held by BEVAdditionalJobMasterResponse.serviceType.
 */
package com.fenlanix.apisdk.response.bev.additionalJobs

data class ServiceType(
val types: List<Type>
)
