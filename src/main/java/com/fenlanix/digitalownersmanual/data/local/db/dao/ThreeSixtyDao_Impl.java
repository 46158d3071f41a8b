/*
 * Implements ThreeSixtyDao on the threesixty table, whose rows hold exterior and interior paths,
 * integer versions and update flags, looked up by vehicleID. insert writes or replaces a whole
 * record. The update methods change only the interior fields, the exterior fields or both flags on
 * rows whose vehicleID equals vinno, and getThreeSixtyDataBase reads one row back. Booleans are
 * stored as 0 and 1 and decoded as nonzero. Three shared UPDATE statements are created in the
 * constructor, and each update acquires and releases one around its transaction.
 */
package com.fenlanix.digitalownersmanual.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenlanix.digitalownersmanual.data.local.db.entity.ThreeSixtyMessage;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThreeSixtyDao_Impl implements ThreeSixtyDao {
    private final RoomDatabase __db;

    // Binds a ThreeSixtyMessage into an INSERT OR REPLACE, so a row that conflicts with an
    // existing one on a unique key replaces it.
    private final EntityInsertionAdapter __insertionAdapterOfThreeSixtyMessage;

    // Serves both updateInteriorDownloadInfo and updateInteriorDownloadInfoAfterDownload, so the
    // two run the same UPDATE.
    private final SharedSQLiteStatement __preparedStmtOfUpdateInteriorDownloadInfo;

    // Serves both updateExteriorDownloadInfo and updateExteriorDownloadInfoAfterDownload, so the
    // two run the same UPDATE.
    private final SharedSQLiteStatement __preparedStmtOfUpdateExteriorDownloadInfo;

    // Used only by updateDownloadInfoAfterDownload, to set both flags in one statement.
    private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadInfoAfterDownload;

    public ThreeSixtyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfThreeSixtyMessage = new EntityInsertionAdapter<ThreeSixtyMessage>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes bind indexes 1 to 8; interiorUpdate is index 7 and
                // exteriorUpdate is index 8.
                return "INSERT OR REPLACE INTO `threesixty` (`id`,`exteriorPath`,`interiorPath`,`exteriorVersion`,`interiorVersion`,`vehicleID`,`interiorUpdate`,`exteriorUpdate`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThreeSixtyMessage value) {
                // Nullable numeric and string fields bind NULL when absent. The two update flags
                // below get no null check and are bound as 0 or 1.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getExteriorPath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getExteriorPath());
                }
                if (value.getInteriorPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getInteriorPath());
                }
                if (value.getExteriorVersion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getExteriorVersion());
                }
                if (value.getInteriorVersion() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getInteriorVersion());
                }
                if (value.getVehicleID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVehicleID());
                }
                final int _tmp;
                _tmp = value.getInteriorUpdate() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getExteriorUpdate() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
            }
        };
        this.__preparedStmtOfUpdateInteriorDownloadInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders run flag, path, version, vehicleID. The interior update methods
                // bind in exactly that order, not in their parameter order.
                final String _query = "UPDATE threesixty SET interiorUpdate =? , interiorPath =?  , interiorVersion=? WHERE vehicleID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateExteriorDownloadInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE threesixty SET exteriorUpdate = ? , exteriorPath =? , exteriorVersion=? WHERE vehicleID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDownloadInfoAfterDownload = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // exteriorUpdate is the first placeholder and interiorUpdate the second, the
                // reverse of the parameter order of updateDownloadInfoAfterDownload.
                final String _query = "UPDATE threesixty SET exteriorUpdate = ? , interiorUpdate =?  WHERE vehicleID = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(ThreeSixtyMessage threeSixtyMessage) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfThreeSixtyMessage.insert(threeSixtyMessage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Sets interiorUpdate, interiorPath and interiorVersion on every row whose vehicleID equals
    // vinno; if no row matches, nothing changes and no error is raised. A null vinno binds NULL,
    // which vehicleID = NULL never matches.
    @Override
    public void updateInteriorDownloadInfo(String vinno, String interiorPath, boolean interiorUpdate,
                                           int interiorVersion) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInteriorDownloadInfo.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The flag is bound as 1 for true and 0 for false, matching how getThreeSixtyDataBase
        // decodes it.
        _tmp = interiorUpdate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (interiorPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, interiorPath);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, interiorVersion);
        _argIndex = 4;
        if (vinno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vinno);
        }
        // All parameters are bound before the transaction opens. Releasing in finally makes the
        // shared statement available to the next caller even after a failure.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateInteriorDownloadInfo.release(_stmt);
        }
    }

    // Acquires the same statement with the same bindings as updateInteriorDownloadInfo, so calling
    // either has the same effect on the table.
    @Override
    public void updateInteriorDownloadInfoAfterDownload(String vinno, String interiorPath,
                                                        boolean interiorUpdate, int interiorVersion) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInteriorDownloadInfo.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = interiorUpdate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (interiorPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, interiorPath);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, interiorVersion);
        _argIndex = 4;
        if (vinno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vinno);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateInteriorDownloadInfo.release(_stmt);
        }
    }

    // Exterior counterpart of the interior update: it sets exteriorUpdate, exteriorPath and
    // exteriorVersion on rows whose vehicleID equals vinno, and a null vinno matches nothing.
    @Override
    public void updateExteriorDownloadInfo(String vinno, String exteriorPath, boolean exteriorUpdate,
                                           int exteriorVersion) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExteriorDownloadInfo.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = exteriorUpdate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (exteriorPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, exteriorPath);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, exteriorVersion);
        _argIndex = 4;
        if (vinno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vinno);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateExteriorDownloadInfo.release(_stmt);
        }
    }

    // Acquires the exterior statement with the same bindings as updateExteriorDownloadInfo, so
    // both produce the same UPDATE.
    @Override
    public void updateExteriorDownloadInfoAfterDownload(String vinno, String exteriorPath,
                                                        boolean exteriorUpdate, int exteriorVersion) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExteriorDownloadInfo.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = exteriorUpdate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (exteriorPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, exteriorPath);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, exteriorVersion);
        _argIndex = 4;
        if (vinno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vinno);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateExteriorDownloadInfo.release(_stmt);
        }
    }

    // Writes both flags in one UPDATE and leaves paths and versions as they are. For example,
    // interiorUpdate false and exteriorUpdate true bind 1 to index 1 (exteriorUpdate) and 0 to
    // index 2 (interiorUpdate).
    @Override
    public void updateDownloadInfoAfterDownload(String vinno, boolean interiorUpdate,
                                                boolean exteriorUpdate) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadInfoAfterDownload.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Index 1 is exteriorUpdate in the SQL, so the exterior flag is bound first even though it
        // is the second parameter.
        _tmp = exteriorUpdate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1;
        _tmp_1 = interiorUpdate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        if (vinno == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, vinno);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateDownloadInfoAfterDownload.release(_stmt);
        }
    }

    // Returns the first row whose vehicleID equals vinno, or null if none matches. If several rows
    // match, only one is returned, and the query has no ORDER BY to fix which.
    @Override
    public ThreeSixtyMessage getThreeSixtyDataBase(String vinno) {
        final String _sql = "SELECT * FROM threesixty WHERE vehicleID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (vinno == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vinno);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The query selects *, so columns are located by name; getColumnIndexOrThrow fails at
            // once if the result lacks any of them.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExteriorPath = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorPath");
            final int _cursorIndexOfInteriorPath = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorPath");
            final int _cursorIndexOfExteriorVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorVersion");
            final int _cursorIndexOfInteriorVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorVersion");
            final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleID");
            final int _cursorIndexOfInteriorUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorUpdate");
            final int _cursorIndexOfExteriorUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "exteriorUpdate");
            final ThreeSixtyMessage _result;
            // moveToFirst returns false on an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpExteriorPath;
                if (_cursor.isNull(_cursorIndexOfExteriorPath)) {
                    _tmpExteriorPath = null;
                } else {
                    _tmpExteriorPath = _cursor.getString(_cursorIndexOfExteriorPath);
                }
                final String _tmpInteriorPath;
                if (_cursor.isNull(_cursorIndexOfInteriorPath)) {
                    _tmpInteriorPath = null;
                } else {
                    _tmpInteriorPath = _cursor.getString(_cursorIndexOfInteriorPath);
                }
                final Integer _tmpExteriorVersion;
                if (_cursor.isNull(_cursorIndexOfExteriorVersion)) {
                    _tmpExteriorVersion = null;
                } else {
                    _tmpExteriorVersion = _cursor.getInt(_cursorIndexOfExteriorVersion);
                }
                final Integer _tmpInteriorVersion;
                if (_cursor.isNull(_cursorIndexOfInteriorVersion)) {
                    _tmpInteriorVersion = null;
                } else {
                    _tmpInteriorVersion = _cursor.getInt(_cursorIndexOfInteriorVersion);
                }
                final String _tmpVehicleID;
                if (_cursor.isNull(_cursorIndexOfVehicleID)) {
                    _tmpVehicleID = null;
                } else {
                    _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
                }
                // Any nonzero integer reads as true, the inverse of the 1 and 0 binding in insert
                // and the updates.
                final boolean _tmpInteriorUpdate;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInteriorUpdate);
                _tmpInteriorUpdate = _tmp != 0;
                final boolean _tmpExteriorUpdate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfExteriorUpdate);
                _tmpExteriorUpdate = _tmp_1 != 0;
                // The constructor arguments follow the insert column order: id, the two paths, the
                // two versions, vehicleID, then interiorUpdate before exteriorUpdate.
                _result = new ThreeSixtyMessage(_tmpId,_tmpExteriorPath,_tmpInteriorPath,_tmpExteriorVersion,_tmpInteriorVersion,_tmpVehicleID,_tmpInteriorUpdate,_tmpExteriorUpdate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and query are released in finally, so an exception while reading does not
            // leak them.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list; no type converter classes are used, and each column is read directly
    // as a number or a string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
