/*
 * Wraps the job list held by BEVAdditionalJobMasterResponse.scheduledJob.
 */
package com.fenlanix.apisdk.response.bev.additionalJobs

data class ScheduledJob(
val jobs: List<Job>
)
