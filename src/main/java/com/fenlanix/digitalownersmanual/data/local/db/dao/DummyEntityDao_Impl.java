/*
 * Persists DummyEntity rows in Room: single and bulk upserts, a delete of the whole table, and a
 * read filtered by active_status and sorted by display_order. Writes reuse an insertion adapter
 * and a delete statement built in the constructor. Each write runs inside a transaction that
 * commits only when the statement completes. The read borrows a pooled query and maps each row
 * into a DummyEntity through its six-argument constructor. It closes the cursor and releases the
 * query in finally.
 */
package com.fenlanix.digitalownersmanual.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.fenlanix.digitalownersmanual.data.local.db.entity.DummyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DummyEntityDao_Impl implements DummyEntityDao {
    private final RoomDatabase __db;
    /**
     * Binds the six DummyEntity columns into an INSERT OR REPLACE; insert and insertAll share it.
     */
    private final EntityInsertionAdapter<DummyEntity> __insertionAdapterOfDummyEntity;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public DummyEntityDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDummyEntity = new EntityInsertionAdapter<DummyEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, DummyEntity value) {
                // There is no nullif in this insert, so an id of 0 is stored as 0 and only a null
                // id binds NULL.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId().intValue());
                }
                if (value.getVideoId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getVideoId().intValue());
                }
                if (value.getVideocategory() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getVideocategory());
                }
                if (value.getDisplayorder() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getDisplayorder().intValue());
                }
                if (value.getActivestatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getActivestatus());
                }
                if (value.getParent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getParent());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE drops any row that conflicts on a unique or primary key column before
                // writing, so inserting an entity whose id already exists overwrites that row.
                return "INSERT OR REPLACE INTO `DummyEntity` (`id`,`video_myid`,`video_category`,`display_order`,`active_status`,`parent`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No filter: every row in the table is removed.
                return "DELETE FROM DummyEntity";
            }
        };
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.DummyEntityDao
    public void insert(DummyEntity vehicleDetails) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDummyEntity.insert(vehicleDetails);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.DummyEntityDao
    public List<Long> insertAll(List<DummyEntity> vehicleDetails) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Yields one row id per input entity, in input order, so a two-item list gives two
            // ids. If any insert fails, nothing is committed and the exception propagates instead
            // of a list.
            List<Long> listInsertAndReturnIdsList = this.__insertionAdapterOfDummyEntity.insertAndReturnIdsList(vehicleDetails);
            this.__db.setTransactionSuccessful();
            // Returned after setTransactionSuccessful; endTransaction in finally then commits
            // before the caller receives the ids.
            return listInsertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.DummyEntityDao
    public void delete() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is released in finally so the next delete can reuse it.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    @Override // com.fenlanix.digitalownersmanual.data.local.db.dao.DummyEntityDao
    public List<DummyEntity> getAll(String activestatus) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DummyEntity where active_status=? order by display_order", 1);
        if (activestatus == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, activestatus);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop; a missing column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_myid");
            int _cursorIndexOfVideocategory = CursorUtil.getColumnIndexOrThrow(_cursor, "video_category");
            int _cursorIndexOfDisplayorder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
            int _cursorIndexOfActivestatus = CursorUtil.getColumnIndexOrThrow(_cursor, "active_status");
            int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
            List<DummyEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments follow the column order id, video_myid, video_category, display_order,
                // active_status, parent. Each NULL column is passed as null, not 0 or an empty
                // string.
                DummyEntity _item = new DummyEntity(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)), _cursor.isNull(_cursorIndexOfVideoId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfVideoId)), _cursor.isNull(_cursorIndexOfVideocategory) ? null : _cursor.getString(_cursorIndexOfVideocategory), _cursor.isNull(_cursorIndexOfDisplayorder) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDisplayorder)), _cursor.isNull(_cursorIndexOfActivestatus) ? null : _cursor.getString(_cursorIndexOfActivestatus), _cursor.isNull(_cursorIndexOfParent) ? null : _cursor.getString(_cursorIndexOfParent));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters: every column maps to an Integer or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
