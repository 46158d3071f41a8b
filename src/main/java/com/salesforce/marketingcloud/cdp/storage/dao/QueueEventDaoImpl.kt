/*
 * Stores queued events in the event table, converting each QueueEvent to and from column values
 * through the EncryptionManager and issuing every statement through the null-tolerant SQLiteDAO
 * helpers. insert notifies an optional listener each time the row count lands on a multiple of 20.
 * insertOrUpdate removes every consent-priority row and inserts the given event in one
 * transaction. Send failures are counted, and rows that reach MAX_ALLOWED_FAILURES are purged.
 * Reads drop any row that fails to convert and delete it by id.
 */
package com.salesforce.marketingcloud.cdp.storage.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import com.salesforce.marketingcloud.cdp.events.Event
import com.salesforce.marketingcloud.cdp.exceptions.QueueEventConversionException
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.cdp.storage.db.EventTable
import com.salesforce.marketingcloud.cdp.storage.events.QueueEvent
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager
import java.util.Locale

internal class QueueEventDaoImpl(
    override var db: SQLiteDatabase?,
    private val encryptionManager: EncryptionManager
) : QueueEventDao {

    private var insertTriggerListener: InsertTriggerListener? = null
    override val tableName: String = EventTable.name
    override fun getMaxRows(): Int = 200
    override fun getInsertTriggerListener() = insertTriggerListener
    override fun setInsertTriggerListener(listener: InsertTriggerListener?) { insertTriggerListener = listener }

    /**
     * A null where clause updates every row; returns the number changed, or -1 when db is null.
     */
    override fun clearAllRequestIds(): Int {
        val values = ContentValues(1).apply {
            putNull("request_id")
        }
        return update(values)
    }

    override fun clearWithRequestId(requestId: String): Int {
        val values = ContentValues(1).apply {
            putNull("request_id")
        }
        return update(values, "request_id = ?", arrayOf(requestId))
    }

    override fun deleteById(eventIds: Array<String>): Int {
        // Ids are embedded as quoted literals with each single quote doubled, so a'b becomes
        // 'a''b' inside the IN list.
        val whereClause = "event_id IN ('${TextUtils.join("','", eventIds.map { it.replace("'", "''") })}')"
        return delete(whereClause, null)
    }

    /**
     * Consent events are identified only by the priority column, so this removes every row with
     * the consent priority.
     */
    internal fun deleteConsent(): Int {
        return delete(
            "priority=?",
            arrayOf(Event.Category.CONSENT.priority.toString())
        )
    }

    /**
     * The threshold is inclusive: passing 5 removes rows with 5 or more failures.
     */
    override fun deleteFailed(failedAttempts: Int): Int {
        return delete("failed_attempts >= ?", arrayOf(failedAttempts.toString()))
    }

    /**
     * No selection or limit, so every row is returned, oldest created_date first (SQLite sorts
     * ascending by default).
     */
    override fun getAll(): List<QueueEvent> {
        return cursorToQueueEventList(
            query(
                null,
                null,
                null,
                null,
                null,
                "created_date",
                null
            )
        )
    }

    override fun getConsent(): List<QueueEvent> {
        return cursorToQueueEventList(
            query(
                null,
                "priority=?",
                arrayOf(Event.Category.CONSENT.priority.toString()),
                null,
                null,
                "created_date",
                null
            )
        )
    }

    override fun incrementFailedCount(ids: Array<String>) {
        try {
            // Only rows still below the limit are incremented, so the count stops at
            // MAX_ALLOWED_FAILURES; an event at 4 becomes 5 here and is removed by the next
            // statement.
            execSql(
                "UPDATE $tableName " +
                    "SET failed_attempts = failed_attempts + 1 " +
                    "WHERE event_id IN " +
                    "('${TextUtils.join("','", ids.map { it.replace("'", "''") })}') AND failed_attempts<$MAX_ALLOWED_FAILURES;"
            )
            // This purge covers the whole table, not just the ids passed in.
            val count = delete("failed_attempts>=$MAX_ALLOWED_FAILURES")
            if (count > 0) {
                CdpLogger.d(TAG) { "$count records cleaned up." }
            }
        } catch (ex: SQLException) {
            // The exception is swallowed; if the update throws, the purge is skipped.
            CdpLogger.e(TAG) { "failed_attempts column failed to increment" }
        }
    }

    override fun insert(queueEvent: QueueEvent): Long {
        CdpLogger.d(TAG) { "Inserting $queueEvent ..." }
        val result = queueEvent.toContentValues(encryptionManager)
            .let { values -> insert(values) }

        // Notify the listener every 20 stored events
        if (getCurrentRows() % 20 == 0L) {
            insertTriggerListener?.onInsertTriggerThresholdReached()
        }
        return result
    }

    override fun insertOrUpdate(queueEvent: QueueEvent): Long {
        var id: Long = 0L
        try {
            // With db null these calls do nothing and insert returns -1, which is then returned as
            // the id.
            db?.beginTransaction()
            deleteConsent()
            id = insert(queueEvent)
            db?.setTransactionSuccessful()
        } catch (e: Exception) {
            // Returns 0 instead of a row id; endTransaction in finally runs without the success
            // mark, so the consent deletion is rolled back.
            return 0L
        } finally {
            db?.endTransaction()
        }
        return id
    }

    override fun trimTableIfNecessary(maxRows: Int) {
        with(getCurrentRows()) {
            if (this >= maxRows) {
                // Removes count minus maxRows rows, highest priority value first and oldest among
                // ties. With 205 rows and a limit of 200, five go; at exactly 200 the query uses
                // LIMIT 0 and nothing is removed.
                val whereClause = String.format(
                    Locale.US,
                    "%s IN ( SELECT %s FROM %s ORDER BY %s DESC, %s ASC LIMIT %d )",
                    "event_id",
                    "event_id",
                    tableName,
                    "priority",
                    "created_date",
                    this - maxRows
                )
                delete(whereClause, null)
            }
        }
    }

    private fun cursorToQueueEventList(cursor: Cursor?): List<QueueEvent> {
        val corruptedEntities = mutableListOf<String>()
        val list = cursor?.let {
            // The sequence yields the same cursor object on each step and closes it once
            // moveToNext fails; toList drains it, so the close always happens on normal
            // completion.
            generateSequence {
                if (cursor.moveToNext()) {
                    cursor
                } else {
                    cursor.close()
                    null
                }
            }.mapNotNull {
                try {
                    QueueEvent.fromCursor(it, encryptionManager)
                } catch (e: QueueEventConversionException) {
                    // Rows that fail conversion without an id are left out of the result but stay
                    // in the table.
                    e.eventId?.let { id -> corruptedEntities.add(id) }
                    null
                }
            }.toList()
        } ?: emptyList()

        if (corruptedEntities.size > 0) {
            val idArray = corruptedEntities.toTypedArray()
            CdpLogger.w(TAG) { "Corrupted entities with the following IDs were deleted: ${idArray.contentToString()}" }
            // Runs after the cursor is closed, so the delete does not overlap the read.
            deleteById(idArray)
        }

        return list
    }

    companion object {
        const val TAG: String = "~!QueueEventDaoImpl"

        // Events that reach this many send failures are removed
        const val MAX_ALLOWED_FAILURES: Int = 5

        const val MINIMUM_EVENT_THRESHOLD = 20
    }
}
