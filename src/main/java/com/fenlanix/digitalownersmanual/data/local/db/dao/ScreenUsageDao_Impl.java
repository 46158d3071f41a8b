/*
 * Stores screen-usage records in the ScreenUsageCount table and hands them back in batches of at
 * most 100. insertScreenUsage writes one row and turns each module object into a JSON string
 * through ModelJson. getScreenUsage reads the rows with a given flag, lowest id first, and turns
 * those strings back into objects on UsageCountReqItem. deleteSendData removes the 100 lowest ids.
 * Every call shares the one RoomDatabase and must run outside a suspending transaction.
 */
package com.fenlanix.digitalownersmanual.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.ModelJson;

import com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount;
import com.fenlanix.digitalownersmanual.data.remote.model.UsageCountReqItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenUsageDao_Impl implements ScreenUsageDao {
    private final RoomDatabase __db;

    // Created once in the constructor and reused for every insert; it binds a ScreenUsageCount
    // into the prepared INSERT below.
    private final EntityInsertionAdapter __insertionAdapterOfScreenUsageCount;

    // Holds one DELETE statement; acquiring it before each deleteSendData call and releasing it
    // afterwards lets later calls reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteSendData;

    public ScreenUsageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScreenUsageCount = new EntityInsertionAdapter<ScreenUsageCount>(__db) {
            @Override
            public String createQuery() {
                // The sixteen placeholders follow the column list in order, and bind must fill the
                // same indexes. nullif(?, 0) writes an id of 0 as NULL rather than 0. With OR
                // REPLACE, a row that conflicts with an existing one on a unique key replaces it.
                return "INSERT OR REPLACE INTO `ScreenUsageCount` (`chassis`,`vehicle`,`datetime`,`mobile_no`,`module`,`vg_content`,`banner`,`wi`,`symbol_scanner`,`hotspot_360`,`owners_manual`,`vg_quick_help`,`wi_quick_help`,`vg_exterior_interior`,`id`,`flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScreenUsageCount value) {
                // String columns go through bindString only when the getter returns a value; a
                // null getter result binds NULL instead.
                if (value.getChassis() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getChassis());
                }
                if (value.getVehicle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVehicle());
                }
                if (value.getDatetime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDatetime());
                }
                if (value.getMobile_no() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMobile_no());
                }
                if (value.getModule() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getModule());
                }
                // Module objects are stored as JSON text. Whatever string the ModelJson converter
                // returns, including null, decides between bindString and bindNull.
                final String _tmp = ModelJson.vgContentToJson(value.getVg_content());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                final String _tmp_1 = ModelJson.bannerToJson(value.getBanner());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                final String _tmp_2 = ModelJson.wiToJson(value.getWi());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                final String _tmp_3 = ModelJson.symbolScannerToJson(value.getSymbol_scanner());
                if (_tmp_3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_3);
                }
                final String _tmp_4 = ModelJson.hotspot360ToJson(value.getHotspot_360());
                if (_tmp_4 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_4);
                }
                // The owners_manual column is written through ModelJson.rentaNixToJson and read
                // back in getScreenUsage through rentaNixFromJson, so these two converters must
                // stay paired.
                final String _tmp_5 = ModelJson.rentaNixToJson(value.getOwners_manual());
                if (_tmp_5 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_5);
                }
                final String _tmp_6 = ModelJson.vgQuickHelpToJson(value.getVg_quick_help());
                if (_tmp_6 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_6);
                }
                final String _tmp_7 = ModelJson.wiQuickHelpToJson(value.getWi_quick_help());
                if (_tmp_7 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_7);
                }
                final String _tmp_8 = ModelJson.vgExteriorInteriorToJson(value.getVgExteriorInterior());
                if (_tmp_8 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_8);
                }
                // The id is bound directly as a long; the nullif in the INSERT then maps 0 to
                // NULL.
                stmt.bindLong(15, value.getId());
                // flag is a nullable Boolean with three stored states: null becomes NULL, true
                // becomes 1 and false becomes 0.
                final Integer _tmp_9;
                if (value.getFlag() == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = value.getFlag() ? 1 : 0;
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_9);
                }
            }
        };
        this.__preparedStmtOfDeleteSendData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ScreenUsageCount WHERE ScreenUsageCount.id IN ( SELECT ScreenUsageCount.id FROM ScreenUsageCount ORDER BY ScreenUsageCount.id ASC LIMIT 100)";
                return _query;
            }
        };
    }

    // Runs the single insert in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    @Override
    public void insertScreenUsage(ScreenUsageCount screenUsageCount) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfScreenUsageCount.insert(screenUsageCount);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteSendData() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSendData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the statement for reuse even when the delete throws.
            __preparedStmtOfDeleteSendData.release(_stmt);
        }
    }

    // Returns at most 100 rows whose flag equals the argument, lowest id first. In SQL, flag =
    // NULL is never true, so passing null matches no row and yields an empty list.
    @Override
    public List<UsageCountReqItem> getScreenUsage(final Boolean flag) {
        final String _sql = "select chassis ,vehicle ,datetime,mobile_no,module ,vg_content,banner,wi,symbol_scanner,hotspot_360,owners_manual,vg_quick_help,wi_quick_help,vg_exterior_interior, id from ScreenUsageCount  WHERE flag =? ORDER BY id ASC LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Integer _tmp;
        if (flag == null) {
            _tmp = null;
        } else {
            _tmp = flag ? 1 : 0;
        }
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        // Cursor columns are read by their position in the SELECT list, from 0 for chassis to 13
        // for vg_exterior_interior. Reordering the SELECT means renumbering every index read
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The list capacity comes from the cursor's row count, which the LIMIT caps at 100.
            final List<UsageCountReqItem> _result = new ArrayList<UsageCountReqItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UsageCountReqItem _item;
                _item = new UsageCountReqItem();
                final String _tmpChassis;
                if (_cursor.isNull(0)) {
                    _tmpChassis = null;
                } else {
                    _tmpChassis = _cursor.getString(0);
                }
                _item.setChassis(_tmpChassis);
                final String _tmpVehicle;
                if (_cursor.isNull(1)) {
                    _tmpVehicle = null;
                } else {
                    _tmpVehicle = _cursor.getString(1);
                }
                _item.setVehicle(_tmpVehicle);
                final String _tmpDatetime;
                if (_cursor.isNull(2)) {
                    _tmpDatetime = null;
                } else {
                    _tmpDatetime = _cursor.getString(2);
                }
                _item.setDatetime(_tmpDatetime);
                final String _tmpMobileNo;
                if (_cursor.isNull(3)) {
                    _tmpMobileNo = null;
                } else {
                    _tmpMobileNo = _cursor.getString(3);
                }
                _item.setMobileNo(_tmpMobileNo);
                final String _tmpModule;
                if (_cursor.isNull(4)) {
                    _tmpModule = null;
                } else {
                    _tmpModule = _cursor.getString(4);
                }
                _item.setModule(_tmpModule);
                final String _tmpVgContent;
                if (_cursor.isNull(5)) {
                    _tmpVgContent = null;
                } else {
                    _tmpVgContent = _cursor.getString(5);
                }
                // The possibly null JSON text is passed to the matching ModelJson converter, and
                // the object it builds is set on the item.
                _item.setVgContent(ModelJson.vgContentFromJson(_tmpVgContent));
                final String _tmpBanner;
                if (_cursor.isNull(6)) {
                    _tmpBanner = null;
                } else {
                    _tmpBanner = _cursor.getString(6);
                }
                _item.setBanner(ModelJson.bannerFromJson(_tmpBanner));
                final String _tmpWi;
                if (_cursor.isNull(7)) {
                    _tmpWi = null;
                } else {
                    _tmpWi = _cursor.getString(7);
                }
                _item.setWi(ModelJson.wiFromJson(_tmpWi));
                final String _tmpSymbol_scanner;
                if (_cursor.isNull(8)) {
                    _tmpSymbol_scanner = null;
                } else {
                    _tmpSymbol_scanner = _cursor.getString(8);
                }
                _item.setSymbolScanner(ModelJson.symbolScannerFromJson(_tmpSymbol_scanner));
                final String _tmpHotspot_360;
                if (_cursor.isNull(9)) {
                    _tmpHotspot_360 = null;
                } else {
                    _tmpHotspot_360 = _cursor.getString(9);
                }
                _item.setHotspot360(ModelJson.hotspot360FromJson(_tmpHotspot_360));
                final String _tmpOwners_manual;
                if (_cursor.isNull(10)) {
                    _tmpOwners_manual = null;
                } else {
                    _tmpOwners_manual = _cursor.getString(10);
                }
                _item.setRentaNix(ModelJson.rentaNixFromJson(_tmpOwners_manual));
                final String _tmpVg_quick_help;
                if (_cursor.isNull(11)) {
                    _tmpVg_quick_help = null;
                } else {
                    _tmpVg_quick_help = _cursor.getString(11);
                }
                _item.setVgQuickHelp(ModelJson.vgQuickHelpFromJson(_tmpVg_quick_help));
                final String _tmpWi_quick_help;
                if (_cursor.isNull(12)) {
                    _tmpWi_quick_help = null;
                } else {
                    _tmpWi_quick_help = _cursor.getString(12);
                }
                _item.setWiQuickHelp(ModelJson.wiQuickHelpFromJson(_tmpWi_quick_help));
                final String _tmpVg_exterior_interior;
                if (_cursor.isNull(13)) {
                    _tmpVg_exterior_interior = null;
                } else {
                    _tmpVg_exterior_interior = _cursor.getString(13);
                }
                _item.setVgExteriorInterior(ModelJson.vgExteriorInteriorFromJson(_tmpVg_exterior_interior));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No converter classes are listed; the JSON columns are converted by direct calls to
    // ModelJson.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
