/*
 * Default table operations that each DAO gets by naming a table, each forwarding to the
 * SQLiteDatabase held in db. When db is null every call is a no-op that returns a sentinel: -1 for
 * delete, insert and update, 0 for the row count, and null for query. Callers therefore see a
 * detached database as failure or as an empty table rather than as an exception.
 */
package com.salesforce.marketingcloud.cdp.storage.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.salesforce.marketingcloud.cdp.events.Event

internal interface SQLiteDAO {

    var db: SQLiteDatabase?
    val tableName: String

    /**
     * With both arguments left null, every row in the table is deleted.
     */
    fun delete(
        whereClause: String? = null,
        whereArgs: Array<String>? = null
    ): Int =
        db?.delete(tableName, whereClause, whereArgs) ?: -1

    fun deleteAllExceptConsent(): Int {
        // The priority value is written into the SQL text rather than bound as an argument.
        val whereClause = "priority != ${Event.Category.CONSENT.priority}"
        return delete(whereClause)
    }

    fun execSql(sql: String) {
        db?.execSQL(sql)
    }

    /**
     * queryNumEntries counts every row in the table.
     */
    fun getCurrentRows(): Long = db?.let {
        DatabaseUtils.queryNumEntries(it, tableName)
    } ?: 0L

    fun insert(values: ContentValues): Long =
        db?.insert(tableName, null, values) ?: -1L

    fun query(
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null
    ): Cursor? {
        // distinct is false, so duplicate rows are kept.
        return db?.query(
            false,
            tableName,
            columns,
            selection,
            selectionArgs,
            groupBy,
            having,
            orderBy,
            limit
        )
    }

    fun update(
        values: ContentValues,
        whereClause: String? = null,
        whereArgs: Array<String>? = null
    ): Int =
        db?.update(tableName, values, whereClause, whereArgs) ?: -1
}
