/*
 * Persists and reads rows of the LanvoTraSendOffline table as ContactInfo objects. The constructor
 * builds an insertion adapter and a shared DELETE that later calls reuse. Single-row inserts and
 * the full delete each run inside their own transaction. The read takes every row with no filter
 * and maps each into a new list, then closes the cursor and releases the query in finally. The
 * adapter's bind order and the reader's setter order both follow the column list of the INSERT.
 */
package com.fenlanix.Live.dom.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.ContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over LanvoTraSendOffline. ContactInfo maps by position: count to id, street to
 * mobileNumber, email to vehicleID, city to variantID, score, zip and extension to the three
 * category IDs, and level to featureID.
 */
public final class LanvoTraSendOfflineDao_Impl implements LanvoTraSendOfflineDao {
    /**
     * Runs the read and wraps each write in a transaction.
     */
    private final RoomDatabase __db;
    /**
     * Binds one ContactInfo and runs the INSERT from createQuery. The caller opens the
     * transaction.
     */
    private final EntityInsertionAdapter<ContactInfo> __insertionAdapterOfLanvoTraSendOffline;
    /**
     * One compiled DELETE reused across calls. Each acquire is matched by a release in
     * deleteAllRecords.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

    public LanvoTraSendOfflineDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfLanvoTraSendOffline = new EntityInsertionAdapter<ContactInfo>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, ContactInfo contactInfo) {
                // Bound into nullif(?, 0), so a count of 0 reaches the table as NULL, while a
                // count of 3 is written as 3.
                statement.bindLong(1, contactInfo.getCount());
                // Each nullable String is bound with bindNull when absent, because bindString does
                // not take a null value.
                if (contactInfo.getStreet() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contactInfo.getStreet());
                }
                if (contactInfo.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, contactInfo.getEmail());
                }
                if (contactInfo.getCity() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, contactInfo.getCity());
                }
                statement.bindLong(5, contactInfo.getScore());
                statement.bindLong(6, contactInfo.getZip());
                statement.bindLong(7, contactInfo.getExtension());
                statement.bindLong(8, contactInfo.getLevel());
            }

            @Override
            protected String createQuery() {
                // OR REPLACE makes SQLite delete an existing row that clashes on a unique key
                // before inserting this one, instead of failing.
                return "INSERT OR REPLACE INTO `LanvoTraSendOffline` (`id`,`mobileNumber`,`vehicleID`,`variantID`,`categoryID`,`subCategoryID`,`subCategorySubID`,`featureID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM LanvoTraSendOffline";
            }
        };
    }

    /**
     * Empty because each column is an integer or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAllRecords() {
        this.__db.assertNotSuspendingTransaction();
        // The inner try commits only after the delete succeeds. The outer finally releases the
        // statement even when the transaction cannot be opened.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllRecords.acquire();
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllRecords.release(acquire);
        }
    }

    @Override
    public List<ContactInfo> getOfflineRecord() {
        // No filter and no arguments, so the bind count is 0 and every row of the table is
        // returned, in the order SQLite yields them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LanvoTraSendOffline", 0);
        this.__db.assertNotSuspendingTransaction();
        // The false and null mean the cursor is not copied first and there is no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column positions are taken by name once, before the loop, so the mapping does not
            // depend on the column order of SELECT *.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mobileNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
            int vehicleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleID");
            int variantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "variantID");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryID");
            int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryID");
            int subCategorySubIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategorySubID");
            int featureIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "featureID");
            // Pre-sized to the row count. An empty table returns an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setCount(cursor.getInt(idIndex));
                // Text columns that hold NULL become null fields rather than strings.
                contactInfo.setStreet(cursor.isNull(mobileNumberIndex) ? null : cursor.getString(mobileNumberIndex));
                contactInfo.setEmail(cursor.isNull(vehicleIdIndex) ? null : cursor.getString(vehicleIdIndex));
                contactInfo.setCity(cursor.isNull(variantIdIndex) ? null : cursor.getString(variantIdIndex));
                contactInfo.setScore(cursor.getInt(categoryIdIndex));
                contactInfo.setZip(cursor.getInt(subCategoryIdIndex));
                contactInfo.setExtension(cursor.getInt(subCategorySubIdIndex));
                contactInfo.setLevel(cursor.getInt(featureIdIndex));
                arrayList.add(contactInfo);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, and both steps run
            // even if mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertRecord(ContactInfo contactInfo) {
        // Room's check that this blocking call is not made from a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLanvoTraSendOffline.insert(contactInfo);
            // Reached only when the insert succeeds. If the adapter throws, endTransaction rolls
            // the row back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
