/*
 * Persists and reads LanvoTra rows through ItemInfo objects. The constructor builds one insertion
 * adapter and one shared DELETE, and later calls reuse both. The bulk insert and the full delete
 * each run in their own transaction, committed only after the statement succeeds. The lookup binds
 * three strings into a pooled query, maps every matching row into a new list, and closes the
 * cursor and releases the query in finally. The adapter's bind order and the reader's setter order
 * must both follow the column list of the INSERT.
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

import app.model2.ItemInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over LanvoTra. ItemInfo fields map by position: rank to id, name to VehicleID,
 * sku to VariantID, quantity, priority and weight to the three category IDs, stock to FeatureID,
 * and note to type.
 */
public final class LanvoTraDao_Impl implements LanvoTraDao {
    /**
     * Runs the lookup, supplies the transactions around both writes, and is shared by the adapter
     * and the statement.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ItemInfo> __insertionAdapterOfLanvoTra;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

    public LanvoTraDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Binds one ItemInfo per call. A nullable String goes through bindNull, since bindString
        // does not take a null value.
        this.__insertionAdapterOfLanvoTra = new EntityInsertionAdapter<ItemInfo>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, ItemInfo itemInfo) {
                // Bound into nullif(?, 0), so a rank of 0 is written as NULL, while a rank of 5 is
                // written as 5 and, under OR REPLACE, replaces any row clashing with it on a
                // unique key.
                statement.bindLong(1, itemInfo.getRank());
                if (itemInfo.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, itemInfo.getName());
                }
                if (itemInfo.getSku() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, itemInfo.getSku());
                }
                statement.bindLong(4, itemInfo.getQuantity());
                statement.bindLong(5, itemInfo.getPriority());
                statement.bindLong(6, itemInfo.getWeight());
                statement.bindLong(7, itemInfo.getStock());
                if (itemInfo.getNote() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, itemInfo.getNote());
                }
            }

            @Override
            protected String createQuery() {
                // The eight columns listed here must line up with bind positions 1 to 8 in bind
                // above.
                return "INSERT OR REPLACE INTO `LanvoTra` (`id`,`VehicleID`,`VariantID`,`CategoryID`,`SubCategoryID`,`SubCategorySubID`,`FeatureID`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM LanvoTra";
            }
        };
    }

    /**
     * Empty because every column is stored as an integer or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAllRecords() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllRecords.acquire();
        // The outer finally releases the shared statement even if opening the transaction fails.
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Only reached after the delete succeeds. Otherwise endTransaction rolls it back
                // and the table keeps its rows.
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllRecords.release(acquire);
        }
    }

    @Override
    public List<ItemInfo> getLanvoTraRecord(String vehicleId, String variantId, String type) {
        // All three filters use SQL equality, so a null argument matches no row. With no ORDER BY,
        // rows come back in whatever order SQLite yields.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LanvoTra WHERE VehicleID=? AND VariantID=? AND type=?", 3);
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
        if (type == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, type);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread without copying the cursor first, and with no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Positions are resolved by name once, before the loop, and each call throws if the
            // column is absent.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int vehicleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "VehicleID");
            int variantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "VariantID");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CategoryID");
            int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SubCategoryID");
            int subCategorySubIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SubCategorySubID");
            int featureIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FeatureID");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Pre-sized to the number of matches. No matches gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setRank(cursor.getInt(idIndex));
                itemInfo.setName(cursor.isNull(vehicleIdIndex) ? null : cursor.getString(vehicleIdIndex));
                itemInfo.setSku(cursor.isNull(variantIdIndex) ? null : cursor.getString(variantIdIndex));
                itemInfo.setQuantity(cursor.getInt(categoryIdIndex));
                itemInfo.setPriority(cursor.getInt(subCategoryIdIndex));
                itemInfo.setWeight(cursor.getInt(subCategorySubIdIndex));
                itemInfo.setStock(cursor.getInt(featureIdIndex));
                // A NULL type column becomes a null note instead of a string.
                itemInfo.setNote(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                arrayList.add(itemInfo);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query returns to Room's pool, and both run even when
            // mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertLanvoTraRecord(List<ItemInfo> list) {
        // Room's check that this blocking call is not made from a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The cast selects the adapter's Iterable overload, which binds and inserts each
            // element in turn. An empty list inserts nothing and still commits.
            this.__insertionAdapterOfLanvoTra.insert((Iterable) list);
            // All rows of the list commit together. If any insert throws, this line is skipped and
            // none of the list is kept.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
