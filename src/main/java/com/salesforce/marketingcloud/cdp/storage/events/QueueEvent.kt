/*
 * Converts SDK events into rows of a local event queue and back. createFromEvent builds a JSON
 * payload from an Event, a session id and optional coordinates. toContentValues encrypts that
 * payload for storage, and fromCursor reads a row, decrypts the payload and rebuilds the object.
 * Rows written with one EncryptionManager can only be read back through a manager that decrypts
 * what it encrypted.
 */
package com.salesforce.marketingcloud.cdp.storage.events

import android.content.ContentValues
import android.database.Cursor
import com.salesforce.marketingcloud.cdp.events.Event
import com.salesforce.marketingcloud.cdp.exceptions.QueueEventConversionException
import com.salesforce.marketingcloud.cdp.location.Coordinates
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.cdp.storage.db.EventTable
import com.salesforce.marketingcloud.cdp.asISO8601
import com.salesforce.marketingcloud.cdp.fromISO8601ToDate
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager
import org.json.JSONObject
import java.util.Date

class QueueEvent private constructor(
    val eventId: String,
    val category: String,
    val payload: JSONObject,
    val createdAt: Date,
    val priority: Int
) {

    companion object {
        private const val TAG = "~!QueueEvent"

        internal fun createFromEvent(event: Event, sessionId: String, coordinates: Coordinates?, createdAt: Date = Date()): QueueEvent {
            val eventPayload = JSONObject().apply {
                put("eventId", event.id)
                put("sessionId", sessionId)
                put("dateTime", createdAt.asISO8601())
                put("eventType", event.eventType)
                put("category", event.category.let {
                    when(it) {
                        // CONSENT events are labelled ENGAGEMENT inside the payload only; the
                        // queue row's category, set from event.category, keeps the original value.
                        Event.Category.CONSENT -> Event.Category.ENGAGEMENT
                        else -> it
                    }
                })
                put("channel", "mobile")

                // Latitude and longitude are added only when coordinates are given.
                coordinates?.also { this.put("latitude", it.latitude).put("longitude", it.longitude) }
                event.attributes?.forEach { entry ->
                    if(entry.key != null && entry.value != null) {
                        // Entries with a null key or value are skipped. Boolean values are stored
                        // as numbers, so true becomes 1 and false becomes 0. Because attributes
                        // are added after the fixed fields, an attribute named like one of them,
                        // such as channel, replaces that field.
                        this.put(entry.key!!, entry.value!!.let {
                            when (it) {
                                is Boolean -> if (it) 1 else 0
                                else -> it
                            }

                        })
                    }
                }
            }

            // event.id must be non-null here or this throws. Priority comes from the event's
            // category.
            return QueueEvent(event.id!!, event.category.toString(), eventPayload, createdAt, event.category.priority)
        }

        internal fun fromCursor(cursor: Cursor, encryptionManager: EncryptionManager): QueueEvent {
            try {
                val eventId: String? = cursor.getString(cursor.getColumnIndex("event_id"))
                val category: String? = cursor.getString(cursor.getColumnIndex("category"))
                val failedAttempts: Int? = cursor.getInt(cursor.getColumnIndex("failed_attempts"))
                // created_date is stored as an ISO 8601 string and parsed back to a Date here.
                val createdDate = cursor.getString(cursor.getColumnIndex("created_date"))?.fromISO8601ToDate()
                val priority: Int? = cursor.getInt(cursor.getColumnIndex("priority"))
                val payloadString = cursor.getString(cursor.getColumnIndex("enc_payload"))?.let {
                    encryptionManager.decrypt(it)
                }
                val payload =
                    if (payloadString != null) JSONObject(payloadString) else null
                // Any missing value aborts the conversion instead of building a partial event.
                if (eventId == null ||
                    category == null ||
                    createdDate == null ||
                    failedAttempts == null ||
                    payload == null ||
                    priority == null
                ) {
                    throw QueueEventConversionException(
                        eventId, "One or more columns returned unexpected null"
                    )
                }

                return QueueEvent(eventId, category, payload, createdDate, priority)

            } catch (e: Exception) {
                // Every failure, including the one thrown above, is logged and rethrown as a
                // QueueEventConversionException carrying the row's event_id and the original
                // message.
                val wrapper = QueueEventConversionException(
                    cursor.getString(cursor.getColumnIndex("event_id")),
                    e.message
                )
                CdpLogger.e(TAG, wrapper) { "Encountered throwable unwrapping ${EventTable.name} row from Cursor" }
                CdpLogger.w(TAG) { "Failed to convert ${EventTable.name} row to ${QueueEvent::class.simpleName}" }
                throw wrapper
            }
        }
    }

    /**
     * failed_attempts is not set here, so callers that track retries must update that column
     * separately.
     */
    internal fun toContentValues(encryptionManager: EncryptionManager): ContentValues {
        return ContentValues().apply {
            put("event_id", eventId)
            put("priority", priority)
            // The payload is written only in encrypted form, and fromCursor decrypts enc_payload
            // before parsing it.
            put("enc_payload", payload.toString().let { encryptionManager.encrypt(it) })
            put("created_date", createdAt.asISO8601())
            put("category", category)
        }
    }
}
