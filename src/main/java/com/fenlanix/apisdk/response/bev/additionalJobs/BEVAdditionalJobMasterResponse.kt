/*
 * Groups the Maxicare products, scheduled jobs and service types returned together.
 */
package com.fenlanix.apisdk.response.bev.additionalJobs

data class BEVAdditionalJobMasterResponse(
    val maxicare: List<Maxicare>,
    val scheduledJob: ScheduledJob,
    val serviceType: ServiceType
)
