/*
 * Groups a Maxicare list, one ScheduledJob and one ServiceType, none of them nullable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.additionalJobs

data class MFUAdditionalJobMasterResponse(
    val maxicare: List<Maxicare>,
    val scheduledJob: ScheduledJob,
    val serviceType: ServiceType
)
