/*
 * Records a session as a random UUID id, a creation time and an optional pause time, and
 * round-trips it through a JSON string.
 */
package com.salesforce.marketingcloud.cdp.session

import com.salesforce.marketingcloud.cdp.getStringOrNull
import org.json.JSONObject
import java.util.UUID

internal data class Session(
    val id: String = UUID.randomUUID().toString(),
    val created: Long = System.currentTimeMillis(),
    val paused: Long? = null
) {

    fun toJsonString(): String = JSONObject().apply {
        put(KEY_ID, id)
        put(KEY_CREATED, created)
        // A null paused value leaves no paused key in the JSON, so decoding falls back to UNSET.
        put(KEY_PAUSED, paused)
    }.toString()

    companion object {
        private const val UNSET = -1L
        const val KEY_SESSION = "session"
        const val KEY_ID = "id"
        const val KEY_CREATED = "created"
        const val KEY_PAUSED = "paused"

        fun fromJsonString(json: String): Session? = try {
            JSONObject(json).let {
                val id = it.getStringOrNull(KEY_ID)
                val created = it.getLong(KEY_CREATED)
                // The UNSET default of -1 marks an absent pause time, which becomes null in the
                // result.
                val paused = it.optLong(KEY_PAUSED, UNSET)

                // getLong throws when created is missing, so this check only rejects a stored
                // value of -1; a missing id also yields null.
                if (id != null && created != UNSET) {
                    Session(id, created, if (paused != UNSET) paused else null)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
