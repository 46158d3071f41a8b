package com.salesforce.marketingcloud.cdp.storage.db

import android.database.sqlite.SQLiteDatabase

/**
 * The queue of events waiting to be sent, one row per event (see QueueEvent and QueueEventDaoImpl).
 */
object EventTable : Table {
    override val name: String = "queue_events"

    /**
     * The insertion order of this linked map fixes the column order in the CREATE statement.
     */
    private val columns = linkedMapOf(
        "event_id" to "TEXT PRIMARY KEY",
        "category" to "TEXT NOT NULL",
        "priority" to "INTEGER NOT NULL",
        "enc_payload" to "TEXT NOT NULL",
        "created_date" to "TEXT NOT NULL",
        "failed_attempts" to "INTEGER NOT NULL DEFAULT 0",
        "request_id" to "TEXT"
    )

    override fun create(db: SQLiteDatabase) {
        // IF NOT EXISTS leaves an existing table as it is, even if it lacks a column.
        db.execSQL("CREATE TABLE IF NOT EXISTS $name (${columns.entries.joinToString { "${it.key} ${it.value}" }})")
    }

    override fun validate(db: SQLiteDatabase): Boolean {
        val found = mutableSetOf<String>()
        db.rawQuery("PRAGMA table_info($name)", null).use { cursor ->
            val nameIndex = cursor.getColumnIndex("name")
            while (cursor.moveToNext()) {
                found.add(cursor.getString(nameIndex))
            }
        }
        // Extra columns still pass; only a missing expected column fails the check.
        return found.containsAll(columns.keys)
    }
}
