/*
 * Wraps the Job list that MFUAdditionalJobMasterResponse exposes as its scheduled jobs.
 */
package com.fenlanix.apisdk.response.mahindraforyou.additionalJobs

data class ScheduledJob(
    val jobs: List<Job>
)
