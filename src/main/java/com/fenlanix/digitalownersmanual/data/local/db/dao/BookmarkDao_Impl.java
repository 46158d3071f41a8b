/*
 * Stores and reads Bookmarks rows through a RoomDatabase: a batch upsert, two deletes, two
 * single-row lookups, a count and a list query. Writes use statements built once in the
 * constructor and shared across calls. Each write runs inside a begin, mark-successful, end
 * transaction, so a failure leaves the table unchanged. Reads borrow a pooled RoomSQLiteQuery,
 * bind their String arguments (null becomes SQL NULL) and open a cursor. They map each row's
 * sixteen columns onto a fresh Bookmarks, then close the cursor and return the query in a finally
 * block. Lookups and the list see only rows whose isBookMarked is 1; the count and the deletes
 * ignore that flag.
 */
package com.fenlanix.digitalownersmanual.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.fenlanix.digitalownersmanual.data.local.db.entity.Bookmarks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds only the database and three reusable statements, all fixed in the constructor, so every
 * method works against the same shared objects.
 */
public final class BookmarkDao_Impl implements BookmarkDao {
    /**
     * Database used by every method for transactions, queries and the suspending-transaction
     * check.
     */
    private final RoomDatabase __db;
    /**
     * Binds one Bookmarks into the sixteen-column INSERT OR REPLACE; insert on a list runs it once
     * per element.
     */
    private final EntityInsertionAdapter<Bookmarks> __insertionAdapterOfBookmarks;
    /**
     * Reusable delete keyed by vehicle, variant, mobile number and UUID; it is acquired before
     * binding and released after endTransaction.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Reusable statement that clears the whole table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookMarks;

    public BookmarkDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfBookmarks = new EntityInsertionAdapter<Bookmarks>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, Bookmarks value) {
                // id is a primitive and is always bound; the nullif(?, 0) in the query turns a 0
                // bound here into NULL.
                statement.bindLong(1, value.getId());
                if (value.getBookmarkMenu() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBookmarkMenu());
                }
                if (value.getVehicleID() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getVehicleID());
                }
                if (value.getVariantID() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getVariantID());
                }
                if (value.getMobileNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMobileNo());
                }
                if (value.getUUID() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUUID());
                }
                if (value.getCategoryID() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCategoryID());
                }
                if (value.getSubCategoryID() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSubCategoryID());
                }
                if (value.getSubcategorySubID() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getSubcategorySubID());
                }
                if (value.getSubcategorySub4ID() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getSubcategorySub4ID());
                }
                if (value.getSubcategorySub5ID() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getSubcategorySub5ID());
                }
                // isBookMarked is a nullable Boolean stored as an integer: true becomes 1, false
                // 0, and null stays NULL, so Boolean.FALSE binds 0 at position 12. The read
                // queries filter on isBookMarked = 1, so they return only rows stored as true.
                Integer tmp = value.isBookMarked() == null ? null : Integer.valueOf(value.isBookMarked().booleanValue() ? 1 : 0);
                if (tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, tmp.intValue());
                }
                if (value.getFeatureId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getFeatureId());
                }
                if (value.getTitleName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getTitleName());
                }
                if (value.getImageName() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getImageName());
                }
                // currentMillis is a primitive long and is always bound; getBookMarkList sorts on
                // it, newest first.
                statement.bindLong(16, value.getCurrentMillis());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) stores NULL when the bound id is 0 and keeps any other id as given.
                // OR REPLACE deletes an existing row that conflicts on a unique or primary key
                // column before writing, so re-inserting a bookmark with a known id overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `Bookmarks` (`id`,`BookmarkMenu`,`VehicleID`,`VariantID`,`mobileNo`,`UUID`,`CategoryID`,`SubCategoryID`,`SubcategorySubID`,`SubcategorySub4ID`,`SubcategorySub5ID`,`isBookMarked`,`FeatureId`,`titleName`,`imageName`,`currentMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The lowercase table name reaches the same table as Bookmarks because SQLite
                // table names are case-insensitive. A null argument binds NULL, and comparing with
                // = NULL is never true in SQL, so such a call deletes nothing.
                return "Delete from bookmarks where VehicleID = ? and VariantID =? and mobileNo = ? and UUID = ?";
            }
        };
        this.__preparedStmtOfDeleteAllBookMarks = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause: every row is removed, whatever its vehicle, variant or mobile
                // number.
                return "DELETE FROM Bookmarks";
            }
        };
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.BookmarkDao
    public void insertBookMark(ArrayList<Bookmarks> posts) {
        // Fails fast when called from inside a suspending Room transaction, which this blocking
        // call cannot join.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfBookmarks.insert(posts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.BookmarkDao
    public void delete(String vehicleID, String variantID, String mobileNo, String UUID) {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; the four binds below overwrite any earlier
        // bindings before it runs.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        if (vehicleID == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, vehicleID);
        }
        if (variantID == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, variantID);
        }
        if (mobileNo == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, mobileNo);
        }
        if (UUID == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, UUID);
        }
        // The transaction starts only after binding. endTransaction and release both sit in
        // finally, so the statement goes back even when the delete throws.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Handing the statement back lets the next delete call reuse it.
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.BookmarkDao
    public void deleteAllBookMarks() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllBookMarks.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllBookMarks.release(acquire);
        }
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.BookmarkDao
    public Bookmarks getBookMarkByFeatureID(String vehicleID, String variantID, String FeatureId, String mobileNo) {
        Bookmarks _result;
        // Taken from Room's query pool with room for four arguments; released in finally after the
        // cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Bookmarks where VehicleID = ? and VariantID =? and mobileNo = ? and FeatureId = ? and isBookMarked = 1", 4);
        if (vehicleID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vehicleID);
        }
        if (variantID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, variantID);
        }
        if (mobileNo == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, mobileNo);
        }
        if (FeatureId == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, FeatureId);
        }
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null supplies no
        // cancellation signal; the cursor stays open until the finally block.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each column index is resolved once by name, so the mapping does not depend on column
            // order; a missing column throws IllegalArgumentException.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBookmarkMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "BookmarkMenu");
            int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
            int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
            int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
            int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
            int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
            int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
            int _cursorIndexOfSubcategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubcategorySubID");
            int _cursorIndexOfSubcategorySub4ID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubcategorySub4ID");
            int _cursorIndexOfSubcategorySub5ID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubcategorySub5ID");
            int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
            int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "FeatureId");
            int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
            int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
            int _cursorIndexOfCurrentMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillis");
            // Only the first row is mapped. With no ORDER BY, SQLite decides which row comes first
            // when several match; no match returns null.
            if (_cursor.moveToFirst()) {
                _result = new Bookmarks();
                // id and currentMillis are primitives, so unlike the String columns they are read
                // without an isNull check.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setBookmarkMenu(_cursor.isNull(_cursorIndexOfBookmarkMenu) ? null : _cursor.getString(_cursorIndexOfBookmarkMenu));
                _result.setVehicleID(_cursor.isNull(_cursorIndexOfVehicleID) ? null : _cursor.getString(_cursorIndexOfVehicleID));
                _result.setVariantID(_cursor.isNull(_cursorIndexOfVariantID) ? null : _cursor.getString(_cursorIndexOfVariantID));
                _result.setMobileNo(_cursor.isNull(_cursorIndexOfMobileNo) ? null : _cursor.getString(_cursorIndexOfMobileNo));
                _result.setUUID(_cursor.isNull(_cursorIndexOfUUID) ? null : _cursor.getString(_cursorIndexOfUUID));
                _result.setCategoryID(_cursor.isNull(_cursorIndexOfCategoryID) ? null : _cursor.getString(_cursorIndexOfCategoryID));
                _result.setSubCategoryID(_cursor.isNull(_cursorIndexOfSubCategoryID) ? null : _cursor.getString(_cursorIndexOfSubCategoryID));
                _result.setSubcategorySubID(_cursor.isNull(_cursorIndexOfSubcategorySubID) ? null : _cursor.getString(_cursorIndexOfSubcategorySubID));
                _result.setSubcategorySub4ID(_cursor.isNull(_cursorIndexOfSubcategorySub4ID) ? null : _cursor.getString(_cursorIndexOfSubcategorySub4ID));
                _result.setSubcategorySub5ID(_cursor.isNull(_cursorIndexOfSubcategorySub5ID) ? null : _cursor.getString(_cursorIndexOfSubcategorySub5ID));
                // Reverses the write-side mapping: NULL stays null, and any non-zero value reads
                // as true, so a stored 2 would become true. Rows reaching this point hold 1
                // because of the WHERE clause.
                Integer _tmp = _cursor.isNull(_cursorIndexOfIsBookMarked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsBookMarked));
                _result.setBookMarked(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                _result.setFeatureId(_cursor.isNull(_cursorIndexOfFeatureId) ? null : _cursor.getString(_cursorIndexOfFeatureId));
                _result.setTitleName(_cursor.isNull(_cursorIndexOfTitleName) ? null : _cursor.getString(_cursorIndexOfTitleName));
                _result.setImageName(_cursor.isNull(_cursorIndexOfImageName) ? null : _cursor.getString(_cursorIndexOfImageName));
                _result.setCurrentMillis(_cursor.getLong(_cursorIndexOfCurrentMillis));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before the query returns to the pool, whether a row was found,
            // none was, or mapping threw.
            _statement.release();
        }
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.BookmarkDao
    public Bookmarks getBookMarkByUUID(String vehicleID, String variantID, String UUID, String mobileNo) {
        Bookmarks _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Bookmarks where VehicleID = ? and VariantID =? and mobileNo = ? and UUID = ? and isBookMarked = 1", 4);
        if (vehicleID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vehicleID);
        }
        if (variantID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, variantID);
        }
        if (mobileNo == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, mobileNo);
        }
        if (UUID == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, UUID);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBookmarkMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "BookmarkMenu");
            int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
            int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
            int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
            int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
            int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
            int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
            int _cursorIndexOfSubcategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubcategorySubID");
            int _cursorIndexOfSubcategorySub4ID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubcategorySub4ID");
            int _cursorIndexOfSubcategorySub5ID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubcategorySub5ID");
            int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
            int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "FeatureId");
            int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
            int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
            int _cursorIndexOfCurrentMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillis");
            // First matching row or null, exactly as in the feature lookup.
            if (_cursor.moveToFirst()) {
                _result = new Bookmarks();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setBookmarkMenu(_cursor.isNull(_cursorIndexOfBookmarkMenu) ? null : _cursor.getString(_cursorIndexOfBookmarkMenu));
                _result.setVehicleID(_cursor.isNull(_cursorIndexOfVehicleID) ? null : _cursor.getString(_cursorIndexOfVehicleID));
                _result.setVariantID(_cursor.isNull(_cursorIndexOfVariantID) ? null : _cursor.getString(_cursorIndexOfVariantID));
                _result.setMobileNo(_cursor.isNull(_cursorIndexOfMobileNo) ? null : _cursor.getString(_cursorIndexOfMobileNo));
                _result.setUUID(_cursor.isNull(_cursorIndexOfUUID) ? null : _cursor.getString(_cursorIndexOfUUID));
                _result.setCategoryID(_cursor.isNull(_cursorIndexOfCategoryID) ? null : _cursor.getString(_cursorIndexOfCategoryID));
                _result.setSubCategoryID(_cursor.isNull(_cursorIndexOfSubCategoryID) ? null : _cursor.getString(_cursorIndexOfSubCategoryID));
                _result.setSubcategorySubID(_cursor.isNull(_cursorIndexOfSubcategorySubID) ? null : _cursor.getString(_cursorIndexOfSubcategorySubID));
                _result.setSubcategorySub4ID(_cursor.isNull(_cursorIndexOfSubcategorySub4ID) ? null : _cursor.getString(_cursorIndexOfSubcategorySub4ID));
                _result.setSubcategorySub5ID(_cursor.isNull(_cursorIndexOfSubcategorySub5ID) ? null : _cursor.getString(_cursorIndexOfSubcategorySub5ID));
                Integer _tmp = _cursor.isNull(_cursorIndexOfIsBookMarked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsBookMarked));
                _result.setBookMarked(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                _result.setFeatureId(_cursor.isNull(_cursorIndexOfFeatureId) ? null : _cursor.getString(_cursorIndexOfFeatureId));
                _result.setTitleName(_cursor.isNull(_cursorIndexOfTitleName) ? null : _cursor.getString(_cursorIndexOfTitleName));
                _result.setImageName(_cursor.isNull(_cursorIndexOfImageName) ? null : _cursor.getString(_cursorIndexOfImageName));
                _result.setCurrentMillis(_cursor.getLong(_cursorIndexOfCurrentMillis));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.BookmarkDao
    public int countForBookMark(String vehicleID, String variantID, String mobileNo, String UUID) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select count(*) from Bookmarks where VehicleID =? and VariantID =? and mobileNo = ? and UUID = ?", 4);
        if (vehicleID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vehicleID);
        }
        if (variantID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, variantID);
        }
        if (mobileNo == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, mobileNo);
        }
        if (UUID == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, UUID);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // count(*) always yields one row, so the 0 fallback covers only a cursor that has
            // none; column 0 holds the count.
            if (_cursor.moveToFirst()) {
                int _result = _cursor.getInt(0);
                return _result;
            }
            return 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.BookmarkDao
    public List<Bookmarks> getBookMarkList(String mobileNo, String vehicleID, String variantID) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Bookmarks where mobileNo = ? and isBookMarked = 1 and VehicleID=? and VariantID=? ORDER BY currentMillis DESC", 3);
        if (mobileNo == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mobileNo);
        }
        if (vehicleID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, vehicleID);
        }
        if (variantID == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, variantID);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBookmarkMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "BookmarkMenu");
            int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
            int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
            int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
            int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
            int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
            int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
            int _cursorIndexOfSubcategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubcategorySubID");
            int _cursorIndexOfSubcategorySub4ID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubcategorySub4ID");
            int _cursorIndexOfSubcategorySub5ID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubcategorySub5ID");
            int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
            int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "FeatureId");
            int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
            int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
            int _cursorIndexOfCurrentMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMillis");
            // Capacity comes from the cursor's row count; no match yields an empty list, not null.
            List<Bookmarks> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once.
            while (_cursor.moveToNext()) {
                Bookmarks _item = new Bookmarks();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setBookmarkMenu(_cursor.isNull(_cursorIndexOfBookmarkMenu) ? null : _cursor.getString(_cursorIndexOfBookmarkMenu));
                _item.setVehicleID(_cursor.isNull(_cursorIndexOfVehicleID) ? null : _cursor.getString(_cursorIndexOfVehicleID));
                _item.setVariantID(_cursor.isNull(_cursorIndexOfVariantID) ? null : _cursor.getString(_cursorIndexOfVariantID));
                _item.setMobileNo(_cursor.isNull(_cursorIndexOfMobileNo) ? null : _cursor.getString(_cursorIndexOfMobileNo));
                _item.setUUID(_cursor.isNull(_cursorIndexOfUUID) ? null : _cursor.getString(_cursorIndexOfUUID));
                _item.setCategoryID(_cursor.isNull(_cursorIndexOfCategoryID) ? null : _cursor.getString(_cursorIndexOfCategoryID));
                _item.setSubCategoryID(_cursor.isNull(_cursorIndexOfSubCategoryID) ? null : _cursor.getString(_cursorIndexOfSubCategoryID));
                _item.setSubcategorySubID(_cursor.isNull(_cursorIndexOfSubcategorySubID) ? null : _cursor.getString(_cursorIndexOfSubcategorySubID));
                _item.setSubcategorySub4ID(_cursor.isNull(_cursorIndexOfSubcategorySub4ID) ? null : _cursor.getString(_cursorIndexOfSubcategorySub4ID));
                _item.setSubcategorySub5ID(_cursor.isNull(_cursorIndexOfSubcategorySub5ID) ? null : _cursor.getString(_cursorIndexOfSubcategorySub5ID));
                Integer _tmp = _cursor.isNull(_cursorIndexOfIsBookMarked) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsBookMarked));
                _item.setBookMarked(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
                _item.setFeatureId(_cursor.isNull(_cursorIndexOfFeatureId) ? null : _cursor.getString(_cursorIndexOfFeatureId));
                _item.setTitleName(_cursor.isNull(_cursorIndexOfTitleName) ? null : _cursor.getString(_cursorIndexOfTitleName));
                _item.setImageName(_cursor.isNull(_cursorIndexOfImageName) ? null : _cursor.getString(_cursorIndexOfImageName));
                // Two rows with currentMillis 2000 and 1000 come back in that order because of
                // ORDER BY currentMillis DESC; rows with equal values have no defined order.
                _item.setCurrentMillis(_cursor.getLong(_cursorIndexOfCurrentMillis));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every column maps to a String, a primitive or a Boolean converted inline, so
     * no type converter class is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
