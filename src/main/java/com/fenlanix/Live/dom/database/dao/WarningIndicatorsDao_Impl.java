/*
 * Persists warning-indicator catalogue rows and reads them back through Room's low-level API, with
 * SQL bound by hand for every operation. The constructor builds one insertion adapter and one
 * delete statement per table against the RoomDatabase it is given, and the public methods reuse
 * those across calls. Writes bind each entity's getters to positional placeholders inside a
 * transaction. Reads build a pooled RoomSQLiteQuery, bind the caller's filters, and copy each
 * cursor row into a fresh model object through its setters. The featureAssetList column passes
 * through the same JsonTypeConverters instance on the way in and on the way out, so the two
 * directions must stay in step.
 */
package com.fenlanix.Live.dom.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import data.repository.JsonTypeConverters;

import com.fenlanix.Live.dom.warningindicators.model.ColorListItem;
import com.fenlanix.Live.dom.warningindicators.model.DescriptionListItem;
import com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryAssetListItem;
import com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryListItem;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import dto.WarningIndicatorsDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room data access for the warning-indicator tables: WarningIndicators, ColorListItem,
 * DorravexSymbolListItem, FeatureCategoryListItem, DescriptionListItem and
 * FeatureCategoryAssetListItem. Every method runs its SQL straight away on the calling thread, so
 * all of them must be called off the main thread. Inserts replace conflicting rows. Deletes clear
 * whole tables.
 */
public final class WarningIndicatorsDao_Impl implements WarningIndicatorsDao {
  /**
   * The database that every adapter, shared statement and query below runs against. It is set once
   * in the constructor and used for thread checks, transactions and cursors.
   */
  private final RoomDatabase __db;

  /**
   * Writes WarningIndicatorsDTO rows. Its SQL and binding are defined in the constructor, and only
   * insertWarningIndicators uses it.
   */
  private final EntityInsertionAdapter<WarningIndicatorsDTO> __insertionAdapterOfWarningIndicatorsDTO;

  /**
   * Writes ColorListItem rows for insertColorListItem. A null AutoID is sent as SQL NULL rather
   * than as a number.
   */
  private final EntityInsertionAdapter<ColorListItem> __insertionAdapterOfColorListItem;

  /**
   * Writes DorravexSymbolListItem rows, the table that the symbol lookups, the name search,
   * getWIRecordSingle and getBreadCrumbs later read.
   */
  private final EntityInsertionAdapter<DorravexSymbolListItem> __insertionAdapterOfDorravexSymbolListItem;

  /**
   * Writes FeatureCategoryListItem rows, which getFeatureCategory reads back filtered by vehicle,
   * variant and feature.
   */
  private final EntityInsertionAdapter<FeatureCategoryListItem> __insertionAdapterOfFeatureCategoryListItem;

  /**
   * Writes DescriptionListItem rows, which getDescription reads back ordered by descriptionOrder.
   */
  private final EntityInsertionAdapter<DescriptionListItem> __insertionAdapterOfDescriptionListItem;

  /**
   * Writes FeatureCategoryAssetListItem rows, which getFeatureAssets reads back by vehicle,
   * variant, feature and category.
   */
  private final EntityInsertionAdapter<FeatureCategoryAssetListItem> __insertionAdapterOfFeatureCategoryAssetListItem;

  /**
   * Each delete statement wraps one DELETE with no arguments. Its matching delete method acquires
   * and releases it around a single execution, so the compiled statement can be reused between
   * calls. This one serves deleteWIRecord.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWIRecord;

  /**
   * Used by deleteColorList. It is acquired and released per call in the same way as the
   * WarningIndicators delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteColorList;

  /**
   * Used by deleteDescriptionRecord to empty DescriptionListItem.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDescriptionRecord;

  /**
   * Used by deleteFeatureCategoryAssetListItem to empty FeatureCategoryAssetListItem.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatureCategoryAssetListItem;

  /**
   * Used by deleteFeatureCategoryListItem to empty FeatureCategoryListItem.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeatureCategoryListItem;

  /**
   * Used by deleteDorravexSymbolListItem to empty DorravexSymbolListItem.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDorravexSymbolListItem;

  /**
   * Turns the featureAssetList value into a JSON string when binding and back when reading. It is
   * created along with the DAO, so both directions go through this one instance.
   */
  private final JsonTypeConverters __pojoTypeConverter = new JsonTypeConverters();

  /**
   * Builds every adapter and shared statement up front and runs no SQL. Each createQuery string is
   * only requested once its statement is acquired, which happens inside the insert and delete
   * methods.
   */
  public WarningIndicatorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the bind order must agree, because placeholder n receives the value
    // bound at index n below. Adding a column means editing the SQL and renumbering the binds
    // together.
    this.__insertionAdapterOfWarningIndicatorsDTO = new EntityInsertionAdapter<WarningIndicatorsDTO>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a DTO whose id was never set is inserted
        // without an explicit key. For an integer primary key SQLite then picks the next rowid. A
        // non-zero id is written as given, so an equal id already stored is replaced by this row.
        return "INSERT OR REPLACE INTO `WarningIndicators` (`id`,`featureID`,`hexaColor`,`featureName`,`featureDisplayTitleName`,`featureDescription`,`featureDisclaimer`,`featureActiveStatus`,`orderID`,`featureImageListItem`,`featureVideoName`,`isBookmarked`,`colorName`,`colorDescription`,`featureIcon`,`colorPK`,`colorDisplayOrder`,`colorStatus`,`ver`,`caution`,`notice`,`danger`,`warning`,`important`,`maintenanceTips`,`featureAssetList`,`clrPk`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, WarningIndicatorsDTO value) {
        // Index 1 feeds the nullif placeholder. An id of 0 therefore never reaches the table as 0,
        // while an id of 12 is written as 12.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFeatureID());
        // Each string column goes through this null check so a missing value is stored as SQL
        // NULL. bindString is only called with a non-null value.
        if (value.getHexaColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHexaColor());
        }
        if (value.getFeatureName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeatureName());
        }
        if (value.getFeatureDisplayTitleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeatureDisplayTitleName());
        }
        if (value.getFeatureDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureDescription());
        }
        if (value.getFeatureDisclaimer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureDisclaimer());
        }
        // Primitive int fields have no null state, so they are always bound as numbers, 0
        // included.
        stmt.bindLong(8, value.getFeatureActiveStatus());
        stmt.bindLong(9, value.getOrderID());
        if (value.getFeatureImageListItem() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeatureImageListItem());
        }
        if (value.getFeatureVideoName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeatureVideoName());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. getWIRecord reads any
        // non-zero value back as true.
        _tmp = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getColorName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getColorName());
        }
        if (value.getColorDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColorDescription());
        }
        if (value.getFeatureIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFeatureIcon());
        }
        // colorPK, colorDisplayOrder and colorStatus are ints. Widening them to long for bindLong
        // loses nothing.
        stmt.bindLong(16, value.getColorPK());
        stmt.bindLong(17, value.getColorDisplayOrder());
        stmt.bindLong(18, value.getColorStatus());
        if (value.getVer() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVer());
        }
        if (value.getCaution() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCaution());
        }
        if (value.getNotice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNotice());
        }
        if (value.getDanger() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDanger());
        }
        if (value.getWarning() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getWarning());
        }
        if (value.getImportant() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getImportant());
        }
        if (value.getMaintenanceTips() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMaintenanceTips());
        }
        final String _tmp_1;
        // The asset list is serialised to JSON first, and a null result is bound as NULL.
        // getWIRecord later hands the stored text, or null, back to fromJsonFeatureAssetList.
        _tmp_1 = __pojoTypeConverter.toJsonFeatureAssetList(value.getFeatureAssetList());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
        // clrPk is the 27th value. It matches the last column and the 27th placeholder in the SQL
        // above, counting the nullif slot as the first.
        stmt.bindLong(27, value.getClrPk());
      }
    };
    // Unlike the WarningIndicators adapter, AutoID here uses a plain placeholder. A null AutoID
    // arrives as NULL and a set one is written as that exact number.
    this.__insertionAdapterOfColorListItem = new EntityInsertionAdapter<ColorListItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ColorListItem` (`AutoID`,`VehicleID`,`VariantID`,`Status`,`HexaColor`,`Description`,`DisplayOrder`,`ColorPK`,`ColorName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ColorListItem value) {
        // getAutoID returns a boxed Long, so it is tested for null before being unboxed into
        // bindLong.
        if (value.getAutoID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAutoID());
        }
        if (value.getVehicleID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicleID());
        }
        if (value.getVariantID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVariantID());
        }
        // Status is stored as given. getColorListItem later returns only rows whose Status is
        // exactly 1.
        stmt.bindLong(4, value.getStatus());
        if (value.getHexaColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHexaColor());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // DisplayOrder drives the ascending sort in getColorListItem. ColorPK at index 8 is
        // written as given.
        stmt.bindLong(7, value.getDisplayOrder());
        stmt.bindLong(8, value.getColorPK());
        if (value.getColorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColorName());
        }
      }
    };
    // The symbol table follows the same pattern: 14 columns and 14 placeholders, bound in column
    // order.
    this.__insertionAdapterOfDorravexSymbolListItem = new EntityInsertionAdapter<DorravexSymbolListItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DorravexSymbolListItem` (`AutoID`,`VehicleID`,`VariantID`,`featureName`,`featureActiveStatus`,`orderID`,`featureDescription`,`featureDisplayTitleName`,`featureDisclaimer`,`featureIcon`,`featureID`,`introduction`,`ColorPK`,`symScannerName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DorravexSymbolListItem value) {
        if (value.getAutoID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAutoID());
        }
        if (value.getVehicleID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicleID());
        }
        if (value.getVariantID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVariantID());
        }
        if (value.getFeatureName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeatureName());
        }
        // featureActiveStatus and orderID are stored as given. The list queries keep only rows
        // with featureActiveStatus = 1 and sort them by orderID.
        stmt.bindLong(5, value.getFeatureActiveStatus());
        stmt.bindLong(6, value.getOrderID());
        if (value.getFeatureDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureDescription());
        }
        if (value.getFeatureDisplayTitleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureDisplayTitleName());
        }
        if (value.getFeatureDisclaimer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFeatureDisclaimer());
        }
        if (value.getFeatureIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeatureIcon());
        }
        // featureID sits at position 11 and is the key that getWIRecordSingle and getBreadCrumbs
        // look up.
        stmt.bindLong(11, value.getFeatureID());
        if (value.getIntroduction() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntroduction());
        }
        // ColorPK is the value getDorravexSymbolListItem compares with its colorId argument.
        stmt.bindLong(13, value.getColorPK());
        // symScannerName is matched against the IN list in getDorravexScannedSymbolListItem. A
        // null stored here can never match that list.
        if (value.getSymScannerName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSymScannerName());
        }
      }
    };
    // FeatureCategoryListItem has nine columns, with AutoID first and featureCategoryOrderID last.
    // The binds below follow that order.
    this.__insertionAdapterOfFeatureCategoryListItem = new EntityInsertionAdapter<FeatureCategoryListItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FeatureCategoryListItem` (`AutoID`,`VehicleID`,`VariantID`,`featureID`,`featureCategoryID`,`featureCategoryHexaColor`,`featureCategoryName`,`featureCategoryColorName`,`featureCategoryOrderID`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FeatureCategoryListItem value) {
        if (value.getAutoID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAutoID());
        }
        if (value.getVehicleID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicleID());
        }
        if (value.getVariantID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVariantID());
        }
        // featureID and featureCategoryID are ints and are always bound. getFeatureCategory
        // filters on featureID and sorts by featureCategoryOrderID, which is bound at index 9.
        stmt.bindLong(4, value.getFeatureID());
        stmt.bindLong(5, value.getFeatureCategoryID());
        if (value.getFeatureCategoryHexaColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureCategoryHexaColor());
        }
        if (value.getFeatureCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureCategoryName());
        }
        if (value.getFeatureCategoryColorName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatureCategoryColorName());
        }
        stmt.bindLong(9, value.getFeatureCategoryOrderID());
      }
    };
    // DescriptionListItem has ten columns. The binds follow the SQL order, in which descID comes
    // second.
    this.__insertionAdapterOfDescriptionListItem = new EntityInsertionAdapter<DescriptionListItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DescriptionListItem` (`AutoID`,`descID`,`VehicleID`,`VariantID`,`featureID`,`featureCategoryID`,`descriptionName`,`description`,`descriptionOrder`,`descriptionTypes`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DescriptionListItem value) {
        if (value.getAutoID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAutoID());
        }
        // descID is an int placed between AutoID and VehicleID. Because of it, VehicleID and
        // VariantID sit at indices 3 and 4 here instead of 2 and 3 as in the other adapters.
        stmt.bindLong(2, value.getDescID());
        if (value.getVehicleID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehicleID());
        }
        if (value.getVariantID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVariantID());
        }
        stmt.bindLong(5, value.getFeatureID());
        stmt.bindLong(6, value.getFeatureCategoryID());
        if (value.getDescriptionName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescriptionName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        // descriptionOrder fixes the order in which getDescription returns rows. descriptionTypes
        // is stored as given.
        stmt.bindLong(9, value.getDescriptionOrder());
        stmt.bindLong(10, value.getDescriptionTypes());
      }
    };
    // FeatureCategoryAssetListItem has eight columns. Four are nullable text or Long and four are
    // ints.
    this.__insertionAdapterOfFeatureCategoryAssetListItem = new EntityInsertionAdapter<FeatureCategoryAssetListItem>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FeatureCategoryAssetListItem` (`AutoID`,`VehicleID`,`VariantID`,`featureID`,`featureCategoryID`,`orderID`,`assetId`,`assetName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FeatureCategoryAssetListItem value) {
        if (value.getAutoID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAutoID());
        }
        if (value.getVehicleID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicleID());
        }
        if (value.getVariantID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVariantID());
        }
        // The four int columns are bound without null checks. getFeatureAssets filters on
        // featureID and featureCategoryID.
        stmt.bindLong(4, value.getFeatureID());
        stmt.bindLong(5, value.getFeatureCategoryID());
        stmt.bindLong(6, value.getOrderID());
        stmt.bindLong(7, value.getAssetId());
        if (value.getAssetName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssetName());
        }
      }
    };
    // SQL for deleteWIRecord. It takes no arguments, so the same compiled form serves every call.
    this.__preparedStmtOfDeleteWIRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM WarningIndicators";
        return _query;
      }
    };
    // SQL for deleteColorList. It has no WHERE clause and no arguments.
    this.__preparedStmtOfDeleteColorList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM ColorListItem";
        return _query;
      }
    };
    // SQL for deleteDescriptionRecord. It empties DescriptionListItem in one statement.
    this.__preparedStmtOfDeleteDescriptionRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM DescriptionListItem";
        return _query;
      }
    };
    // SQL for deleteFeatureCategoryAssetListItem. It has no arguments, so it is reused unchanged
    // on every call.
    this.__preparedStmtOfDeleteFeatureCategoryAssetListItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM FeatureCategoryAssetListItem";
        return _query;
      }
    };
    // SQL for deleteFeatureCategoryListItem. It has no filter and no bound values.
    this.__preparedStmtOfDeleteFeatureCategoryListItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM FeatureCategoryListItem";
        return _query;
      }
    };
    // SQL for deleteDorravexSymbolListItem. It has no arguments and empties the symbol table.
    this.__preparedStmtOfDeleteDorravexSymbolListItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM DorravexSymbolListItem";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If any row fails, endTransaction runs without
   * setTransactionSuccessful and every row from this call is rolled back. An empty list commits a
   * transaction that holds no rows.
   */
  @Override
  public void insertWarningIndicators(List<WarningIndicatorsDTO> warningIndicatorsList) {
    // The thread check runs first, so a call from the main thread fails before any transaction is
    // opened.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The adapter binds and executes one INSERT OR REPLACE per element, in list order. If two
      // elements share a unique key, the later one replaces the earlier.
      __insertionAdapterOfWarningIndicatorsDTO.insert(warningIndicatorsList);
      // Reached only when every insert returned without throwing. It marks the transaction for
      // commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike: it commits if the transaction was marked and rolls
      // back otherwise. Called inside a caller's transaction, this one nests, and a failure here
      // makes the outer transaction roll back too.
      __db.endTransaction();
    }
  }

  /**
   * All rows of lstColorListItem commit together or not at all. It follows the same begin, mark,
   * end order as insertWarningIndicators.
   */
  @Override
  public void insertColorListItem(List<ColorListItem> lstColorListItem) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfColorListItem.insert(lstColorListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing rule, for DorravexSymbolListItem rows. Conflicting rows are replaced.
   */
  @Override
  public void insertDorravexSymbolListItem(List<DorravexSymbolListItem> lstDorravexSymbolListItem) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Elements go through the symbol adapter in list order. Other connections see none of them
      // until endTransaction commits.
      __insertionAdapterOfDorravexSymbolListItem.insert(lstDorravexSymbolListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts feature-category rows in one transaction, so a failure on any element leaves the table
   * as it was before the call.
   */
  @Override
  public void insertFeatureCategoryListItem(
      List<FeatureCategoryListItem> lstFeatureCategoryListItem) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Each element gets its own INSERT OR REPLACE. A clash on a unique key removes the stored
      // row and writes this one.
      __insertionAdapterOfFeatureCategoryListItem.insert(lstFeatureCategoryListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts description rows in one transaction. The begin, mark and end order is the same as in
   * the other insert methods.
   */
  @Override
  public void insertDescriptionListItem(List<DescriptionListItem> lstDescriptionListItem) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Rows are written in list order. If the list holds duplicate keys, the last element with
      // that key is the one kept.
      __insertionAdapterOfDescriptionListItem.insert(lstDescriptionListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts asset rows in one transaction. A failure part-way rolls back every element written by
   * this call.
   */
  @Override
  public void insertFeatureCategoryAssetListItem(
      List<FeatureCategoryAssetListItem> lstFeatureCategoryAssetListItem) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Null AutoID values are bound as NULL by the adapter and other values are written as given.
      __insertionAdapterOfFeatureCategoryAssetListItem.insert(lstFeatureCategoryAssetListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties WarningIndicators inside its own transaction. The shared statement is acquired before
   * the transaction and released in the outer finally, so it is handed back even when the delete
   * or the commit throws.
   */
  @Override
  public void deleteWIRecord() {
    __db.assertNotMainThread();
    // acquire hands out the cached compiled statement when it is free, or creates a fresh one if
    // another caller is holding it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWIRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, but that count is not used.
        // Clearing an already empty table looks the same to the caller as clearing a full one.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next call reuse it instead of compiling the SQL again.
      __preparedStmtOfDeleteWIRecord.release(_stmt);
    }
  }

  /**
   * Uses the same acquire, transaction and release sequence as deleteWIRecord, against
   * ColorListItem only. Rows in other tables stay until their own delete method runs.
   */
  @Override
  public void deleteColorList() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteColorList.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteColorList.release(_stmt);
    }
  }

  /**
   * Empties DescriptionListItem. The statement is released even when the delete fails, because the
   * release sits in the outer finally.
   */
  @Override
  public void deleteDescriptionRecord() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDescriptionRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDescriptionRecord.release(_stmt);
    }
  }

  /**
   * Empties FeatureCategoryAssetListItem in one transaction. Asset rows are not tied by this code
   * to any category delete.
   */
  @Override
  public void deleteFeatureCategoryAssetListItem() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatureCategoryAssetListItem.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFeatureCategoryAssetListItem.release(_stmt);
    }
  }

  /**
   * Empties FeatureCategoryListItem. The transaction is committed only when executeUpdateDelete
   * returns normally.
   */
  @Override
  public void deleteFeatureCategoryListItem() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatureCategoryListItem.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFeatureCategoryListItem.release(_stmt);
    }
  }

  /**
   * Empties DorravexSymbolListItem, after which every symbol query, the search and the breadcrumb
   * lookup return empty lists or null until rows are inserted again.
   */
  @Override
  public void deleteDorravexSymbolListItem() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDorravexSymbolListItem.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDorravexSymbolListItem.release(_stmt);
    }
  }

  /**
   * Returns every WarningIndicators row whose featureID appears in features. There is no ORDER BY,
   * so the rows come in whatever order SQLite yields. The IN list is built at run time with one
   * placeholder per element.
   */
  @Override
  public List<WarningIndicatorsDTO> getWIRecord(final List<Integer> features) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM WarningIndicators WHERE  featureID IN (");
    // A null list still gets one placeholder, which is bound to NULL below. featureID IN (NULL)
    // matches nothing, so the result is empty. An empty list gives IN (), which SQLite accepts and
    // which also matches nothing.
    final int _inputSize = features == null ? 1 : features.size();
    // For example, features = [4, 9] yields WHERE featureID IN (?,?) with two bind slots.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count passed to acquire must equal the number of placeholders, because the
    // pooled query object is sized from it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    if (features == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Arguments bind from index 1 upward in list order, so for [4, 9] index 1 gets 4 and index 2
      // gets 9. A repeated id just repeats a slot, and each matching row is still returned once.
      for (Integer _item : features) {
        // A null element binds NULL. NULL never equals any featureID, so the element adds no rows.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The thread check comes after binding, just before the query runs.
    __db.assertNotMainThread();
    // false tells DBUtil not to copy the cursor, and null supplies no cancellation signal. The
    // cursor is read directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A name missing from the
      // result makes this throw rather than read the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfHexaColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hexaColor");
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
      final int _cursorIndexOfFeatureDisplayTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisplayTitleName");
      final int _cursorIndexOfFeatureDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDescription");
      final int _cursorIndexOfFeatureDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisclaimer");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfFeatureImageListItem = CursorUtil.getColumnIndexOrThrow(_cursor, "featureImageListItem");
      final int _cursorIndexOfFeatureVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureVideoName");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
      final int _cursorIndexOfColorDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "colorDescription");
      final int _cursorIndexOfFeatureIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "featureIcon");
      final int _cursorIndexOfColorPK = CursorUtil.getColumnIndexOrThrow(_cursor, "colorPK");
      final int _cursorIndexOfColorDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "colorDisplayOrder");
      final int _cursorIndexOfColorStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "colorStatus");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "ver");
      final int _cursorIndexOfCaution = CursorUtil.getColumnIndexOrThrow(_cursor, "caution");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfDanger = CursorUtil.getColumnIndexOrThrow(_cursor, "danger");
      final int _cursorIndexOfWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "warning");
      final int _cursorIndexOfImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "important");
      final int _cursorIndexOfMaintenanceTips = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceTips");
      final int _cursorIndexOfFeatureAssetList = CursorUtil.getColumnIndexOrThrow(_cursor, "featureAssetList");
      final int _cursorIndexOfClrPk = CursorUtil.getColumnIndexOrThrow(_cursor, "clrPk");
      // The list is sized to the row count so it does not grow while filling. Zero rows yield an
      // empty list, never null.
      final List<WarningIndicatorsDTO> _result = new ArrayList<WarningIndicatorsDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WarningIndicatorsDTO _item_1;
        _item_1 = new WarningIndicatorsDTO();
        final int _tmpId;
        // Int columns are read without a null check, so the DTO's int fields always receive a
        // number.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpFeatureID;
        _tmpFeatureID = _cursor.getInt(_cursorIndexOfFeatureID);
        _item_1.setFeatureID(_tmpFeatureID);
        final String _tmpHexaColor;
        // Each string column is tested with isNull first, so a stored NULL becomes a Java null
        // instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfHexaColor)) {
          _tmpHexaColor = null;
        } else {
          _tmpHexaColor = _cursor.getString(_cursorIndexOfHexaColor);
        }
        _item_1.setHexaColor(_tmpHexaColor);
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _item_1.setFeatureName(_tmpFeatureName);
        final String _tmpFeatureDisplayTitleName;
        if (_cursor.isNull(_cursorIndexOfFeatureDisplayTitleName)) {
          _tmpFeatureDisplayTitleName = null;
        } else {
          _tmpFeatureDisplayTitleName = _cursor.getString(_cursorIndexOfFeatureDisplayTitleName);
        }
        _item_1.setFeatureDisplayTitleName(_tmpFeatureDisplayTitleName);
        final String _tmpFeatureDescription;
        if (_cursor.isNull(_cursorIndexOfFeatureDescription)) {
          _tmpFeatureDescription = null;
        } else {
          _tmpFeatureDescription = _cursor.getString(_cursorIndexOfFeatureDescription);
        }
        _item_1.setFeatureDescription(_tmpFeatureDescription);
        final String _tmpFeatureDisclaimer;
        if (_cursor.isNull(_cursorIndexOfFeatureDisclaimer)) {
          _tmpFeatureDisclaimer = null;
        } else {
          _tmpFeatureDisclaimer = _cursor.getString(_cursorIndexOfFeatureDisclaimer);
        }
        _item_1.setFeatureDisclaimer(_tmpFeatureDisclaimer);
        final int _tmpFeatureActiveStatus;
        _tmpFeatureActiveStatus = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _item_1.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final int _tmpOrderID;
        _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
        _item_1.setOrderID(_tmpOrderID);
        final String _tmpFeatureImageListItem;
        if (_cursor.isNull(_cursorIndexOfFeatureImageListItem)) {
          _tmpFeatureImageListItem = null;
        } else {
          _tmpFeatureImageListItem = _cursor.getString(_cursorIndexOfFeatureImageListItem);
        }
        _item_1.setFeatureImageListItem(_tmpFeatureImageListItem);
        final String _tmpFeatureVideoName;
        if (_cursor.isNull(_cursorIndexOfFeatureVideoName)) {
          _tmpFeatureVideoName = null;
        } else {
          _tmpFeatureVideoName = _cursor.getString(_cursorIndexOfFeatureVideoName);
        }
        _item_1.setFeatureVideoName(_tmpFeatureVideoName);
        final boolean _tmpIsBookmarked;
        final int _tmp;
        // Any non-zero stored value reads back as true. This mirrors the 1 or 0 that the adapter
        // writes.
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp != 0;
        _item_1.setBookmarked(_tmpIsBookmarked);
        final String _tmpColorName;
        if (_cursor.isNull(_cursorIndexOfColorName)) {
          _tmpColorName = null;
        } else {
          _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
        }
        _item_1.setColorName(_tmpColorName);
        final String _tmpColorDescription;
        if (_cursor.isNull(_cursorIndexOfColorDescription)) {
          _tmpColorDescription = null;
        } else {
          _tmpColorDescription = _cursor.getString(_cursorIndexOfColorDescription);
        }
        _item_1.setColorDescription(_tmpColorDescription);
        final String _tmpFeatureIcon;
        if (_cursor.isNull(_cursorIndexOfFeatureIcon)) {
          _tmpFeatureIcon = null;
        } else {
          _tmpFeatureIcon = _cursor.getString(_cursorIndexOfFeatureIcon);
        }
        _item_1.setFeatureIcon(_tmpFeatureIcon);
        final int _tmpColorPK;
        _tmpColorPK = _cursor.getInt(_cursorIndexOfColorPK);
        _item_1.setColorPK(_tmpColorPK);
        final int _tmpColorDisplayOrder;
        _tmpColorDisplayOrder = _cursor.getInt(_cursorIndexOfColorDisplayOrder);
        _item_1.setColorDisplayOrder(_tmpColorDisplayOrder);
        final int _tmpColorStatus;
        _tmpColorStatus = _cursor.getInt(_cursorIndexOfColorStatus);
        _item_1.setColorStatus(_tmpColorStatus);
        final String _tmpVer;
        if (_cursor.isNull(_cursorIndexOfVer)) {
          _tmpVer = null;
        } else {
          _tmpVer = _cursor.getString(_cursorIndexOfVer);
        }
        _item_1.setVer(_tmpVer);
        final String _tmpCaution;
        if (_cursor.isNull(_cursorIndexOfCaution)) {
          _tmpCaution = null;
        } else {
          _tmpCaution = _cursor.getString(_cursorIndexOfCaution);
        }
        _item_1.setCaution(_tmpCaution);
        final String _tmpNotice;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _tmpNotice = null;
        } else {
          _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
        }
        _item_1.setNotice(_tmpNotice);
        final String _tmpDanger;
        if (_cursor.isNull(_cursorIndexOfDanger)) {
          _tmpDanger = null;
        } else {
          _tmpDanger = _cursor.getString(_cursorIndexOfDanger);
        }
        _item_1.setDanger(_tmpDanger);
        final String _tmpWarning;
        if (_cursor.isNull(_cursorIndexOfWarning)) {
          _tmpWarning = null;
        } else {
          _tmpWarning = _cursor.getString(_cursorIndexOfWarning);
        }
        _item_1.setWarning(_tmpWarning);
        final String _tmpImportant;
        if (_cursor.isNull(_cursorIndexOfImportant)) {
          _tmpImportant = null;
        } else {
          _tmpImportant = _cursor.getString(_cursorIndexOfImportant);
        }
        _item_1.setImportant(_tmpImportant);
        final String _tmpMaintenanceTips;
        if (_cursor.isNull(_cursorIndexOfMaintenanceTips)) {
          _tmpMaintenanceTips = null;
        } else {
          _tmpMaintenanceTips = _cursor.getString(_cursorIndexOfMaintenanceTips);
        }
        _item_1.setMaintenanceTips(_tmpMaintenanceTips);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeatureAssetList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFeatureAssetList);
        }
        // The stored JSON text, or null, is handed to fromJsonFeatureAssetList. The converter
        // decides what a null column turns into.
        _item_1.setFeatureAssetList(__pojoTypeConverter.fromJsonFeatureAssetList(_tmp_1));
        final int _tmpClrPk;
        _tmpClrPk = _cursor.getInt(_cursorIndexOfClrPk);
        _item_1.setClrPk(_tmpClrPk);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping a row throws. release
      // returns the query object to Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the active colours for one vehicle and variant, sorted by DisplayOrder ascending. Only
   * rows whose Status is exactly 1 are kept.
   */
  @Override
  public List<ColorListItem> getColorListItem(final String vehicleId, final String variantId) {
    final String _sql = "SELECT * FROM ColorListItem where VehicleID=? and VariantID=? and Status = 1 ORDER BY DisplayOrder ASC";
    // The count 2 matches the two placeholders, for VehicleID and VariantID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null vehicleId or variantId binds NULL. VehicleID=NULL is never true in SQL, so either
    // null argument gives an empty list.
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    // Indices are set directly because the SQL has exactly two fixed placeholders.
    _argIndex = 2;
    if (variantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantId);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoID");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfHexaColor = CursorUtil.getColumnIndexOrThrow(_cursor, "HexaColor");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayOrder");
      final int _cursorIndexOfColorPK = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorPK");
      final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorName");
      // Sized to the number of rows, so an unknown vehicle or variant returns an empty list rather
      // than null.
      final List<ColorListItem> _result = new ArrayList<ColorListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColorListItem _item;
        _item = new ColorListItem();
        final Long _tmpAutoID;
        // AutoID is read as a boxed Long so that a NULL stays null on the model.
        if (_cursor.isNull(_cursorIndexOfAutoID)) {
          _tmpAutoID = null;
        } else {
          _tmpAutoID = _cursor.getLong(_cursorIndexOfAutoID);
        }
        _item.setAutoID(_tmpAutoID);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setVariantID(_tmpVariantID);
        final int _tmpStatus;
        // Status is always 1 here, because the WHERE clause already removed every other value.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpHexaColor;
        if (_cursor.isNull(_cursorIndexOfHexaColor)) {
          _tmpHexaColor = null;
        } else {
          _tmpHexaColor = _cursor.getString(_cursorIndexOfHexaColor);
        }
        _item.setHexaColor(_tmpHexaColor);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        _item.setDisplayOrder(_tmpDisplayOrder);
        final int _tmpColorPK;
        _tmpColorPK = _cursor.getInt(_cursorIndexOfColorPK);
        _item.setColorPK(_tmpColorPK);
        final String _tmpColorName;
        if (_cursor.isNull(_cursorIndexOfColorName)) {
          _tmpColorName = null;
        } else {
          _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
        }
        _item.setColorName(_tmpColorName);
        _result.add(_item);
      }
      // Rows come out in DisplayOrder order. Rows with the same DisplayOrder have no defined order
      // among themselves.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the active symbols (featureActiveStatus = 1) for one vehicle, variant and ColorPK,
   * ordered by orderID ascending.
   */
  @Override
  public List<DorravexSymbolListItem> getDorravexSymbolListItem(final String vehicleId,
      final String variantId, final int colorId) {
    final String _sql = "SELECT * FROM DorravexSymbolListItem WHERE VehicleID=? AND VariantID=? and ColorPK =? and featureActiveStatus = 1 ORDER BY orderID ASC";
    // The count 3 matches the vehicle, variant and colour placeholders in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    if (variantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantId);
    }
    _argIndex = 3;
    // colorId is a primitive int and is always bound as a number. For example, colorId 3 keeps
    // only rows whose ColorPK is 3.
    _statement.bindLong(_argIndex, colorId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoID");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfFeatureDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDescription");
      final int _cursorIndexOfFeatureDisplayTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisplayTitleName");
      final int _cursorIndexOfFeatureDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisclaimer");
      final int _cursorIndexOfFeatureIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "featureIcon");
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfColorPK = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorPK");
      final int _cursorIndexOfSymScannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "symScannerName");
      // Empty when no active symbol has this colour. The caller never receives null.
      final List<DorravexSymbolListItem> _result = new ArrayList<DorravexSymbolListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DorravexSymbolListItem _item;
        _item = new DorravexSymbolListItem();
        final Long _tmpAutoID;
        if (_cursor.isNull(_cursorIndexOfAutoID)) {
          _tmpAutoID = null;
        } else {
          _tmpAutoID = _cursor.getLong(_cursorIndexOfAutoID);
        }
        _item.setAutoID(_tmpAutoID);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setVariantID(_tmpVariantID);
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _item.setFeatureName(_tmpFeatureName);
        final int _tmpFeatureActiveStatus;
        _tmpFeatureActiveStatus = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _item.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final int _tmpOrderID;
        _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
        _item.setOrderID(_tmpOrderID);
        final String _tmpFeatureDescription;
        if (_cursor.isNull(_cursorIndexOfFeatureDescription)) {
          _tmpFeatureDescription = null;
        } else {
          _tmpFeatureDescription = _cursor.getString(_cursorIndexOfFeatureDescription);
        }
        _item.setFeatureDescription(_tmpFeatureDescription);
        final String _tmpFeatureDisplayTitleName;
        if (_cursor.isNull(_cursorIndexOfFeatureDisplayTitleName)) {
          _tmpFeatureDisplayTitleName = null;
        } else {
          _tmpFeatureDisplayTitleName = _cursor.getString(_cursorIndexOfFeatureDisplayTitleName);
        }
        _item.setFeatureDisplayTitleName(_tmpFeatureDisplayTitleName);
        final String _tmpFeatureDisclaimer;
        if (_cursor.isNull(_cursorIndexOfFeatureDisclaimer)) {
          _tmpFeatureDisclaimer = null;
        } else {
          _tmpFeatureDisclaimer = _cursor.getString(_cursorIndexOfFeatureDisclaimer);
        }
        _item.setFeatureDisclaimer(_tmpFeatureDisclaimer);
        final String _tmpFeatureIcon;
        if (_cursor.isNull(_cursorIndexOfFeatureIcon)) {
          _tmpFeatureIcon = null;
        } else {
          _tmpFeatureIcon = _cursor.getString(_cursorIndexOfFeatureIcon);
        }
        _item.setFeatureIcon(_tmpFeatureIcon);
        final int _tmpFeatureID;
        _tmpFeatureID = _cursor.getInt(_cursorIndexOfFeatureID);
        _item.setFeatureID(_tmpFeatureID);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _item.setIntroduction(_tmpIntroduction);
        final int _tmpColorPK;
        _tmpColorPK = _cursor.getInt(_cursorIndexOfColorPK);
        _item.setColorPK(_tmpColorPK);
        final String _tmpSymScannerName;
        if (_cursor.isNull(_cursorIndexOfSymScannerName)) {
          _tmpSymScannerName = null;
        } else {
          _tmpSymScannerName = _cursor.getString(_cursorIndexOfSymScannerName);
        }
        _item.setSymScannerName(_tmpSymScannerName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the active symbols for a vehicle and variant whose symScannerName appears in
   * scannedSymbolIds, ordered by orderID. The SQL is assembled at run time because the number of
   * names varies.
   */
  @Override
  public List<DorravexSymbolListItem> getDorravexScannedSymbolListItem(final String vehicleId,
      final String variantId, final List<String> scannedSymbolIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DorravexSymbolListItem WHERE VehicleID=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND VariantID=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and symScannerName in(");
    // A null list is treated as one NULL slot, which matches no name, so the result is empty. An
    // empty list produces in() and likewise matches nothing.
    final int _inputSize = scannedSymbolIds == null ? 1 : scannedSymbolIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and featureActiveStatus = 1 ORDER BY orderID ASC");
    final String _sql = _stringBuilder.toString();
    // The total argument count is the two fixed filters plus one per name. For example, three
    // names give 2 + 3 = 5, bound at indices 1 to 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    if (variantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantId);
    }
    // The name list starts at index 3, after VehicleID and VariantID. For names ["s1", "s2"],
    // index 3 gets s1 and index 4 gets s2.
    _argIndex = 3;
    if (scannedSymbolIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : scannedSymbolIds) {
        // A null name binds NULL and adds no match. Other names are compared exactly, with no
        // wildcard handling.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoID");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfFeatureDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDescription");
      final int _cursorIndexOfFeatureDisplayTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisplayTitleName");
      final int _cursorIndexOfFeatureDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisclaimer");
      final int _cursorIndexOfFeatureIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "featureIcon");
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfColorPK = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorPK");
      final int _cursorIndexOfSymScannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "symScannerName");
      // Sized to the row count. A name that appears in several rows contributes each of those
      // rows.
      final List<DorravexSymbolListItem> _result = new ArrayList<DorravexSymbolListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DorravexSymbolListItem _item_1;
        _item_1 = new DorravexSymbolListItem();
        final Long _tmpAutoID;
        if (_cursor.isNull(_cursorIndexOfAutoID)) {
          _tmpAutoID = null;
        } else {
          _tmpAutoID = _cursor.getLong(_cursorIndexOfAutoID);
        }
        _item_1.setAutoID(_tmpAutoID);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item_1.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item_1.setVariantID(_tmpVariantID);
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _item_1.setFeatureName(_tmpFeatureName);
        final int _tmpFeatureActiveStatus;
        _tmpFeatureActiveStatus = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _item_1.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final int _tmpOrderID;
        _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
        _item_1.setOrderID(_tmpOrderID);
        final String _tmpFeatureDescription;
        if (_cursor.isNull(_cursorIndexOfFeatureDescription)) {
          _tmpFeatureDescription = null;
        } else {
          _tmpFeatureDescription = _cursor.getString(_cursorIndexOfFeatureDescription);
        }
        _item_1.setFeatureDescription(_tmpFeatureDescription);
        final String _tmpFeatureDisplayTitleName;
        if (_cursor.isNull(_cursorIndexOfFeatureDisplayTitleName)) {
          _tmpFeatureDisplayTitleName = null;
        } else {
          _tmpFeatureDisplayTitleName = _cursor.getString(_cursorIndexOfFeatureDisplayTitleName);
        }
        _item_1.setFeatureDisplayTitleName(_tmpFeatureDisplayTitleName);
        final String _tmpFeatureDisclaimer;
        if (_cursor.isNull(_cursorIndexOfFeatureDisclaimer)) {
          _tmpFeatureDisclaimer = null;
        } else {
          _tmpFeatureDisclaimer = _cursor.getString(_cursorIndexOfFeatureDisclaimer);
        }
        _item_1.setFeatureDisclaimer(_tmpFeatureDisclaimer);
        final String _tmpFeatureIcon;
        if (_cursor.isNull(_cursorIndexOfFeatureIcon)) {
          _tmpFeatureIcon = null;
        } else {
          _tmpFeatureIcon = _cursor.getString(_cursorIndexOfFeatureIcon);
        }
        _item_1.setFeatureIcon(_tmpFeatureIcon);
        final int _tmpFeatureID;
        _tmpFeatureID = _cursor.getInt(_cursorIndexOfFeatureID);
        _item_1.setFeatureID(_tmpFeatureID);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _item_1.setIntroduction(_tmpIntroduction);
        final int _tmpColorPK;
        _tmpColorPK = _cursor.getInt(_cursorIndexOfColorPK);
        _item_1.setColorPK(_tmpColorPK);
        final String _tmpSymScannerName;
        if (_cursor.isNull(_cursorIndexOfSymScannerName)) {
          _tmpSymScannerName = null;
        } else {
          _tmpSymScannerName = _cursor.getString(_cursorIndexOfSymScannerName);
        }
        _item_1.setSymScannerName(_tmpSymScannerName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getDorravexSymbolListItem without the ColorPK filter: it returns every active
   * symbol for the vehicle and variant, ordered by orderID.
   */
  @Override
  public List<DorravexSymbolListItem> getDorravexSymbolListItemAll(final String vehicleId,
      final String variantId) {
    final String _sql = "SELECT * FROM DorravexSymbolListItem WHERE VehicleID=? AND VariantID=? and featureActiveStatus = 1 ORDER BY orderID ASC";
    // Two arguments for the two placeholders. A null in either one yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    if (variantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantId);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoID");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfFeatureDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDescription");
      final int _cursorIndexOfFeatureDisplayTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisplayTitleName");
      final int _cursorIndexOfFeatureDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisclaimer");
      final int _cursorIndexOfFeatureIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "featureIcon");
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfColorPK = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorPK");
      final int _cursorIndexOfSymScannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "symScannerName");
      // Rows with equal orderID keep no defined order relative to each other.
      final List<DorravexSymbolListItem> _result = new ArrayList<DorravexSymbolListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DorravexSymbolListItem _item;
        _item = new DorravexSymbolListItem();
        final Long _tmpAutoID;
        if (_cursor.isNull(_cursorIndexOfAutoID)) {
          _tmpAutoID = null;
        } else {
          _tmpAutoID = _cursor.getLong(_cursorIndexOfAutoID);
        }
        _item.setAutoID(_tmpAutoID);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setVariantID(_tmpVariantID);
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _item.setFeatureName(_tmpFeatureName);
        final int _tmpFeatureActiveStatus;
        _tmpFeatureActiveStatus = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _item.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final int _tmpOrderID;
        _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
        _item.setOrderID(_tmpOrderID);
        final String _tmpFeatureDescription;
        if (_cursor.isNull(_cursorIndexOfFeatureDescription)) {
          _tmpFeatureDescription = null;
        } else {
          _tmpFeatureDescription = _cursor.getString(_cursorIndexOfFeatureDescription);
        }
        _item.setFeatureDescription(_tmpFeatureDescription);
        final String _tmpFeatureDisplayTitleName;
        if (_cursor.isNull(_cursorIndexOfFeatureDisplayTitleName)) {
          _tmpFeatureDisplayTitleName = null;
        } else {
          _tmpFeatureDisplayTitleName = _cursor.getString(_cursorIndexOfFeatureDisplayTitleName);
        }
        _item.setFeatureDisplayTitleName(_tmpFeatureDisplayTitleName);
        final String _tmpFeatureDisclaimer;
        if (_cursor.isNull(_cursorIndexOfFeatureDisclaimer)) {
          _tmpFeatureDisclaimer = null;
        } else {
          _tmpFeatureDisclaimer = _cursor.getString(_cursorIndexOfFeatureDisclaimer);
        }
        _item.setFeatureDisclaimer(_tmpFeatureDisclaimer);
        final String _tmpFeatureIcon;
        if (_cursor.isNull(_cursorIndexOfFeatureIcon)) {
          _tmpFeatureIcon = null;
        } else {
          _tmpFeatureIcon = _cursor.getString(_cursorIndexOfFeatureIcon);
        }
        _item.setFeatureIcon(_tmpFeatureIcon);
        final int _tmpFeatureID;
        _tmpFeatureID = _cursor.getInt(_cursorIndexOfFeatureID);
        _item.setFeatureID(_tmpFeatureID);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _item.setIntroduction(_tmpIntroduction);
        final int _tmpColorPK;
        _tmpColorPK = _cursor.getInt(_cursorIndexOfColorPK);
        _item.setColorPK(_tmpColorPK);
        final String _tmpSymScannerName;
        if (_cursor.isNull(_cursorIndexOfSymScannerName)) {
          _tmpSymScannerName = null;
        } else {
          _tmpSymScannerName = _cursor.getString(_cursorIndexOfSymScannerName);
        }
        _item.setSymScannerName(_tmpSymScannerName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up DorravexSymbolListItem, not WarningIndicators, by featureID alone, with no vehicle,
   * variant or active-status filter. It returns the first row the cursor yields, or null when
   * nothing matches.
   */
  @Override
  public DorravexSymbolListItem getWIRecordSingle(final int id) {
    // With no ORDER BY, when several rows share the featureID, which one comes first is left to
    // SQLite.
    final String _sql = "SELECT * FROM DorravexSymbolListItem WHERE  featureID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive int and always binds as a number.
    _statement.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoID");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfFeatureDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDescription");
      final int _cursorIndexOfFeatureDisplayTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisplayTitleName");
      final int _cursorIndexOfFeatureDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisclaimer");
      final int _cursorIndexOfFeatureIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "featureIcon");
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfColorPK = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorPK");
      final int _cursorIndexOfSymScannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "symScannerName");
      final DorravexSymbolListItem _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. Any
      // rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DorravexSymbolListItem();
        final Long _tmpAutoID;
        if (_cursor.isNull(_cursorIndexOfAutoID)) {
          _tmpAutoID = null;
        } else {
          _tmpAutoID = _cursor.getLong(_cursorIndexOfAutoID);
        }
        _result.setAutoID(_tmpAutoID);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _result.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _result.setVariantID(_tmpVariantID);
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _result.setFeatureName(_tmpFeatureName);
        final int _tmpFeatureActiveStatus;
        _tmpFeatureActiveStatus = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _result.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final int _tmpOrderID;
        _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
        _result.setOrderID(_tmpOrderID);
        final String _tmpFeatureDescription;
        if (_cursor.isNull(_cursorIndexOfFeatureDescription)) {
          _tmpFeatureDescription = null;
        } else {
          _tmpFeatureDescription = _cursor.getString(_cursorIndexOfFeatureDescription);
        }
        _result.setFeatureDescription(_tmpFeatureDescription);
        final String _tmpFeatureDisplayTitleName;
        if (_cursor.isNull(_cursorIndexOfFeatureDisplayTitleName)) {
          _tmpFeatureDisplayTitleName = null;
        } else {
          _tmpFeatureDisplayTitleName = _cursor.getString(_cursorIndexOfFeatureDisplayTitleName);
        }
        _result.setFeatureDisplayTitleName(_tmpFeatureDisplayTitleName);
        final String _tmpFeatureDisclaimer;
        if (_cursor.isNull(_cursorIndexOfFeatureDisclaimer)) {
          _tmpFeatureDisclaimer = null;
        } else {
          _tmpFeatureDisclaimer = _cursor.getString(_cursorIndexOfFeatureDisclaimer);
        }
        _result.setFeatureDisclaimer(_tmpFeatureDisclaimer);
        final String _tmpFeatureIcon;
        if (_cursor.isNull(_cursorIndexOfFeatureIcon)) {
          _tmpFeatureIcon = null;
        } else {
          _tmpFeatureIcon = _cursor.getString(_cursorIndexOfFeatureIcon);
        }
        _result.setFeatureIcon(_tmpFeatureIcon);
        final int _tmpFeatureID;
        _tmpFeatureID = _cursor.getInt(_cursorIndexOfFeatureID);
        _result.setFeatureID(_tmpFeatureID);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _result.setIntroduction(_tmpIntroduction);
        final int _tmpColorPK;
        _tmpColorPK = _cursor.getInt(_cursorIndexOfColorPK);
        _result.setColorPK(_tmpColorPK);
        final String _tmpSymScannerName;
        if (_cursor.isNull(_cursorIndexOfSymScannerName)) {
          _tmpSymScannerName = null;
        } else {
          _tmpSymScannerName = _cursor.getString(_cursorIndexOfSymScannerName);
        }
        _result.setSymScannerName(_tmpSymScannerName);
      } else {
        // No matching featureID, so the caller must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches featureName with SQL LIKE against searchQuery exactly as passed, across all vehicles,
   * variants and active states, sorted by orderID. Wildcards are the caller's job: "oil" matches
   * only a name equal to oil, while "%oil%" matches any name that contains it.
   */
  @Override
  public List<DorravexSymbolListItem> getWISearchRecord(final String searchQuery) {
    // SQLite's LIKE ignores case for ASCII letters by default, so "%OIL%" and "%oil%" find the
    // same rows.
    final String _sql = "SELECT * FROM DorravexSymbolListItem WHERE  featureName LIKE ? ORDER BY orderID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL. LIKE NULL is never true, so the list comes back empty.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoID");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfFeatureDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDescription");
      final int _cursorIndexOfFeatureDisplayTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisplayTitleName");
      final int _cursorIndexOfFeatureDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisclaimer");
      final int _cursorIndexOfFeatureIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "featureIcon");
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfColorPK = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorPK");
      final int _cursorIndexOfSymScannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "symScannerName");
      // Inactive rows are included here, unlike in the vehicle-scoped symbol queries.
      final List<DorravexSymbolListItem> _result = new ArrayList<DorravexSymbolListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DorravexSymbolListItem _item;
        _item = new DorravexSymbolListItem();
        final Long _tmpAutoID;
        if (_cursor.isNull(_cursorIndexOfAutoID)) {
          _tmpAutoID = null;
        } else {
          _tmpAutoID = _cursor.getLong(_cursorIndexOfAutoID);
        }
        _item.setAutoID(_tmpAutoID);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setVariantID(_tmpVariantID);
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _item.setFeatureName(_tmpFeatureName);
        final int _tmpFeatureActiveStatus;
        _tmpFeatureActiveStatus = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _item.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final int _tmpOrderID;
        _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
        _item.setOrderID(_tmpOrderID);
        final String _tmpFeatureDescription;
        if (_cursor.isNull(_cursorIndexOfFeatureDescription)) {
          _tmpFeatureDescription = null;
        } else {
          _tmpFeatureDescription = _cursor.getString(_cursorIndexOfFeatureDescription);
        }
        _item.setFeatureDescription(_tmpFeatureDescription);
        final String _tmpFeatureDisplayTitleName;
        if (_cursor.isNull(_cursorIndexOfFeatureDisplayTitleName)) {
          _tmpFeatureDisplayTitleName = null;
        } else {
          _tmpFeatureDisplayTitleName = _cursor.getString(_cursorIndexOfFeatureDisplayTitleName);
        }
        _item.setFeatureDisplayTitleName(_tmpFeatureDisplayTitleName);
        final String _tmpFeatureDisclaimer;
        if (_cursor.isNull(_cursorIndexOfFeatureDisclaimer)) {
          _tmpFeatureDisclaimer = null;
        } else {
          _tmpFeatureDisclaimer = _cursor.getString(_cursorIndexOfFeatureDisclaimer);
        }
        _item.setFeatureDisclaimer(_tmpFeatureDisclaimer);
        final String _tmpFeatureIcon;
        if (_cursor.isNull(_cursorIndexOfFeatureIcon)) {
          _tmpFeatureIcon = null;
        } else {
          _tmpFeatureIcon = _cursor.getString(_cursorIndexOfFeatureIcon);
        }
        _item.setFeatureIcon(_tmpFeatureIcon);
        final int _tmpFeatureID;
        _tmpFeatureID = _cursor.getInt(_cursorIndexOfFeatureID);
        _item.setFeatureID(_tmpFeatureID);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _item.setIntroduction(_tmpIntroduction);
        final int _tmpColorPK;
        _tmpColorPK = _cursor.getInt(_cursorIndexOfColorPK);
        _item.setColorPK(_tmpColorPK);
        final String _tmpSymScannerName;
        if (_cursor.isNull(_cursorIndexOfSymScannerName)) {
          _tmpSymScannerName = null;
        } else {
          _tmpSymScannerName = _cursor.getString(_cursorIndexOfSymScannerName);
        }
        _item.setSymScannerName(_tmpSymScannerName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the description rows for one vehicle, variant, feature and feature category, ordered
   * by descriptionOrder ascending.
   */
  @Override
  public List<DescriptionListItem> getDescription(final String vehicleId, final String variantId,
      final int featureId, final int featureCategoryId) {
    // SQLite treats table and column names without regard to case, so the lower-case
    // descriptionlistitem names the same table the adapter writes.
    final String _sql = "select * from descriptionlistitem where VehicleID = ? and VariantID = ? and featureID =? and featureCategoryID = ? order by descriptionOrder asc";
    // Four arguments: two strings, then the two ints.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    if (variantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantId);
    }
    _argIndex = 3;
    // Both int filters always bind as numbers. A featureId of 0 looks for rows stored with
    // featureID 0.
    _statement.bindLong(_argIndex, featureId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, featureCategoryId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoID");
      final int _cursorIndexOfDescID = CursorUtil.getColumnIndexOrThrow(_cursor, "descID");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfFeatureCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCategoryID");
      final int _cursorIndexOfDescriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionOrder");
      final int _cursorIndexOfDescriptionTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTypes");
      final List<DescriptionListItem> _result = new ArrayList<DescriptionListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DescriptionListItem _item;
        _item = new DescriptionListItem();
        final Long _tmpAutoID;
        if (_cursor.isNull(_cursorIndexOfAutoID)) {
          _tmpAutoID = null;
        } else {
          _tmpAutoID = _cursor.getLong(_cursorIndexOfAutoID);
        }
        _item.setAutoID(_tmpAutoID);
        final int _tmpDescID;
        // descID, featureID, featureCategoryID, descriptionOrder and descriptionTypes are all int
        // reads with no null check.
        _tmpDescID = _cursor.getInt(_cursorIndexOfDescID);
        _item.setDescID(_tmpDescID);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setVariantID(_tmpVariantID);
        final int _tmpFeatureID;
        _tmpFeatureID = _cursor.getInt(_cursorIndexOfFeatureID);
        _item.setFeatureID(_tmpFeatureID);
        final int _tmpFeatureCategoryID;
        _tmpFeatureCategoryID = _cursor.getInt(_cursorIndexOfFeatureCategoryID);
        _item.setFeatureCategoryID(_tmpFeatureCategoryID);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setDescriptionName(_tmpDescriptionName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpDescriptionOrder;
        _tmpDescriptionOrder = _cursor.getInt(_cursorIndexOfDescriptionOrder);
        _item.setDescriptionOrder(_tmpDescriptionOrder);
        final int _tmpDescriptionTypes;
        _tmpDescriptionTypes = _cursor.getInt(_cursorIndexOfDescriptionTypes);
        _item.setDescriptionTypes(_tmpDescriptionTypes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the asset rows for one vehicle, variant, feature and category. The SQL has no ORDER
   * BY, so the list comes in whatever order SQLite yields. Each item carries its orderID for
   * callers that need a sequence.
   */
  @Override
  public List<FeatureCategoryAssetListItem> getFeatureAssets(final String vehicleId,
      final String variantId, final int featureId, final int featureCategoryId) {
    // variantID here matches the VariantID column, because SQLite compares column names without
    // regard to case.
    final String _sql = "select * from FeatureCategoryAssetListItem where VehicleID = ? and variantID = ? and featureID =? and featureCategoryID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    if (variantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, featureId);
    _argIndex = 4;
    // featureCategoryId binds at index 4, the last placeholder. A null vehicleId or variantId at
    // index 1 or 2 yields an empty list.
    _statement.bindLong(_argIndex, featureCategoryId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoID");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfFeatureCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCategoryID");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      // Empty, not null, when the feature or category has no assets.
      final List<FeatureCategoryAssetListItem> _result = new ArrayList<FeatureCategoryAssetListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeatureCategoryAssetListItem _item;
        _item = new FeatureCategoryAssetListItem();
        final Long _tmpAutoID;
        if (_cursor.isNull(_cursorIndexOfAutoID)) {
          _tmpAutoID = null;
        } else {
          _tmpAutoID = _cursor.getLong(_cursorIndexOfAutoID);
        }
        _item.setAutoID(_tmpAutoID);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setVariantID(_tmpVariantID);
        final int _tmpFeatureID;
        _tmpFeatureID = _cursor.getInt(_cursorIndexOfFeatureID);
        _item.setFeatureID(_tmpFeatureID);
        final int _tmpFeatureCategoryID;
        _tmpFeatureCategoryID = _cursor.getInt(_cursorIndexOfFeatureCategoryID);
        _item.setFeatureCategoryID(_tmpFeatureCategoryID);
        final int _tmpOrderID;
        _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
        _item.setOrderID(_tmpOrderID);
        final int _tmpAssetId;
        _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
        _item.setAssetId(_tmpAssetId);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setAssetName(_tmpAssetName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the categories of one feature for a vehicle and variant, sorted by
   * featureCategoryOrderID in SQLite's default ascending direction.
   */
  @Override
  public List<FeatureCategoryListItem> getFeatureCategory(final String vehicleId,
      final String variantId, final int featureId) {
    // The lower-case table and column names resolve to the FeatureCategoryListItem table and its
    // columns, because SQLite ignores case in identifiers.
    final String _sql = "select * from featurecategorylistitem where VehicleID = ? and variantID = ? and featureID =?  order by featureCategoryOrderID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    if (variantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantId);
    }
    _argIndex = 3;
    // featureId is the only numeric filter. The category id is not part of this lookup.
    _statement.bindLong(_argIndex, featureId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoID");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfFeatureCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCategoryID");
      final int _cursorIndexOfFeatureCategoryHexaColor = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCategoryHexaColor");
      final int _cursorIndexOfFeatureCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCategoryName");
      final int _cursorIndexOfFeatureCategoryColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCategoryColorName");
      final int _cursorIndexOfFeatureCategoryOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCategoryOrderID");
      // Sized to the row count. Categories with the same order value have no fixed order among
      // themselves.
      final List<FeatureCategoryListItem> _result = new ArrayList<FeatureCategoryListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeatureCategoryListItem _item;
        _item = new FeatureCategoryListItem();
        final Long _tmpAutoID;
        if (_cursor.isNull(_cursorIndexOfAutoID)) {
          _tmpAutoID = null;
        } else {
          _tmpAutoID = _cursor.getLong(_cursorIndexOfAutoID);
        }
        _item.setAutoID(_tmpAutoID);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setVariantID(_tmpVariantID);
        final int _tmpFeatureID;
        _tmpFeatureID = _cursor.getInt(_cursorIndexOfFeatureID);
        _item.setFeatureID(_tmpFeatureID);
        final int _tmpFeatureCategoryID;
        _tmpFeatureCategoryID = _cursor.getInt(_cursorIndexOfFeatureCategoryID);
        _item.setFeatureCategoryID(_tmpFeatureCategoryID);
        final String _tmpFeatureCategoryHexaColor;
        if (_cursor.isNull(_cursorIndexOfFeatureCategoryHexaColor)) {
          _tmpFeatureCategoryHexaColor = null;
        } else {
          _tmpFeatureCategoryHexaColor = _cursor.getString(_cursorIndexOfFeatureCategoryHexaColor);
        }
        _item.setFeatureCategoryHexaColor(_tmpFeatureCategoryHexaColor);
        final String _tmpFeatureCategoryName;
        if (_cursor.isNull(_cursorIndexOfFeatureCategoryName)) {
          _tmpFeatureCategoryName = null;
        } else {
          _tmpFeatureCategoryName = _cursor.getString(_cursorIndexOfFeatureCategoryName);
        }
        _item.setFeatureCategoryName(_tmpFeatureCategoryName);
        final String _tmpFeatureCategoryColorName;
        if (_cursor.isNull(_cursorIndexOfFeatureCategoryColorName)) {
          _tmpFeatureCategoryColorName = null;
        } else {
          _tmpFeatureCategoryColorName = _cursor.getString(_cursorIndexOfFeatureCategoryColorName);
        }
        _item.setFeatureCategoryColorName(_tmpFeatureCategoryColorName);
        final int _tmpFeatureCategoryOrderID;
        _tmpFeatureCategoryOrderID = _cursor.getInt(_cursorIndexOfFeatureCategoryOrderID);
        _item.setFeatureCategoryOrderID(_tmpFeatureCategoryOrderID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the symbol row for one vehicle, variant and featureID, whatever its featureActiveStatus.
   * It returns the first match, or null when nothing matches.
   */
  @Override
  public DorravexSymbolListItem getBreadCrumbs(final String vehicleId, final String variantId,
      final int featureId) {
    // There is no ORDER BY. If several rows share this vehicle, variant and featureID, the row
    // returned is the first one SQLite produces.
    final String _sql = "select * from DorravexSymbolListItem where VehicleID = ? and VariantID = ? and featureID = ?";
    // Three arguments: vehicle, variant, then featureId as a number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleId);
    }
    _argIndex = 2;
    if (variantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, featureId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAutoID = CursorUtil.getColumnIndexOrThrow(_cursor, "AutoID");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfFeatureDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDescription");
      final int _cursorIndexOfFeatureDisplayTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisplayTitleName");
      final int _cursorIndexOfFeatureDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDisclaimer");
      final int _cursorIndexOfFeatureIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "featureIcon");
      final int _cursorIndexOfFeatureID = CursorUtil.getColumnIndexOrThrow(_cursor, "featureID");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfColorPK = CursorUtil.getColumnIndexOrThrow(_cursor, "ColorPK");
      final int _cursorIndexOfSymScannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "symScannerName");
      final DorravexSymbolListItem _result;
      // Only the first row is mapped. The result is null when the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = new DorravexSymbolListItem();
        final Long _tmpAutoID;
        if (_cursor.isNull(_cursorIndexOfAutoID)) {
          _tmpAutoID = null;
        } else {
          _tmpAutoID = _cursor.getLong(_cursorIndexOfAutoID);
        }
        _result.setAutoID(_tmpAutoID);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _result.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _result.setVariantID(_tmpVariantID);
        final String _tmpFeatureName;
        if (_cursor.isNull(_cursorIndexOfFeatureName)) {
          _tmpFeatureName = null;
        } else {
          _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        }
        _result.setFeatureName(_tmpFeatureName);
        final int _tmpFeatureActiveStatus;
        _tmpFeatureActiveStatus = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _result.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final int _tmpOrderID;
        _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
        _result.setOrderID(_tmpOrderID);
        final String _tmpFeatureDescription;
        if (_cursor.isNull(_cursorIndexOfFeatureDescription)) {
          _tmpFeatureDescription = null;
        } else {
          _tmpFeatureDescription = _cursor.getString(_cursorIndexOfFeatureDescription);
        }
        _result.setFeatureDescription(_tmpFeatureDescription);
        final String _tmpFeatureDisplayTitleName;
        if (_cursor.isNull(_cursorIndexOfFeatureDisplayTitleName)) {
          _tmpFeatureDisplayTitleName = null;
        } else {
          _tmpFeatureDisplayTitleName = _cursor.getString(_cursorIndexOfFeatureDisplayTitleName);
        }
        _result.setFeatureDisplayTitleName(_tmpFeatureDisplayTitleName);
        final String _tmpFeatureDisclaimer;
        if (_cursor.isNull(_cursorIndexOfFeatureDisclaimer)) {
          _tmpFeatureDisclaimer = null;
        } else {
          _tmpFeatureDisclaimer = _cursor.getString(_cursorIndexOfFeatureDisclaimer);
        }
        _result.setFeatureDisclaimer(_tmpFeatureDisclaimer);
        final String _tmpFeatureIcon;
        if (_cursor.isNull(_cursorIndexOfFeatureIcon)) {
          _tmpFeatureIcon = null;
        } else {
          _tmpFeatureIcon = _cursor.getString(_cursorIndexOfFeatureIcon);
        }
        _result.setFeatureIcon(_tmpFeatureIcon);
        final int _tmpFeatureID;
        _tmpFeatureID = _cursor.getInt(_cursorIndexOfFeatureID);
        _result.setFeatureID(_tmpFeatureID);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _result.setIntroduction(_tmpIntroduction);
        final int _tmpColorPK;
        _tmpColorPK = _cursor.getInt(_cursorIndexOfColorPK);
        _result.setColorPK(_tmpColorPK);
        final String _tmpSymScannerName;
        if (_cursor.isNull(_cursorIndexOfSymScannerName)) {
          _tmpSymScannerName = null;
        } else {
          _tmpSymScannerName = _cursor.getString(_cursorIndexOfSymScannerName);
        }
        _result.setSymScannerName(_tmpSymScannerName);
      } else {
        // No row for this vehicle, variant and featureID, so the caller gets null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports converters that the database must supply to this DAO. The list is empty because the
   * JSON converter is built by this class's own field rather than obtained from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
