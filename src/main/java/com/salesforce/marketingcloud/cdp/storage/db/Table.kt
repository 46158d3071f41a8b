package com.salesforce.marketingcloud.cdp.storage.db

import android.database.sqlite.SQLiteDatabase

/**
 * A table of the module's database: created with the database and checked on each start.
 */
interface Table {
    val name: String

    fun create(db: SQLiteDatabase)

    /** True when the table exists with every expected column. */
    fun validate(db: SQLiteDatabase): Boolean
}
