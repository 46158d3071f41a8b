/*
 * Stores and reads ReportData objects in the VehicleList table through Room, binding each property
 * to a column by position: total goes to id, title to VehicleID, subtitle to VehicleName, and so
 * on through marginBottom to ManualNewVersion. Inserts and updates each run inside their own
 * transaction and use adapters built once in the constructor. The two deletes reuse shared
 * statements that are acquired and released around each call. Three list-valued properties travel
 * as JSON strings through one JsonTypeConverters instance, and two booleans are stored as 1 or 0.
 */
package com.fenlanix.Live.dom.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.repository.JsonTypeConverters;

import app.model2.ReportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VehicleListDao_Impl implements VehicleListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportData> __insertionAdapterOfVehicleListDTO;

  private final EntityDeletionOrUpdateAdapter<ReportData> __updateAdapterOfVehicleListDTO;

  /**
   * Shared by the insert, update and read paths, so the JSON written for columns, rows and
   * summaries is in the same form that getVehicleList reads back.
   */
  private final JsonTypeConverters __pojoTypeConverter = new JsonTypeConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleRecord;

  public VehicleListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleListDTO = new EntityInsertionAdapter<ReportData>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) passes NULL for id when total is 0 and any other total as given; with OR
        // REPLACE, a row that conflicts on a key or unique column is replaced rather than raising
        // an error, so a total of 7 replaces row 7.
        return "INSERT OR REPLACE INTO `VehicleList` (`id`,`VehicleID`,`VehicleName`,`VehicleImageURL`,`IsDOMVehicle`,`VehicleTotalSize`,`VehicleDisplayOrder`,`IsActive`,`ArList`,`ARCurrentVersion`,`ARNewVersion`,`VehicleThreeSixtyDegree`,`VehicleAssetVersion`,`ThreeSixtyCurrentVersion`,`ThreeSixtyNewVersion`,`baseAsset`,`skip`,`ManualCurrentVersion`,`ManualNewVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ReportData value) {
        // Slot 1 is the placeholder inside nullif, so total feeds the key; the remaining 18 slots
        // follow the column list order exactly, and reordering either side would silently misplace
        // data.
        statement.bindLong(1, value.getTotal());
        // Nullable strings need an explicit bindNull because bindString rejects null.
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSubtitle());
        }
        if (value.getFooter() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFooter());
        }
        statement.bindLong(5, value.getPageNumber());
        statement.bindLong(6, value.getTimestamp());
        statement.bindLong(7, value.getColumnCount());
        statement.bindLong(8, value.getRowCount());
        // The columns list is flattened to JSON text, and a null result from the converter is kept
        // as SQL NULL.
        final String _tmp = __pojoTypeConverter.toJsonArList(value.getColumns());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        statement.bindLong(10, value.getWidth());
        statement.bindLong(11, value.getHeight());
        final String _tmp_1 = __pojoTypeConverter.toJsonVehicleThreeSixtyDegreeList(value.getRows());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __pojoTypeConverter.toJsonVehicleAssetVersionList(value.getSummaries());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        statement.bindLong(14, value.getStartIndex());
        statement.bindLong(15, value.getEndIndex());
        // Booleans become 1 or 0 because SQLite has no boolean type; getVehicleList reverses this
        // with a non-zero test.
        final int _tmp_3 = value.isPrinted() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        final int _tmp_4 = value.isExported() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        statement.bindLong(18, value.getMarginTop());
        statement.bindLong(19, value.getMarginBottom());
      }
    };
    this.__updateAdapterOfVehicleListDTO = new EntityDeletionOrUpdateAdapter<ReportData>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id and also sets id to that same value, so an update never changes the key;
        // OR ABORT undoes just this statement on a constraint failure and raises an error, which
        // skips the commit in UpdateVehicle.
        return "UPDATE OR ABORT `VehicleList` SET `id` = ?,`VehicleID` = ?,`VehicleName` = ?,`VehicleImageURL` = ?,`IsDOMVehicle` = ?,`VehicleTotalSize` = ?,`VehicleDisplayOrder` = ?,`IsActive` = ?,`ArList` = ?,`ARCurrentVersion` = ?,`ARNewVersion` = ?,`VehicleThreeSixtyDegree` = ?,`VehicleAssetVersion` = ?,`ThreeSixtyCurrentVersion` = ?,`ThreeSixtyNewVersion` = ?,`baseAsset` = ?,`skip` = ?,`ManualCurrentVersion` = ?,`ManualNewVersion` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ReportData value) {
        // Slots 1 to 19 mirror the insert binding one for one; only slot 20 is extra.
        statement.bindLong(1, value.getTotal());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSubtitle());
        }
        if (value.getFooter() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFooter());
        }
        statement.bindLong(5, value.getPageNumber());
        statement.bindLong(6, value.getTimestamp());
        statement.bindLong(7, value.getColumnCount());
        statement.bindLong(8, value.getRowCount());
        final String _tmp = __pojoTypeConverter.toJsonArList(value.getColumns());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        statement.bindLong(10, value.getWidth());
        statement.bindLong(11, value.getHeight());
        final String _tmp_1 = __pojoTypeConverter.toJsonVehicleThreeSixtyDegreeList(value.getRows());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __pojoTypeConverter.toJsonVehicleAssetVersionList(value.getSummaries());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        statement.bindLong(14, value.getStartIndex());
        statement.bindLong(15, value.getEndIndex());
        final int _tmp_3 = value.isPrinted() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        final int _tmp_4 = value.isExported() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        statement.bindLong(18, value.getMarginTop());
        statement.bindLong(19, value.getMarginBottom());
        // id for the WHERE clause
        statement.bindLong(20, value.getTotal());
      }
    };
    // Compiled once and handed out by acquire; the value is bound on each call in deleteVehicle.
    this.__preparedStmtOfDeleteVehicle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VehicleList WHERE VehicleID =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVehicleRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered, so it empties the whole table.
        final String _query = "DELETE FROM VehicleList";
        return _query;
      }
    };
  }

  /**
   * No converters are requested from the database because __pojoTypeConverter is created directly
   * as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertVehicleList(final ReportData module) {
    // Room check that throws rather than let this blocking call run inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleListDTO.insert(module);
      // The commit is marked only after insert returns; if insert throws, endTransaction in the
      // finally rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateVehicle(final ReportData module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is dropped here, so an entity whose id
      // matches no row changes nothing and raises no error.
      __updateAdapterOfVehicleListDTO.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVehicle(final String vehicleId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must reach release in the outer finally even when
    // the delete throws, or later calls would each compile a fresh statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicle.acquire();
    // A null id binds NULL, and VehicleID = NULL is never true in SQL, so deleteVehicle(null)
    // removes no rows.
    if (vehicleId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, vehicleId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVehicle.release(_stmt);
    }
  }

  @Override
  public void deleteVehicleRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected-row count from executeUpdateDelete is discarded, so callers cannot tell an
        // empty table from a cleared one.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteVehicleRecord.release(_stmt);
    }
  }

  @Override
  public List<ReportData> getVehicleList(final String vehicleid) {
    // Filters on VehicleID, which the insert fills from title rather than from the id column fed
    // by total.
    final String _sql = "SELECT * FROM VehicleList WHERE VehicleID=?";
    // Takes a pooled query with one argument slot; the release in the finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in deleteVehicle, a null id binds NULL, and the query then returns an empty list.
    if (vehicleid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleid);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once before the loop, and getColumnIndexOrThrow throws if a column
      // is missing, so the table schema and this mapping must stay in step.
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleName");
      final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleImageURL");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDOMVehicle");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleTotalSize");
      final int _cursorIndexOfColumnCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleDisplayOrder");
      final int _cursorIndexOfRowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
      final int _cursorIndexOfColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "ArList");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "ARCurrentVersion");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "ARNewVersion");
      final int _cursorIndexOfRows = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleThreeSixtyDegree");
      final int _cursorIndexOfSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleAssetVersion");
      final int _cursorIndexOfStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ThreeSixtyCurrentVersion");
      final int _cursorIndexOfEndIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ThreeSixtyNewVersion");
      final int _cursorIndexOfPrinted = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAsset");
      final int _cursorIndexOfExported = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
      final int _cursorIndexOfMarginTop = CursorUtil.getColumnIndexOrThrow(_cursor, "ManualCurrentVersion");
      final int _cursorIndexOfMarginBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "ManualNewVersion");
      // Sized to the row count up front; with no rows the loop never runs and an empty list, never
      // null, is returned.
      final List<ReportData> _result = new ArrayList<ReportData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReportData _item;
        _item = new ReportData();
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpTitle;
        // The isNull check keeps a NULL column as a null property.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpFooter;
        if (_cursor.isNull(_cursorIndexOfFooter)) {
          _tmpFooter = null;
        } else {
          _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
        }
        _item.setFooter(_tmpFooter);
        final int _tmpPageNumber;
        _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
        _item.setPageNumber(_tmpPageNumber);
        final long _tmpTimestamp;
        // VehicleTotalSize is read with getLong to match the long timestamp property, while the
        // other numeric columns use getInt.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpColumnCount;
        _tmpColumnCount = _cursor.getInt(_cursorIndexOfColumnCount);
        _item.setColumnCount(_tmpColumnCount);
        final int _tmpRowCount;
        _tmpRowCount = _cursor.getInt(_cursorIndexOfRowCount);
        _item.setRowCount(_tmpRowCount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfColumns)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfColumns);
        }
        // The raw JSON text, or null for a NULL column, goes straight to the converter, which
        // rebuilds the list written by the insert path.
        _item.setColumns(__pojoTypeConverter.fromJsonArList(_tmp));
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRows)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRows);
        }
        _item.setRows(__pojoTypeConverter.fromJsonVehicleThreeSixtyDegreeList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSummaries)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSummaries);
        }
        _item.setSummaries(__pojoTypeConverter.fromJsonVehicleAssetVersionList(_tmp_2));
        final int _tmpStartIndex;
        _tmpStartIndex = _cursor.getInt(_cursorIndexOfStartIndex);
        _item.setStartIndex(_tmpStartIndex);
        final int _tmpEndIndex;
        _tmpEndIndex = _cursor.getInt(_cursorIndexOfEndIndex);
        _item.setEndIndex(_tmpEndIndex);
        final boolean _tmpPrinted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPrinted);
        // Any non-zero value reads as true, so a stored 1 or 5 both give true and only 0 gives
        // false.
        _tmpPrinted = _tmp_3 != 0;
        _item.setPrinted(_tmpPrinted);
        final boolean _tmpExported;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExported);
        _tmpExported = _tmp_4 != 0;
        _item.setExported(_tmpExported);
        final int _tmpMarginTop;
        _tmpMarginTop = _cursor.getInt(_cursorIndexOfMarginTop);
        _item.setMarginTop(_tmpMarginTop);
        final int _tmpMarginBottom;
        _tmpMarginBottom = _cursor.getInt(_cursorIndexOfMarginBottom);
        _item.setMarginBottom(_tmpMarginBottom);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
