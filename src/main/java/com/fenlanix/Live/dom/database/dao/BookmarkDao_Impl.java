/*
 * Stores and reads bookmark rows in the Bookmarks table, with BookInfo as the row object. The
 * constructor builds one insertion adapter and two shared DELETE statements. Each write reuses one
 * of these and runs inside its own transaction. Each read binds its arguments into a pooled
 * RoomSQLiteQuery, walks the resulting cursor, and closes the cursor and releases the query in a
 * finally block. BookInfo fields are matched to columns by position, so three things must stay in
 * step: the bind order in the adapter, the setter order in the three row readers, and the column
 * list of the INSERT.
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

import app.model2.BookInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookmarkDao_Impl implements BookmarkDao {
    /**
     * Database that runs every statement and query here and supplies the begin/end transaction
     * calls around each write.
     */
    private final RoomDatabase __db;
    /**
     * One compiled DELETE shared across calls. Every acquire must be paired with a release on the
     * same object, or later callers cannot reuse the statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookMarks;
    /**
     * Binds one BookInfo into the INSERT built in createQuery and executes it. The transaction it
     * runs in is opened by insertBookMark, not by the adapter.
     */
    private final EntityInsertionAdapter<BookInfo> __insertionAdapterOfBookmarks;

    public BookmarkDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Fields bind by position: pageCount to autoBookMarkId, title to BookmarkMenu, author to
        // VehicleID, publisher to VariantID, summary to mobileNo, description to UUID,
        // width/height/depth to the three category IDs, visible to isBookMarked, edition to
        // FeatureId, format to titleName, language to imageName, size to currentMillis.
        this.__insertionAdapterOfBookmarks = new EntityInsertionAdapter<BookInfo>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, BookInfo bookInfo) {
                // Bound into nullif(?, 0), so a pageCount of 0 reaches the table as NULL while any
                // other value, such as 7, is written as given.
                statement.bindLong(1, bookInfo.getPageCount());
                // Each nullable String is bound with bindNull when absent, because bindString does
                // not take a null value.
                if (bookInfo.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bookInfo.getTitle());
                }
                if (bookInfo.getAuthor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bookInfo.getAuthor());
                }
                if (bookInfo.getPublisher() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, bookInfo.getPublisher());
                }
                if (bookInfo.getSummary() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bookInfo.getSummary());
                }
                if (bookInfo.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bookInfo.getDescription());
                }
                statement.bindLong(7, bookInfo.getWidth());
                statement.bindLong(8, bookInfo.getHeight());
                statement.bindLong(9, bookInfo.getDepth());
                // The boolean is stored as 1 or 0. The readers turn any nonzero value back into
                // true.
                statement.bindLong(10, bookInfo.isVisible() ? 1L : 0L);
                statement.bindLong(11, bookInfo.getEdition());
                if (bookInfo.getFormat() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, bookInfo.getFormat());
                }
                if (bookInfo.getLanguage() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, bookInfo.getLanguage());
                }
                statement.bindLong(14, bookInfo.getSize());
            }

            @Override
            protected String createQuery() {
                // OR REPLACE means that a row clashing with an existing row on a unique or primary
                // key is not rejected. SQLite deletes the old row and inserts this one. The 14
                // columns here must match the 14 bind positions above.
                return "INSERT OR REPLACE INTO `Bookmarks` (`autoBookMarkId`,`BookmarkMenu`,`VehicleID`,`VariantID`,`mobileNo`,`UUID`,`CategoryID`,`SubCategoryID`,`SubcategorySubID`,`isBookMarked`,`FeatureId`,`titleName`,`imageName`,`currentMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Plain SQL equality: a null argument is bound as NULL, and NULL = NULL is not
                // true, so a call with any null argument deletes nothing.
                return "Delete from bookmarks where VehicleID = ? and VariantID =? and mobileNo = ? and UUID = ?";
            }
        };
        this.__preparedStmtOfDeleteAllBookMarks = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Bookmarks";
            }
        };
    }

    /**
     * Returns an empty list because every value bound or read here is a long, int or String, which
     * SQLite handles without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int countForBookMark(String vehicleId, String variantId, String mobileNo, String uuid) {
        // Selects whole rows and counts them through the cursor rather than with COUNT(*). A null
        // argument never matches, so it yields 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from Bookmarks where VehicleID = ? and VariantID =? and mobileNo = ? and UUID = ?", 4);
        if (vehicleId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, vehicleId);
        }
        if (variantId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, variantId);
        }
        if (mobileNo == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, mobileNo);
        }
        if (uuid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, uuid);
        }
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The false and null mean the cursor is not copied into memory first and the query has no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            return cursor.getCount();
        } finally {
            // The cursor is closed before the query is released back to Room's pool, and both
            // happen even when reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(String vehicleId, String variantId, String mobileNo, String uuid) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared DELETE. Arguments must be bound after acquire and before
        // executeUpdateDelete.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        if (vehicleId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vehicleId);
        }
        if (variantId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, variantId);
        }
        if (mobileNo == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, mobileNo);
        }
        if (uuid == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, uuid);
        }
        // The outer try makes sure the statement is released even if beginTransaction itself
        // throws.
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Reached only when the delete succeeds. If the delete throws, this is skipped and
                // endTransaction rolls the change back.
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override
    public void deleteAllBookMarks() {
        this.__db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release sequence as delete, but with no arguments, so
        // every row in Bookmarks is removed.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllBookMarks.acquire();
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllBookMarks.release(acquire);
        }
    }

    @Override
    public BookInfo getBookMarkByFeatureID(String vehicleId, String variantId, int featureId, String mobileNo) {
        BookInfo bookInfo;
        // Matches on four exact columns plus isBookMarked = 1, so rows whose flag is 0 are never
        // returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Bookmarks where VehicleID = ? and VariantID =? and mobileNo = ? and UUID = ? and isBookMarked = 1", 4);
        if (vehicleId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, vehicleId);
        }
        if (variantId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, variantId);
        }
        if (mobileNo == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, mobileNo);
        }
        query.bindLong(4, featureId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column positions are looked up by name once, before reading. This keeps the mapping
            // correct whatever order SELECT * returns, and the lookup throws if a column is
            // missing.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoBookMarkId");
            int menuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BookmarkMenu");
            int vehicleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "VehicleID");
            int variantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "VariantID");
            int mobileNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNo");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UUID");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CategoryID");
            int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SubCategoryID");
            int subCategorySubIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SubcategorySubID");
            int isBookMarkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBookMarked");
            int featureIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FeatureId");
            int titleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleName");
            int imageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
            int currentMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentMillis");
            // Only the first row is mapped; any further matches are ignored. The query has no
            // ORDER BY, so which match comes first is up to SQLite. No match returns null.
            if (cursor.moveToFirst()) {
                bookInfo = new BookInfo();
                // Reads each column into the same field it was bound from in the insertion
                // adapter. A NULL text column becomes a null String.
                bookInfo.setPageCount(cursor.getInt(idIndex));
                bookInfo.setTitle(cursor.isNull(menuIndex) ? null : cursor.getString(menuIndex));
                bookInfo.setAuthor(cursor.isNull(vehicleIdIndex) ? null : cursor.getString(vehicleIdIndex));
                bookInfo.setPublisher(cursor.isNull(variantIdIndex) ? null : cursor.getString(variantIdIndex));
                bookInfo.setSummary(cursor.isNull(mobileNoIndex) ? null : cursor.getString(mobileNoIndex));
                bookInfo.setDescription(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                bookInfo.setWidth(cursor.getInt(categoryIdIndex));
                bookInfo.setHeight(cursor.getInt(subCategoryIdIndex));
                bookInfo.setDepth(cursor.getInt(subCategorySubIdIndex));
                bookInfo.setVisible(cursor.getInt(isBookMarkedIndex) != 0);
                bookInfo.setEdition(cursor.getInt(featureIdIndex));
                bookInfo.setFormat(cursor.isNull(titleNameIndex) ? null : cursor.getString(titleNameIndex));
                bookInfo.setLanguage(cursor.isNull(imageNameIndex) ? null : cursor.getString(imageNameIndex));
                // Read with getLong so the millisecond value keeps its full 64-bit range.
                bookInfo.setSize(cursor.getLong(currentMillisIndex));
            } else {
                bookInfo = null;
            }
            return bookInfo;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public BookInfo getBookMarkByUUID(String vehicleId, String variantId, String uuid, String mobileNo) {
        // The SQL text, the bind order and the single-row mapping below are the same as in
        // getBookMarkByFeatureID, with the UUID string bound in the fourth place.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Bookmarks where VehicleID = ? and VariantID =? and mobileNo = ? and UUID = ? and isBookMarked = 1", 4);
        if (vehicleId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, vehicleId);
        }
        if (variantId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, variantId);
        }
        if (mobileNo == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, mobileNo);
        }
        if (uuid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, uuid);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoBookMarkId");
            int menuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BookmarkMenu");
            int vehicleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "VehicleID");
            int variantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "VariantID");
            int mobileNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNo");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UUID");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CategoryID");
            int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SubCategoryID");
            int subCategorySubIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SubcategorySubID");
            int isBookMarkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBookMarked");
            int featureIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FeatureId");
            int titleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleName");
            int imageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
            int currentMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentMillis");
            // Stays null when moveToFirst finds no row, which is the value returned for no match.
            BookInfo bookInfo = null;
            if (cursor.moveToFirst()) {
                BookInfo row = new BookInfo();
                row.setPageCount(cursor.getInt(idIndex));
                row.setTitle(cursor.isNull(menuIndex) ? null : cursor.getString(menuIndex));
                row.setAuthor(cursor.isNull(vehicleIdIndex) ? null : cursor.getString(vehicleIdIndex));
                row.setPublisher(cursor.isNull(variantIdIndex) ? null : cursor.getString(variantIdIndex));
                row.setSummary(cursor.isNull(mobileNoIndex) ? null : cursor.getString(mobileNoIndex));
                row.setDescription(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                row.setWidth(cursor.getInt(categoryIdIndex));
                row.setHeight(cursor.getInt(subCategoryIdIndex));
                row.setDepth(cursor.getInt(subCategorySubIdIndex));
                row.setVisible(cursor.getInt(isBookMarkedIndex) != 0);
                row.setEdition(cursor.getInt(featureIdIndex));
                row.setFormat(cursor.isNull(titleNameIndex) ? null : cursor.getString(titleNameIndex));
                row.setLanguage(cursor.isNull(imageNameIndex) ? null : cursor.getString(imageNameIndex));
                row.setSize(cursor.getLong(currentMillisIndex));
                bookInfo = row;
            }
            return bookInfo;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<BookInfo> getBookMarkList(String mobileNo, String vehicleId, String variantId) {
        String language;
        int editionColumn;
        int titleColumn;
        boolean visible;
        // Newest first by currentMillis. For example, rows stamped 300, 100 and 200 come back as
        // 300, 200, 100. Only bookmarked rows for the given mobile number, vehicle and variant are
        // included.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Bookmarks where mobileNo = ? and isBookMarked = 1 and VehicleID=? and VariantID=? ORDER BY currentMillis DESC", 3);
        if (mobileNo == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, mobileNo);
        }
        if (vehicleId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, vehicleId);
        }
        if (variantId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, variantId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoBookMarkId");
            int menuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "BookmarkMenu");
            int vehicleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "VehicleID");
            int variantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "VariantID");
            int mobileNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNo");
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UUID");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CategoryID");
            int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SubCategoryID");
            int subCategorySubIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SubcategorySubID");
            int isBookMarkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBookMarked");
            int featureIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FeatureId");
            int titleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleName");
            int imageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
            int currentMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentMillis");
            int imageNameColumn = imageNameIndex;
            // Sized to the row count up front. With no matches the method returns this empty list,
            // not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so the loop visits every row exactly once.
            while (cursor.moveToNext()) {
                BookInfo bookInfo = new BookInfo();
                bookInfo.setPageCount(cursor.getInt(idIndex));
                bookInfo.setTitle(cursor.isNull(menuIndex) ? null : cursor.getString(menuIndex));
                bookInfo.setAuthor(cursor.isNull(vehicleIdIndex) ? null : cursor.getString(vehicleIdIndex));
                bookInfo.setPublisher(cursor.isNull(variantIdIndex) ? null : cursor.getString(variantIdIndex));
                bookInfo.setSummary(cursor.isNull(mobileNoIndex) ? null : cursor.getString(mobileNoIndex));
                bookInfo.setDescription(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                bookInfo.setWidth(cursor.getInt(categoryIdIndex));
                bookInfo.setHeight(cursor.getInt(subCategoryIdIndex));
                bookInfo.setDepth(cursor.getInt(subCategorySubIdIndex));
                // The query keeps only isBookMarked = 1 rows, so this branch sets visible to true
                // for each row the method returns.
                if (cursor.getInt(isBookMarkedIndex) != 0) {
                    editionColumn = featureIdIndex;
                    titleColumn = menuIndex;
                    visible = true;
                } else {
                    editionColumn = featureIdIndex;
                    titleColumn = menuIndex;
                    visible = false;
                }
                bookInfo.setVisible(visible);
                bookInfo.setEdition(cursor.getInt(editionColumn));
                bookInfo.setFormat(cursor.isNull(titleNameIndex) ? null : cursor.getString(titleNameIndex));
                int currentImageNameColumn = imageNameColumn;
                // A NULL imageName becomes a null language instead of a string read from a NULL
                // column.
                if (cursor.isNull(currentImageNameColumn)) {
                    imageNameColumn = currentImageNameColumn;
                    language = null;
                } else {
                    imageNameColumn = currentImageNameColumn;
                    language = cursor.getString(currentImageNameColumn);
                }
                bookInfo.setLanguage(language);
                bookInfo.setSize(cursor.getLong(currentMillisIndex));
                arrayList.add(bookInfo);
                featureIdIndex = editionColumn;
                menuIndex = titleColumn;
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertBookMark(BookInfo bookInfo) {
        // The insert is wrapped in a transaction. If the adapter throws, setTransactionSuccessful
        // is skipped and endTransaction discards the row.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBookmarks.insert(bookInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
