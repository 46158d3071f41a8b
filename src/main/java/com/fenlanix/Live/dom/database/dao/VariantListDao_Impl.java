/*
 * Room data access for the VariantList table, storing ClientConfig objects as rows of 29 columns.
 * The constructor builds four reusable SQL pieces on one shared database: an insert-or-replace
 * adapter, an update-by-id adapter and two delete statements, and the DAO methods wrap each of
 * them in a transaction. Both read methods run a SELECT, resolve every column index by name and
 * copy each row into a new ClientConfig. They turn 0/1 integers back into booleans and JSON text
 * back into objects through the same JsonTypeConverters instance that the writes use. The
 * column-to-accessor pairing is identical in both bind routines and both read loops, so changing
 * one of these four paths means changing all of them.
 */
package com.fenlanix.Live.dom.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import data.repository.JsonTypeConverters;

import app.model2.ClientConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements VariantListDao with synchronous methods: each one runs on the calling thread and
 * blocks until its SQL has finished.
 */
public final class VariantListDao_Impl implements VariantListDao {
    /**
     * Database handle shared by every adapter and statement below; it supplies the transactions
     * that each write runs in.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement; its bind routine maps each ClientConfig accessor to
     * one of the 29 placeholders.
     */
    private final EntityInsertionAdapter<ClientConfig> __insertionAdapterOfVariantListDTO;

    /**
     * Turns the list- and object-typed properties into JSON text and back. The same instance
     * serves writes and reads, so a value written by a toJson method is read back by the matching
     * fromJson method.
     */
    private final JsonTypeConverters __pojoTypeConverter = new JsonTypeConverters();

    /**
     * Rewrites every column of the row whose id equals the object's getLevel() value.
     */
    private final EntityDeletionOrUpdateAdapter<ClientConfig> __updateAdapterOfVariantListDTO;

    /**
     * Reusable DELETE that is filtered by VehicleID; one compiled statement is handed out through
     * acquire and returned through release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteVariant;

    /**
     * Reusable DELETE with no WHERE clause, used to empty the table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteVariantData;

    /**
     * Only creates query and binding callbacks; no SQL runs here, and each statement is compiled
     * when it is first acquired.
     */
    public VariantListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVariantListDTO = new EntityInsertionAdapter<ClientConfig>(__db) {

            @Override
            protected String createQuery() {
                // INSERT OR REPLACE replaces a row that collides on a unique key instead of
                // failing. nullif(?, 0) stores an id of 0 as NULL; if id is an integer primary
                // key, SQLite then picks a fresh rowid. So a ClientConfig with level 0 gets a new
                // row, while a nonzero level overwrites the row holding that key.
                return "INSERT OR REPLACE INTO `VariantList` (`id`,`VehicleID`,`VehicleName`,`VariantID`,`VariantName`,`VariantImageURL`,`VariantDisplayOrder`,`IsActive`,`VariantTotalSize`,`WarningIndicatorList`,`AlmeTorList`,`initiateDownload`,`downloadCompleted`,`Pause`,`UnzipStarted`,`unzipPercenatage`,`totalUrl`,`downloadCount`,`WICurrentVersion`,`WINewVersion`,`VGCurrentVersion`,`VGNewVersion`,`networkAvailable`,`baseAsset`,`skip`,`isSelected`,`progressPercentage`,`Status`,`Progress`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClientConfig value) {
                // Column id takes getLevel(); the nullif in the query turns a 0 here into NULL.
                statement.bindLong(1, value.getLevel());
                if (value.getHost() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getHost());
                }
                if (value.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPath());
                }
                if (value.getUser() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUser());
                }
                if (value.getToken() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getToken());
                }
                if (value.getKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getKey());
                }
                // VariantDisplayOrder, IsActive and VariantTotalSize take getTimeout(),
                // getPoolSize() and getDelay(). Both read methods keep only rows with IsActive =
                // 1, so any poolSize other than 1 makes the row invisible to them.
                statement.bindLong(7, value.getTimeout());
                statement.bindLong(8, value.getPoolSize());
                statement.bindLong(9, value.getDelay());
                // Serialized to JSON text; when the converter returns null the column is set to
                // SQL NULL rather than to a string.
                final String _tmp = __pojoTypeConverter.toJsonWarningIndicatorList(value.getItems());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
                final String _tmp_1 = __pojoTypeConverter.toJsonAlmeTorList(value.getHandlers());
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_1);
                }
                // Booleans are stored as 1 or 0. For example, isRunning() true puts 1 in
                // initiateDownload, and the readers turn any nonzero value back into true.
                statement.bindLong(12, value.isRunning() ? 1L : 0L);
                statement.bindLong(13, value.isReady() ? 1L : 0L);
                statement.bindLong(14, value.isSecure() ? 1L : 0L);
                statement.bindLong(15, value.isCompressed() ? 1L : 0L);
                // width, height and scale are read as public fields rather than through getters;
                // they fill unzipPercenatage, totalUrl and downloadCount.
                statement.bindLong(16, value.width);
                statement.bindLong(17, value.height);
                statement.bindLong(18, value.scale);
                // Columns 19 to 22 take getMaxRetries(), getRetryDelay(), getPort() and
                // getBufferSize() in that order.
                statement.bindLong(19, value.getMaxRetries());
                statement.bindLong(20, value.getRetryDelay());
                statement.bindLong(21, value.getPort());
                statement.bindLong(22, value.getBufferSize());
                // Columns 23 to 26 take isAutoStart(), isEnabled(), isActive() and isVerbose(),
                // each as 1 or 0.
                statement.bindLong(23, value.isAutoStart() ? 1L : 0L);
                statement.bindLong(24, value.isEnabled() ? 1L : 0L);
                statement.bindLong(25, value.isActive() ? 1L : 0L);
                statement.bindLong(26, value.isVerbose() ? 1L : 0L);
                statement.bindLong(27, value.getRetryCount());
                // Status and Progress hold JSON built from getLayout() and getOptions(); a null
                // converter result again becomes SQL NULL.
                final String _tmp_2 = __pojoTypeConverter.toJsonVehicleStatus(value.getLayout());
                if (_tmp_2 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, _tmp_2);
                }
                final String _tmp_3 = __pojoTypeConverter.toJsonVehicleSpecs(value.getOptions());
                if (_tmp_3 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, _tmp_3);
                }
            }
        };
        this.__updateAdapterOfVariantListDTO = new EntityDeletionOrUpdateAdapter<ClientConfig>(__db) {

            @Override
            protected String createQuery() {
                // UPDATE OR ABORT makes a constraint violation undo this statement and throw. The
                // exception then skips setTransactionSuccessful in updateVariant, so its
                // transaction rolls back.
                return "UPDATE OR ABORT `VariantList` SET `id` = ?,`VehicleID` = ?,`VehicleName` = ?,`VariantID` = ?,`VariantName` = ?,`VariantImageURL` = ?,`VariantDisplayOrder` = ?,`IsActive` = ?,`VariantTotalSize` = ?,`WarningIndicatorList` = ?,`AlmeTorList` = ?,`initiateDownload` = ?,`downloadCompleted` = ?,`Pause` = ?,`UnzipStarted` = ?,`unzipPercenatage` = ?,`totalUrl` = ?,`downloadCount` = ?,`WICurrentVersion` = ?,`WINewVersion` = ?,`VGCurrentVersion` = ?,`VGNewVersion` = ?,`networkAvailable` = ?,`baseAsset` = ?,`skip` = ?,`isSelected` = ?,`progressPercentage` = ?,`Status` = ?,`Progress` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClientConfig value) {
                statement.bindLong(1, value.getLevel());
                if (value.getHost() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getHost());
                }
                if (value.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPath());
                }
                if (value.getUser() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUser());
                }
                if (value.getToken() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getToken());
                }
                if (value.getKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getKey());
                }
                statement.bindLong(7, value.getTimeout());
                statement.bindLong(8, value.getPoolSize());
                statement.bindLong(9, value.getDelay());
                final String _tmp = __pojoTypeConverter.toJsonWarningIndicatorList(value.getItems());
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
                final String _tmp_1 = __pojoTypeConverter.toJsonAlmeTorList(value.getHandlers());
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_1);
                }
                statement.bindLong(12, value.isRunning() ? 1L : 0L);
                statement.bindLong(13, value.isReady() ? 1L : 0L);
                statement.bindLong(14, value.isSecure() ? 1L : 0L);
                statement.bindLong(15, value.isCompressed() ? 1L : 0L);
                statement.bindLong(16, value.width);
                statement.bindLong(17, value.height);
                statement.bindLong(18, value.scale);
                statement.bindLong(19, value.getMaxRetries());
                statement.bindLong(20, value.getRetryDelay());
                statement.bindLong(21, value.getPort());
                statement.bindLong(22, value.getBufferSize());
                statement.bindLong(23, value.isAutoStart() ? 1L : 0L);
                statement.bindLong(24, value.isEnabled() ? 1L : 0L);
                statement.bindLong(25, value.isActive() ? 1L : 0L);
                statement.bindLong(26, value.isVerbose() ? 1L : 0L);
                statement.bindLong(27, value.getRetryCount());
                final String _tmp_2 = __pojoTypeConverter.toJsonVehicleStatus(value.getLayout());
                if (_tmp_2 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, _tmp_2);
                }
                final String _tmp_3 = __pojoTypeConverter.toJsonVehicleSpecs(value.getOptions());
                if (_tmp_3 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, _tmp_3);
                }
                // Placeholder 30 is the WHERE id = ? key and takes the same getLevel() value as
                // column 1, so the id column is set to its own value. For example, a model with
                // level 7 rewrites every column of row 7; if no row has id 7, nothing changes and
                // no error is raised.
                statement.bindLong(30, value.getLevel());
            }
        };
        this.__preparedStmtOfDeleteVariant = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // Removes every row for one VehicleID, whatever its IsActive value.
                final String _query = "DELETE FROM VariantList WHERE VehicleID =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteVariantData = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // With no WHERE clause this empties the whole table.
                final String _query = "DELETE FROM VariantList";
                return _query;
            }
        };
    }

    @Override
    public void insertVariantList(final List<ClientConfig> varianList) {
        // Room's guard against running this blocking call inside a coroutine-based transaction; it
        // is checked before any SQL runs.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If any row fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back the batch, so either every item is stored or none
        // is.
        __db.beginTransaction();
        try {
            // Binds and executes the one reused statement once per element. Two elements with the
            // same key both run, and under the REPLACE rule the later one is the row that remains.
            // An empty list runs nothing and commits an empty transaction.
            __insertionAdapterOfVariantListDTO.insert(varianList);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction never stays open; it commits
            // only when setTransactionSuccessful was reached.
            __db.endTransaction();
        }
    }

    @Override
    public void updateVariant(final ClientConfig model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the model and executes the UPDATE once; the affected-row count it returns is
            // not used, so a model matching no row is indistinguishable from one that was updated.
            __updateAdapterOfVariantListDTO.handle(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteVariant(final String vehiId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement. The finally block below always hands it back,
        // even when the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVariant.acquire();
        // In SQL, NULL compared with = is never true, so a null vehiId binds NULL and deletes no
        // rows.
        if (vehiId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, vehiId);
        }
        try {
            // The transaction sits inside the outer try, so a failure in beginTransaction still
            // reaches the release below.
            __db.beginTransaction();
            try {
                // Executes the DELETE; the number of removed rows is not returned to the caller.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteVariant.release(_stmt);
        }
    }

    @Override
    public void deleteVariantData() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release pattern as deleteVariant, with no argument to
        // bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVariantData.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteVariantData.release(_stmt);
        }
    }

    @Override
    public List<ClientConfig> getVariantList(final String vehiId) {
        // Returns only active rows (IsActive = 1) for one vehicle, sorted by VariantDisplayOrder
        // so callers get a stable order.
        final String _sql = "SELECT * FROM VariantList WHERE VehicleID=? AND IsActive =1 ORDER BY VariantDisplayOrder";
        // Takes a pooled query object sized for one argument; it is released in the finally block
        // once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null vehiId binds NULL, and VehicleID = NULL matches nothing, so the result is an
        // empty list rather than an error.
        if (vehiId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehiId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query directly on this database with no cancellation signal; the cursor must be
        // closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if the result lacks a column, which turns a table and mapping mismatch into
            // an immediate failure.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
            final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleName");
            final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
            final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantName");
            final int _cursorIndexOfVariantImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantImageURL");
            final int _cursorIndexOfVariantDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantDisplayOrder");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
            final int _cursorIndexOfVariantTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantTotalSize");
            final int _cursorIndexOfWarningIndicatorList = CursorUtil.getColumnIndexOrThrow(_cursor, "WarningIndicatorList");
            final int _cursorIndexOfAlmeTorList = CursorUtil.getColumnIndexOrThrow(_cursor, "AlmeTorList");
            final int _cursorIndexOfInitiateDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "initiateDownload");
            final int _cursorIndexOfDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCompleted");
            final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "Pause");
            final int _cursorIndexOfUnzipStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "UnzipStarted");
            final int _cursorIndexOfUnzipPercenatage = CursorUtil.getColumnIndexOrThrow(_cursor, "unzipPercenatage");
            final int _cursorIndexOfTotalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUrl");
            final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
            final int _cursorIndexOfWICurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "WICurrentVersion");
            final int _cursorIndexOfWINewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "WINewVersion");
            final int _cursorIndexOfVGCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VGCurrentVersion");
            final int _cursorIndexOfVGNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VGNewVersion");
            final int _cursorIndexOfNetworkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "networkAvailable");
            final int _cursorIndexOfBaseAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAsset");
            final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfProgressPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercentage");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "Progress");
            // Presized to the row count so adding items never reallocates.
            final List<ClientConfig> _result = new ArrayList<ClientConfig>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ClientConfig _item;
                // A fresh object for each row; each column is copied in through the same accessor
                // pairing that the bind routines use.
                _item = new ClientConfig();
                final int _tmpId;
                // Column id is read with getInt and goes back into setLevel, matching getLevel()
                // on the write side.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setLevel(_tmpId);
                final String _tmpHost;
                // Text columns are null-checked first, so a SQL NULL comes back as a Java null
                // instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfVehicleID)) {
                    _tmpHost = null;
                } else {
                    _tmpHost = _cursor.getString(_cursorIndexOfVehicleID);
                }
                _item.setHost(_tmpHost);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfVehicleName)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfVehicleName);
                }
                _item.setPath(_tmpPath);
                final String _tmpUser;
                if (_cursor.isNull(_cursorIndexOfVariantID)) {
                    _tmpUser = null;
                } else {
                    _tmpUser = _cursor.getString(_cursorIndexOfVariantID);
                }
                _item.setUser(_tmpUser);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfVariantName)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfVariantName);
                }
                _item.setToken(_tmpToken);
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfVariantImageURL)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfVariantImageURL);
                }
                _item.setKey(_tmpKey);
                final int _tmpTimeout;
                // Numeric columns are read with no null check and passed straight to their
                // setters.
                _tmpTimeout = _cursor.getInt(_cursorIndexOfVariantDisplayOrder);
                _item.setTimeout(_tmpTimeout);
                final int _tmpPoolSize;
                _tmpPoolSize = _cursor.getInt(_cursorIndexOfIsActive);
                _item.setPoolSize(_tmpPoolSize);
                final long _tmpDelay;
                // Read with getLong because setDelay takes a long, matching the bindLong of
                // getDelay() on write.
                _tmpDelay = _cursor.getLong(_cursorIndexOfVariantTotalSize);
                _item.setDelay(_tmpDelay);
                final String _tmp;
                // The JSON text, or null when the column is NULL, is handed to the converter;
                // whatever fromJsonWarningIndicatorList returns becomes the items.
                if (_cursor.isNull(_cursorIndexOfWarningIndicatorList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWarningIndicatorList);
                }
                _item.setItems(__pojoTypeConverter.fromJsonWarningIndicatorList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAlmeTorList)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfAlmeTorList);
                }
                _item.setHandlers(__pojoTypeConverter.fromJsonAlmeTorList(_tmp_1));
                final boolean _tmpIsRunning;
                final int _tmp_2;
                // Example: stored 1 gives true, stored 0 gives false, and any other nonzero value
                // such as 2 also gives true.
                _tmp_2 = _cursor.getInt(_cursorIndexOfInitiateDownload);
                _tmpIsRunning = _tmp_2 != 0;
                _item.setRunning(_tmpIsRunning);
                final boolean _tmpIsReady;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadCompleted);
                _tmpIsReady = _tmp_3 != 0;
                _item.setReady(_tmpIsReady);
                final boolean _tmpIsSecure;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfPause);
                _tmpIsSecure = _tmp_4 != 0;
                _item.setSecure(_tmpIsSecure);
                final boolean _tmpIsCompressed;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfUnzipStarted);
                _tmpIsCompressed = _tmp_5 != 0;
                _item.setCompressed(_tmpIsCompressed);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfUnzipPercenatage);
                // width, height and scale are assigned as public fields, mirroring how the bind
                // routines read them.
                _item.width = _tmpWidth;
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfTotalUrl);
                _item.height = _tmpHeight;
                final int _tmpScale;
                _tmpScale = _cursor.getInt(_cursorIndexOfDownloadCount);
                _item.scale = _tmpScale;
                final int _tmpMaxRetries;
                _tmpMaxRetries = _cursor.getInt(_cursorIndexOfWICurrentVersion);
                _item.setMaxRetries(_tmpMaxRetries);
                final int _tmpRetryDelay;
                _tmpRetryDelay = _cursor.getInt(_cursorIndexOfWINewVersion);
                _item.setRetryDelay(_tmpRetryDelay);
                final int _tmpPort;
                _tmpPort = _cursor.getInt(_cursorIndexOfVGCurrentVersion);
                _item.setPort(_tmpPort);
                final int _tmpBufferSize;
                _tmpBufferSize = _cursor.getInt(_cursorIndexOfVGNewVersion);
                _item.setBufferSize(_tmpBufferSize);
                final boolean _tmpIsAutoStart;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfNetworkAvailable);
                _tmpIsAutoStart = _tmp_6 != 0;
                _item.setAutoStart(_tmpIsAutoStart);
                final boolean _tmpIsEnabled;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfBaseAsset);
                _tmpIsEnabled = _tmp_7 != 0;
                _item.setEnabled(_tmpIsEnabled);
                final boolean _tmpIsActive;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfSkip);
                _tmpIsActive = _tmp_8 != 0;
                _item.setActive(_tmpIsActive);
                final boolean _tmpIsVerbose;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsVerbose = _tmp_9 != 0;
                _item.setVerbose(_tmpIsVerbose);
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfProgressPercentage);
                _item.setRetryCount(_tmpRetryCount);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
                }
                // Status and Progress are decoded by the VehicleStatus and VehicleSpecs converters
                // into the layout and options properties.
                _item.setLayout(__pojoTypeConverter.fromJsonVehicleStatus(_tmp_10));
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfProgress);
                }
                _item.setOptions(__pojoTypeConverter.fromJsonVehicleSpecs(_tmp_11));
                _result.add(_item);
            }
            // Empty when no active row matches; the method never returns null.
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both run even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ClientConfig> getVariantDetails(final String vehiId, final String variId) {
        // Filters on both VehicleID and VariantID plus IsActive = 1. There is no ORDER BY, so if
        // several rows share the pair their order is whatever SQLite yields.
        final String _sql = "SELECT * FROM VariantList WHERE VehicleID=? AND VariantID=?  AND IsActive =1";
        // Pooled query sized for two arguments; each argument is bound at its own index below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Either argument being null binds NULL, which matches no row, so the list comes back
        // empty.
        if (vehiId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehiId);
        }
        _argIndex = 2;
        if (variId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, variId);
        }
        __db.assertNotSuspendingTransaction();
        // The row mapping below is column-for-column the same as in getVariantList.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
            final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleName");
            final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
            final int _cursorIndexOfVariantName = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantName");
            final int _cursorIndexOfVariantImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantImageURL");
            final int _cursorIndexOfVariantDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantDisplayOrder");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "IsActive");
            final int _cursorIndexOfVariantTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantTotalSize");
            final int _cursorIndexOfWarningIndicatorList = CursorUtil.getColumnIndexOrThrow(_cursor, "WarningIndicatorList");
            final int _cursorIndexOfAlmeTorList = CursorUtil.getColumnIndexOrThrow(_cursor, "AlmeTorList");
            final int _cursorIndexOfInitiateDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "initiateDownload");
            final int _cursorIndexOfDownloadCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCompleted");
            final int _cursorIndexOfPause = CursorUtil.getColumnIndexOrThrow(_cursor, "Pause");
            final int _cursorIndexOfUnzipStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "UnzipStarted");
            final int _cursorIndexOfUnzipPercenatage = CursorUtil.getColumnIndexOrThrow(_cursor, "unzipPercenatage");
            final int _cursorIndexOfTotalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUrl");
            final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
            final int _cursorIndexOfWICurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "WICurrentVersion");
            final int _cursorIndexOfWINewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "WINewVersion");
            final int _cursorIndexOfVGCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VGCurrentVersion");
            final int _cursorIndexOfVGNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "VGNewVersion");
            final int _cursorIndexOfNetworkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "networkAvailable");
            final int _cursorIndexOfBaseAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAsset");
            final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfProgressPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercentage");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "Progress");
            // Presized to the number of matching rows; each row becomes a new ClientConfig.
            final List<ClientConfig> _result = new ArrayList<ClientConfig>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ClientConfig _item;
                _item = new ClientConfig();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setLevel(_tmpId);
                final String _tmpHost;
                if (_cursor.isNull(_cursorIndexOfVehicleID)) {
                    _tmpHost = null;
                } else {
                    _tmpHost = _cursor.getString(_cursorIndexOfVehicleID);
                }
                _item.setHost(_tmpHost);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfVehicleName)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfVehicleName);
                }
                _item.setPath(_tmpPath);
                final String _tmpUser;
                if (_cursor.isNull(_cursorIndexOfVariantID)) {
                    _tmpUser = null;
                } else {
                    _tmpUser = _cursor.getString(_cursorIndexOfVariantID);
                }
                _item.setUser(_tmpUser);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfVariantName)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfVariantName);
                }
                _item.setToken(_tmpToken);
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfVariantImageURL)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfVariantImageURL);
                }
                _item.setKey(_tmpKey);
                final int _tmpTimeout;
                _tmpTimeout = _cursor.getInt(_cursorIndexOfVariantDisplayOrder);
                _item.setTimeout(_tmpTimeout);
                final int _tmpPoolSize;
                _tmpPoolSize = _cursor.getInt(_cursorIndexOfIsActive);
                _item.setPoolSize(_tmpPoolSize);
                final long _tmpDelay;
                _tmpDelay = _cursor.getLong(_cursorIndexOfVariantTotalSize);
                _item.setDelay(_tmpDelay);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWarningIndicatorList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWarningIndicatorList);
                }
                _item.setItems(__pojoTypeConverter.fromJsonWarningIndicatorList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAlmeTorList)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfAlmeTorList);
                }
                _item.setHandlers(__pojoTypeConverter.fromJsonAlmeTorList(_tmp_1));
                final boolean _tmpIsRunning;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfInitiateDownload);
                _tmpIsRunning = _tmp_2 != 0;
                _item.setRunning(_tmpIsRunning);
                final boolean _tmpIsReady;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDownloadCompleted);
                _tmpIsReady = _tmp_3 != 0;
                _item.setReady(_tmpIsReady);
                final boolean _tmpIsSecure;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfPause);
                _tmpIsSecure = _tmp_4 != 0;
                _item.setSecure(_tmpIsSecure);
                final boolean _tmpIsCompressed;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfUnzipStarted);
                _tmpIsCompressed = _tmp_5 != 0;
                _item.setCompressed(_tmpIsCompressed);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfUnzipPercenatage);
                _item.width = _tmpWidth;
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfTotalUrl);
                _item.height = _tmpHeight;
                final int _tmpScale;
                _tmpScale = _cursor.getInt(_cursorIndexOfDownloadCount);
                _item.scale = _tmpScale;
                final int _tmpMaxRetries;
                _tmpMaxRetries = _cursor.getInt(_cursorIndexOfWICurrentVersion);
                _item.setMaxRetries(_tmpMaxRetries);
                final int _tmpRetryDelay;
                _tmpRetryDelay = _cursor.getInt(_cursorIndexOfWINewVersion);
                _item.setRetryDelay(_tmpRetryDelay);
                final int _tmpPort;
                _tmpPort = _cursor.getInt(_cursorIndexOfVGCurrentVersion);
                _item.setPort(_tmpPort);
                final int _tmpBufferSize;
                _tmpBufferSize = _cursor.getInt(_cursorIndexOfVGNewVersion);
                _item.setBufferSize(_tmpBufferSize);
                final boolean _tmpIsAutoStart;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfNetworkAvailable);
                _tmpIsAutoStart = _tmp_6 != 0;
                _item.setAutoStart(_tmpIsAutoStart);
                final boolean _tmpIsEnabled;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfBaseAsset);
                _tmpIsEnabled = _tmp_7 != 0;
                _item.setEnabled(_tmpIsEnabled);
                final boolean _tmpIsActive;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfSkip);
                _tmpIsActive = _tmp_8 != 0;
                _item.setActive(_tmpIsActive);
                final boolean _tmpIsVerbose;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsVerbose = _tmp_9 != 0;
                _item.setVerbose(_tmpIsVerbose);
                final int _tmpRetryCount;
                _tmpRetryCount = _cursor.getInt(_cursorIndexOfProgressPercentage);
                _item.setRetryCount(_tmpRetryCount);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setLayout(__pojoTypeConverter.fromJsonVehicleStatus(_tmp_10));
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfProgress);
                }
                _item.setOptions(__pojoTypeConverter.fromJsonVehicleSpecs(_tmp_11));
                _result.add(_item);
            }
            // Returns every matching active row, an empty list if none match.
            return _result;
        } finally {
            // Closes the cursor and returns the query object to its pool, on both success and
            // failure.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists converter classes that the database builder must supply for this DAO. The list is
     * empty because JsonTypeConverters is created directly in a field above.
     */
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
