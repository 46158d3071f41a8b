/*
 * Gson maps JSON keys onto fields via @SerializedName, so "history-id" fills historyId and
 * "followUp_Questions" fills followUpQuestions; all fields are nullable.
 */
package com.fenlanix.Live.beans.vehicle_chat

import com.google.gson.annotations.SerializedName

data class VehicleChatResponse(
    @SerializedName("answer") val answer: String?,
    @SerializedName("cache") val cache: Boolean?,
    @SerializedName("files") val files: List<Any>?,
    @SerializedName("followUp_Questions") val followUpQuestions: List<String>?,
    @SerializedName("history-id") val historyId: String?,
    @SerializedName("log_id") val logId: String?
)
