/*
 * Stores and queries a four-level catalogue in Room. Whole lists are written into four tables
 * through prepared INSERT OR REPLACE statements, each table can be emptied with one call, and read
 * queries return flat rows, search hits across levels, breadcrumb joins and single records. Every
 * read follows one path: pick or build the SQL, acquire a pooled RoomSQLiteQuery sized to its
 * placeholders, bind arguments in placeholder order, run it through DBUtil.query, copy each cursor
 * row into a model object, then close the cursor and release the statement in a finally block.
 * Search and breadcrumb results are read by column position, while SELECT * readers look columns
 * up by name.
 */
package com.fenlanix.Live.dom.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.AccountInfo;
import app.model2.CustomerInfo;
import app.model2.ProductEntry;
import app.model2.ShipmentInfo;
import app.model2.TaskEntry;
import app.model2.UserProfile;
import app.model2.OrderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data-access object over four tables: AlmeTor, AlmeTorCategory,
 * AlmeTorSubcategory and AlmeTorSubcategorySubList. Their Java types are UserProfile,
 * AccountInfo, ShipmentInfo and CustomerInfo, in that order. Columns are paired with getters and
 * setters by fixed position, not by matching names. Each insert adapter's bind order and every
 * reader of the same table must therefore change together.
 */
public final class AlmeTorDao_Impl implements AlmeTorDao {
  /**
   * The one database that every adapter, shared statement and query in this class runs against.
   * The constructor hands it to each adapter and delete statement, and every public method begins
   * its transaction or runs its query through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes UserProfile values into AlmeTor, reusing one prepared INSERT across calls.
   */
  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfAlmeTorDTO;

  /**
   * Writes AccountInfo values into AlmeTorCategory.
   */
  private final EntityInsertionAdapter<AccountInfo> __insertionAdapterOfAlmeTorCategoryDTO;

  /**
   * Writes ShipmentInfo values into AlmeTorSubcategory.
   */
  private final EntityInsertionAdapter<ShipmentInfo> __insertionAdapterOfAlmeTorSubcategoryDTO;

  /**
   * Writes CustomerInfo values into AlmeTorSubcategorySubList.
   */
  private final EntityInsertionAdapter<CustomerInfo> __insertionAdapterOfAlmeTorSubcategorySubListDTO;

  /**
   * Reusable compiled DELETE for AlmeTor. deleteRecord acquires it, runs it and releases it, so
   * repeated calls share one compiled statement instead of compiling the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  /**
   * Reusable compiled DELETE for AlmeTorCategory, acquired and released by deleteCategoryRecord in
   * the same way.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryRecord;

  /**
   * Reusable compiled DELETE for AlmeTorSubcategory, used only by deleteSubCategoryRecord.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCategoryRecord;

  /**
   * Reusable compiled DELETE for AlmeTorSubcategorySubList, used only by
   * deleteSubCategorySublistRecord.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCategorySublistRecord;

  /**
   * Builds every insertion adapter and delete statement up front. Only their SQL text is fixed
   * here; Room compiles each statement the first time it is acquired, so constructing the DAO does
   * not touch the database.
   */
  public AlmeTorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter supplies its SQL through createQuery and a bind method.
    // EntityInsertionAdapter compiles the SQL once, then calls bind for each entity before
    // executing the insert.
    this.__insertionAdapterOfAlmeTorDTO = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen columns line up one-to-one with seventeen placeholders. Adding a column means
        // adding its name here, a placeholder in VALUES, a bind call at the matching index and a
        // read in every AlmeTor reader; a count mismatch makes SQLite reject the statement when it
        // is compiled.
        return "INSERT OR REPLACE INTO `AlmeTor` (`id`,`VehicleID`,`VariantID`,`CategoryID`,`SubCategoryID`,`type`,`descriptionName`,`assetName`,`description`,`descriptionOrder`,`SubCategorySubID`,`SubCategoryFeatureName`,`searchKeyWord`,`featureActiveStatus`,`isBookmarked`,`imageId`,`index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Indexes are 1-based and follow the column list above. getAge goes to id, getNickname to
      // VehicleID, getFirstName to VariantID, getScore to CategoryID, getLoginCount to
      // SubCategoryID and getStatus to type. getEmail goes to descriptionName, getPhone to
      // assetName, getCity to description, getZipCode to descriptionOrder, getGroupId to
      // SubCategorySubID and getBio to SubCategoryFeatureName. getAvatarUrl goes to searchKeyWord,
      // isVerified to featureActiveStatus, isAdmin to isBookmarked, getSessionToken to imageId and
      // getRefreshToken to index. The AlmeTor readers further down use the same pairing in
      // reverse.
      @Override
      protected void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // A primitive is bound directly, so there is no null branch. Because this slot is wrapped
        // in nullif in the SQL, an age of 0 never reaches the id column as 0, while an age of 42
        // is written as 42.
        stmt.bindLong(1, value.getAge());
        // Each string takes an explicit null branch because bindString does not accept null.
        // Binding NULL leaves the column empty instead of throwing while the batch is running.
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        // Score, login count and status are primitive ints widened to long, so they are always
        // bound as numbers and never as NULL.
        stmt.bindLong(4, value.getScore());
        stmt.bindLong(5, value.getLoginCount());
        stmt.bindLong(6, value.getStatus());
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        stmt.bindLong(10, value.getZipCode());
        stmt.bindLong(11, value.getGroupId());
        if (value.getBio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBio());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAvatarUrl());
        }
        final int _tmp;
        // Booleans are bound as 1 or 0 because SQLite has no boolean type; featureActiveStatus and
        // isBookmarked therefore hold these integers.
        _tmp = value.isVerified() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdmin() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getSessionToken() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSessionToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRefreshToken());
        }
      }
    };
    // Pairing for AlmeTorCategory: getAccountId to id, getNickname to VehicleID, getHash to
    // VariantID, level to categoryId, rank to categoryOrder, active to categoryStatus, firstName
    // to categoryName, lastName to categoryPreviewImage, middleName to searchKeyWord.
    this.__insertionAdapterOfAlmeTorCategoryDTO = new EntityInsertionAdapter<AccountInfo>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) and OR REPLACE work as in the AlmeTor insert: an id of 0 is written as
        // NULL, and a clashing row is replaced.
        return "INSERT OR REPLACE INTO `AlmeTorCategory` (`id`,`VehicleID`,`VariantID`,`categoryId`,`categoryOrder`,`categoryStatus`,`categoryName`,`categoryPreviewImage`,`searchKeyWord`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AccountInfo value) {
        // Same binding rules as the AlmeTor adapter: primitives go straight in, each string is
        // null-checked, and the boolean becomes 1 or 0. Index 1 again feeds the nullif slot, so
        // the account id decides the stored id.
        stmt.bindLong(1, value.getAccountId());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getHash() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHash());
        }
        // level, rank and active are read as public fields rather than through getters. Renaming
        // any of them in the model breaks both this bind and the readers that assign them further
        // down.
        stmt.bindLong(4, value.level);
        stmt.bindLong(5, value.rank);
        final int _tmp;
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.firstName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.lastName);
        }
        if (value.middleName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.middleName);
        }
      }
    };
    // Pairing for AlmeTorSubcategory: getCarrierId to id, getOrigin to VehicleID,
    // getDestination to VariantID, length to categoryId, width to subCategoryId, height to
    // subCategoryOrder, fragile to subCategoryStatus, trackingNumber to subCategoryName, status to
    // subCategoryPreviewImage.
    this.__insertionAdapterOfAlmeTorSubcategoryDTO = new EntityInsertionAdapter<ShipmentInfo>(__db) {
      @Override
      protected String createQuery() {
        // Nine columns and nine placeholders. The bind below must set indexes 1 through 9 in
        // exactly this column order.
        return "INSERT OR REPLACE INTO `AlmeTorSubcategory` (`id`,`VehicleID`,`VariantID`,`categoryId`,`subCategoryId`,`subCategoryOrder`,`subCategoryStatus`,`subCategoryName`,`subCategoryPreviewImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShipmentInfo value) {
        // Bound the same way as the category adapter. length, width and height are primitive
        // fields bound as numbers at 4, 5 and 6, and fragile becomes 1 or 0 at 7.
        stmt.bindLong(1, value.getCarrierId());
        if (value.getOrigin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrigin());
        }
        if (value.getDestination() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDestination());
        }
        stmt.bindLong(4, value.length);
        stmt.bindLong(5, value.width);
        stmt.bindLong(6, value.height);
        final int _tmp;
        _tmp = value.fragile ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.trackingNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.trackingNumber);
        }
        if (value.status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.status);
        }
      }
    };
    // Pairing for AlmeTorSubcategorySubList: getAge to id, getPhone to VehicleID, getEmail to
    // VariantID, loyaltyPoints to categoryId, visits to subCategoryId, orderCount to
    // subCategorySubId, discount to subCategorySubOrder, subscribed to subCategorySubStatus,
    // firstName to subCategorySubName, lastName to subCategorySubPreviewImage, referralCode to
    // searchKeyWord.
    this.__insertionAdapterOfAlmeTorSubcategorySubListDTO = new EntityInsertionAdapter<CustomerInfo>(__db) {
      @Override
      protected String createQuery() {
        // Eleven columns and eleven placeholders, in the order the bind below fills them; the
        // first slot again passes through nullif.
        return "INSERT OR REPLACE INTO `AlmeTorSubcategorySubList` (`id`,`VehicleID`,`VariantID`,`categoryId`,`subCategoryId`,`subCategorySubId`,`subCategorySubOrder`,`subCategorySubStatus`,`subCategorySubName`,`subCategorySubPreviewImage`,`searchKeyWord`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CustomerInfo value) {
        // Same null-check pattern as the other adapters. Four primitive ints fill indexes 4
        // through 7, and subscribed becomes 1 or 0 at index 8.
        stmt.bindLong(1, value.getAge());
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        stmt.bindLong(4, value.loyaltyPoints);
        stmt.bindLong(5, value.visits);
        stmt.bindLong(6, value.orderCount);
        stmt.bindLong(7, value.discount);
        final int _tmp;
        _tmp = value.subscribed ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.firstName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.lastName);
        }
        if (value.referralCode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.referralCode);
        }
      }
    };
    // No WHERE clause, so every row of AlmeTor goes, whatever its VehicleID or VariantID.
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM AlmeTor";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the AlmeTor delete, this has no filter and clears every category row for every
        // vehicle and variant.
        final String _query = "Delete FROM AlmeTorCategory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubCategoryRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered as well: every subcategory row goes.
        final String _query = "Delete FROM AlmeTorSubcategory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSubCategorySublistRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered: every sub-list row goes.
        final String _query = "Delete FROM AlmeTorSubcategorySubList";
        return _query;
      }
    };
  }

  /**
   * Room asks for the type converters this DAO needs. The empty list says none are needed, since
   * every column here is bound and read as a plain string, number or 0/1 boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the whole list in one transaction. The adapter reuses one prepared statement, binding
   * and executing it once per element, and the transaction is marked successful only after every
   * insert returns. If any row throws, the finally ends the transaction without that mark, so rows
   * already written from this list are rolled back. An empty list commits a transaction with no
   * changes.
   */
  @Override
  public void insertAlmeTor(final List<UserProfile> almeTorDTO) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction;
    // it runs before any transaction is opened, so a rejected call leaves no state behind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlmeTorDTO.insert(almeTorDTO);
      // Must come after the insert and before endTransaction. If the insert throws, this line is
      // skipped and the finally below ends the transaction without committing.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing when marked successful and rolling back otherwise. Without it the
      // transaction would stay open on this connection and block later writes.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing transaction as insertAlmeTor, for AlmeTorCategory rows.
   */
  @Override
  public void insertAlmeTorCategoryList(final List<AccountInfo> almeTorCategoryDTO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlmeTorCategoryDTO.insert(almeTorCategoryDTO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing transaction as insertAlmeTor, for AlmeTorSubcategory rows.
   */
  @Override
  public void insertAlmeTorSubCategoryList(final List<ShipmentInfo> almeTorSubcategoryDTO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlmeTorSubcategoryDTO.insert(almeTorSubcategoryDTO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing transaction as insertAlmeTor, for AlmeTorSubcategorySubList rows.
   */
  @Override
  public void insertAlmeTorSubCategorySubList(
      final List<CustomerInfo> almeTorSubcategorySubListDTO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlmeTorSubcategorySubListDTO.insert(almeTorSubcategorySubListDTO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties AlmeTor inside its own transaction. Clearing all four tables takes four separate
   * calls and four commits, so a failure partway through leaves the earlier tables already empty.
   */
  @Override
  public void deleteRecord() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is acquired before the transaction starts and handed back in the outer
    // finally, so it is returned even if beginTransaction or the delete itself throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows were removed, but the count is dropped and the
        // method returns nothing. An already empty table is not an error and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back so the next deleteRecord call reuses this compiled DELETE instead
      // of building a new one.
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  /**
   * Same pattern as deleteRecord, clearing every row of AlmeTorCategory.
   */
  @Override
  public void deleteCategoryRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCategoryRecord.release(_stmt);
    }
  }

  /**
   * Same pattern as deleteRecord, clearing every row of AlmeTorSubcategory.
   */
  @Override
  public void deleteSubCategoryRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCategoryRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSubCategoryRecord.release(_stmt);
    }
  }

  /**
   * Same pattern as deleteRecord, clearing every row of AlmeTorSubcategorySubList.
   */
  @Override
  public void deleteSubCategorySublistRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCategorySublistRecord.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSubCategorySublistRecord.release(_stmt);
    }
  }

  /**
   * Searches all three category levels for one vehicle and variant and returns one OrderItem per
   * hit, stacking three result sets with UNION ALL. Each branch fills the same eight columns,
   * using literal zeros for ids that do not exist at its level and a constant CategoryLevel of 1,
   * 2 or 3 that records which table the row came from. The keyword is a raw LIKE pattern: no
   * wildcards are added, so a substring match needs something like %brake% from the caller. With
   * no ORDER BY, row order is whatever SQLite produces.
   */
  @Override
  public List<OrderItem> getGlobalAlmeTorSearch(String keyword, String vehicleID,
      String variantID) {
    // Nine placeholders, three per branch, each in the order keyword, vehicle, variant. The
    // lower-case vehicleID and variantID still match the VehicleID and VariantID columns because
    // SQLite identifiers are case-insensitive. The third branch matches subCategorySubName joined
    // to searchKeyWord with no separator, so a NULL in either column makes the joined value NULL
    // and drops the row. UNION ALL keeps duplicates, so a name found at two levels appears twice.
    final String _sql = "select vgc.VehicleID,vgc.VariantID, vgc.categoryName as CategoryName,vgc.categoryPreviewImage as ImageName,vgc.categoryId as CategoryID,0 as SubCategoryID, 0 as SubCategorySubID,1 as CategoryLevel from AlmeTorCategory vgc  where vgc.categoryName  LIKE ? AND vgc.vehicleID =? AND vgc.variantID =? " + " Union all select vgs.VehicleID,vgs.VariantID, vgs.subCategoryName as CategoryName,vgs.subCategoryPreviewImage as ImageName,vgs.categoryId as CategoryID,vgs.subCategoryId as SubCategoryID,0 as SubCategorySubID, 2 as CategoryLevel from AlmeTorSubcategory vgs  where vgs.subCategoryName  LIKE ? AND vgs.vehicleID =? AND vgs.variantID =? " + "Union all select vgsc.VehicleID,vgsc.VariantID, vgsc.subCategorySubName as CategoryName,vgsc.subCategorySubPreviewImage as ImageName,vgsc.categoryId as CategoryID,vgsc.subCategoryId as SubCategoryID, vgsc.subCategorySubId as SubCategorySubID,3 as CategoryLevel from AlmeTorSubcategorySubList vgsc where vgsc.subCategorySubName || vgsc.searchKeyWord LIKE ? AND vgsc.vehicleID =? AND vgsc.variantID =? ";
    // Must equal the count of ? in the SQL. RoomSQLiteQuery.acquire sizes the pooled query's
    // binding slots from it, and the nine bind calls below fill slots 1 to 9.
    final int _argCount = 9;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The same three arguments are bound three times, once per UNION branch. A null keyword binds
    // NULL, and LIKE NULL is never true, so every branch returns nothing; a null vehicle or
    // variant likewise matches no row, because comparing with NULL using = is never true.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 3;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    // Second branch, AlmeTorSubcategory: the same keyword, vehicle and variant again, at slots 4
    // to 6.
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 6;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    // Third branch, AlmeTorSubcategorySubList, at slots 7 to 9; these must follow the second
    // branch's slots because placeholders are numbered across the whole statement.
    _argIndex = 7;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 8;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 9;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query. false means the cursor is not copied into memory first and null means no
    // cancellation signal, so the live cursor has to be closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount runs the query to its end to learn the row count, which serves only as the list's
      // starting capacity. An empty result gives an empty list, never null.
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Columns are read by position in the select list, not by name: 0 VehicleID to setCode, 1
        // VariantID to setLabel, 2 CategoryName to description, 3 ImageName to sku, 4 CategoryID
        // to quantity, 5 SubCategoryID to rank, 6 SubCategorySubID to weight, and 7 CategoryLevel
        // to stock. Reordering the select list in any branch shifts every later field.
        final OrderItem _item;
        _item = new OrderItem();
        final String _tmpCode;
        if (_cursor.isNull(0)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(0);
        }
        _item.setCode(_tmpCode);
        final String _tmpLabel;
        if (_cursor.isNull(1)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(1);
        }
        _item.setLabel(_tmpLabel);
        if (_cursor.isNull(2)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(2);
        }
        if (_cursor.isNull(3)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(3);
        }
        // The four numeric columns are read with getInt without a null check. A hit from
        // AlmeTorSubcategory with categoryId 4 and subCategoryId 9 gives quantity 4, rank 9,
        // weight 0 from the literal, and stock 2 from CategoryLevel.
        _item.quantity = _cursor.getInt(4);
        _item.rank = _cursor.getInt(5);
        _item.weight = _cursor.getInt(6);
        _item.stock = _cursor.getInt(7);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool, and both steps run
      // even when mapping a row throws.
      _cursor.close();
      // release returns the query object to Room's shared pool for reuse with new bindings, so it
      // must not be touched after this line.
      _statement.release();
    }
  }

  /**
   * Same as getGlobalAlmeTorSearch, but limited to one categoryId and without the
   * category-level branch. Rows carry CategoryLevel 2 or 3 only.
   */
  @Override
  public List<OrderItem> getGlobalAlmeTorSubListSearch(String keyword, String vehicleID,
      String variantID, int categoryId) {
    // Eight placeholders, four per branch, in the order keyword, vehicle, variant, categoryId. The
    // categoryId filter sits in each branch separately, so subcategory rows and sub-list rows are
    // both limited to the same category.
    final String _sql = "select vgs.VehicleID,vgs.VariantID, vgs.subCategoryName as CategoryName,vgs.subCategoryPreviewImage as ImageName,vgs.categoryId as CategoryID,vgs.subCategoryId as SubCategoryID,0 as SubCategorySubID, 2 as CategoryLevel from AlmeTorSubcategory vgs  where vgs.subCategoryName  LIKE ? AND vgs.vehicleID =? AND vgs.variantID =? and vgs.categoryId=? " + "Union all select vgsc.VehicleID,vgsc.VariantID, vgsc.subCategorySubName as CategoryName,vgsc.subCategorySubPreviewImage as ImageName,vgsc.categoryId as CategoryID,vgsc.subCategoryId as SubCategoryID, vgsc.subCategorySubId as SubCategorySubID,3 as CategoryLevel from AlmeTorSubcategorySubList vgsc where vgsc.subCategorySubName || vgsc.searchKeyWord LIKE ? AND vgsc.vehicleID =? AND vgsc.variantID =? and vgsc.categoryId=?";
    final int _argCount = 8;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 3;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    _argIndex = 4;
    // categoryId is a primitive int bound as a number here at slot 4 and again at slot 8. It
    // cannot be NULL, so passing 0 looks for rows stored with categoryId 0 rather than dropping
    // the filter.
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 5;
    // The second branch starts here, repeating keyword, vehicle and variant at slots 5 to 7; a
    // null keyword, vehicle or variant matches nothing, as in getGlobalAlmeTorSearch.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 7;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    _argIndex = 8;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Same positional column-to-field mapping as getGlobalAlmeTorSearch.
        final OrderItem _item;
        _item = new OrderItem();
        final String _tmpCode;
        if (_cursor.isNull(0)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(0);
        }
        _item.setCode(_tmpCode);
        final String _tmpLabel;
        if (_cursor.isNull(1)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(1);
        }
        _item.setLabel(_tmpLabel);
        if (_cursor.isNull(2)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(2);
        }
        if (_cursor.isNull(3)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(3);
        }
        _item.quantity = _cursor.getInt(4);
        _item.rank = _cursor.getInt(5);
        _item.weight = _cursor.getInt(6);
        // stock comes from CategoryLevel, so it is 2 for a subcategory hit and 3 for a sub-list
        // hit; weight is the literal 0 for every level-2 row.
        _item.stock = _cursor.getInt(7);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches only AlmeTorSubcategorySubList, narrowed to one vehicle, variant, category and
   * subcategory, and returns each hit as an OrderItem. The keyword is a raw LIKE pattern matched
   * against subCategorySubName joined to searchKeyWord, and a NULL in either column hides the row.
   * With no UNION there is a single set of five placeholders, each bound once, and rows come back
   * in no defined order.
   */
  @Override
  public List<OrderItem> getGlobalAlmeTorSubListSubSearch(String keyword, String vehicleID,
      String variantID, int categoryId, int subCategoryId) {
    final String _sql = "select vgsc.VehicleID,vgsc.VariantID, vgsc.subCategorySubName as CategoryName,vgsc.subCategorySubPreviewImage as ImageName,vgsc.categoryId as CategoryID,vgsc.subCategoryId as SubCategoryID, vgsc.subCategorySubId as SubCategorySubID,3 as CategoryLevel from AlmeTorSubcategorySubList vgsc where vgsc.subCategorySubName || vgsc.searchKeyWord LIKE ? AND vgsc.vehicleID =? AND vgsc.variantID =? and vgsc.categoryId=? and vgsc.subCategoryId=?";
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 3;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    _argIndex = 4;
    // Both ids are primitive ints bound as numbers at slots 4 and 5; passing 0 looks for rows
    // stored with 0 rather than skipping the filter.
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, subCategoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OrderItem> _result = new ArrayList<OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Same positional column-to-field mapping as getGlobalAlmeTorSearch.
        final OrderItem _item;
        _item = new OrderItem();
        final String _tmpCode;
        if (_cursor.isNull(0)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(0);
        }
        _item.setCode(_tmpCode);
        final String _tmpLabel;
        if (_cursor.isNull(1)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(1);
        }
        _item.setLabel(_tmpLabel);
        if (_cursor.isNull(2)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(2);
        }
        if (_cursor.isNull(3)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(3);
        }
        _item.quantity = _cursor.getInt(4);
        _item.rank = _cursor.getInt(5);
        _item.weight = _cursor.getInt(6);
        // stock is always 3 here, because the SQL selects the literal 3 as CategoryLevel.
        _item.stock = _cursor.getInt(7);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the names needed to show one subcategory under its category: the category name from
   * AlmeTorCategory and the subcategory name and preview image from AlmeTorSubcategory. The two
   * tables are joined on categoryId alone, and vehicle, variant, category and subcategory are all
   * tested on the subcategory side. When the join yields more than one row, only the first row the
   * cursor returns is mapped; when it yields none, the result is null.
   */
  @Override
  public TaskEntry getSubCatogeryBreadCrumbs(String VehicleID, String VariantID, int CategoryID,
      int SubCategoryID) {
      // Seven output columns in a fixed order. The reader below depends on that order, not on the
      // aliases, so reordering the select list remaps the fields.
      final String _sql = "SELECT v.categoryId as categoryId ,v.categoryName as categoryName, v.VehicleID as VehicleID ,v.VariantID as VariantID,vs.subCategoryId as subCategoryId,vs.subCategoryName as subCategoryName,vs.subCategoryPreviewImage as imageName FROM AlmeTorCategory v INNER JOIN AlmeTorSubcategory vs ON v.categoryId = vs.categoryId WHERE vs.VehicleID =? AND vs.VariantID =? AND vs.categoryId = ? AND vs.subCategoryId = ?";
      final int _argCount = 4;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      if (VehicleID == null) {
          _statement.bindNull(_argIndex);
      } else {
          _statement.bindString(_argIndex, VehicleID);
      }
      _argIndex = 2;
      if (VariantID == null) {
          _statement.bindNull(_argIndex);
      } else {
          _statement.bindString(_argIndex, VariantID);
      }
      _argIndex = 3;
      _statement.bindLong(_argIndex, CategoryID);
      _argIndex = 4;
      _statement.bindLong(_argIndex, SubCategoryID);
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
          final TaskEntry _result;
          if (_cursor.moveToFirst()) {
            _result = new TaskEntry();
            // Positional mapping: 0 categoryId to priority, 1 categoryName to label, 2 VehicleID
            // to setOwner, 3 VariantID to setCategory, 4 subCategoryId to duration, 5
            // subCategoryName to title, and 6 imageName to setNote.
            _result.priority = _cursor.getInt(0);
            if (_cursor.isNull(1)) {
              _result.label = null;
            } else {
              _result.label = _cursor.getString(1);
            }
            final String _tmpOwner;
            if (_cursor.isNull(2)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getString(2);
            }
            _result.setOwner(_tmpOwner);
            final String _tmpCategory;
            if (_cursor.isNull(3)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(3);
            }
            _result.setCategory(_tmpCategory);
            _result.duration = _cursor.getInt(4);
            if (_cursor.isNull(5)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(5);
            }
            final String _tmpNote;
            if (_cursor.isNull(6)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(6);
            }
            _result.setNote(_tmpNote);
          } else {
            // No matching row gives null rather than an empty TaskEntry, so callers must check
            // before reading any field.
            _result = null;
          }
          return _result;
      } finally {
          _cursor.close();
          _statement.release();
      }
  }

  /**
   * Runs exactly the same SQL, with the same four bindings and the same positional mapping to
   * TaskEntry, as getSubCatogeryBreadCrumbs. It does not read AlmeTorSubcategorySubList, so both
   * methods return equal results for equal arguments.
   */
  @Override
  public TaskEntry getSubCatogerySubItemBreadCrumbs(String VehicleID, String VariantID, int CategoryID,
      int SubCategoryID) {
      final String _sql = "SELECT v.categoryId as categoryId ,v.categoryName as categoryName, v.VehicleID as VehicleID ,v.VariantID as VariantID,vs.subCategoryId as subCategoryId,vs.subCategoryName as subCategoryName,vs.subCategoryPreviewImage as imageName FROM AlmeTorCategory v INNER JOIN AlmeTorSubcategory vs ON v.categoryId = vs.categoryId WHERE vs.VehicleID =? AND vs.VariantID =? AND vs.categoryId = ? AND vs.subCategoryId = ?";
      final int _argCount = 4;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      if (VehicleID == null) {
          _statement.bindNull(_argIndex);
      } else {
          _statement.bindString(_argIndex, VehicleID);
      }
      _argIndex = 2;
      if (VariantID == null) {
          _statement.bindNull(_argIndex);
      } else {
          _statement.bindString(_argIndex, VariantID);
      }
      _argIndex = 3;
      _statement.bindLong(_argIndex, CategoryID);
      _argIndex = 4;
      _statement.bindLong(_argIndex, SubCategoryID);
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
          final TaskEntry _result;
          // As in the method above, only the first joined row is used, and no match gives null.
          if (_cursor.moveToFirst()) {
            _result = new TaskEntry();
            _result.priority = _cursor.getInt(0);
            if (_cursor.isNull(1)) {
              _result.label = null;
            } else {
              _result.label = _cursor.getString(1);
            }
            final String _tmpOwner;
            if (_cursor.isNull(2)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getString(2);
            }
            _result.setOwner(_tmpOwner);
            final String _tmpCategory;
            if (_cursor.isNull(3)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(3);
            }
            _result.setCategory(_tmpCategory);
            _result.duration = _cursor.getInt(4);
            if (_cursor.isNull(5)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(5);
            }
            final String _tmpNote;
            if (_cursor.isNull(6)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(6);
            }
            _result.setNote(_tmpNote);
          } else {
            _result = null;
          }
          return _result;
      } finally {
          _cursor.close();
          _statement.release();
      }
  }

  /**
   * Extends the breadcrumb join one level down by chaining category, subcategory and sub-list
   * rows. The sub-list row is matched to its subcategory on both categoryId and subCategoryId, and
   * the subcategory to its category on categoryId alone. All five filters apply to the sub-list
   * side. The first joined row becomes a ProductEntry, and no match returns null.
   */
  @Override
  public ProductEntry getSubCatogerySubItemBreadCrumbs(String VehicleID, String VariantID, int CategoryID,
      int SubCategoryID,int SubCategorySubID) {
    // Nine output columns; their order fixes the positional field mapping below, so an added or
    // moved column shifts every later field.
    final String _sql = "SELECT v.categoryId as categoryId ,v.categoryName as categoryName, v.VehicleID as VehicleID ,v.VariantID as VariantID,vs.subCategoryId as subCategoryId,vs.subCategoryName as subCategoryName , vss.subCategorySubId as subCategorySubId, vss.subCategorySubName as subCategorySubName,vss.subCategorySubPreviewImage as imageName FROM AlmeTorCategory v INNER JOIN AlmeTorSubcategory vs ON v.categoryId = vs.categoryId INNER JOIN AlmeTorSubcategorySubList vss on vs.categoryId = vss.categoryId and vs.subCategoryId = vss.subCategoryId WHERE vss.VehicleID =? AND vss.VariantID =? AND vss.categoryId = ? AND vss.subCategoryId = ? AND vss.subCategorySubId = ? ";
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (VehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VehicleID);
    }
    _argIndex = 2;
    if (VariantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VariantID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, CategoryID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, SubCategoryID);
    _argIndex = 5;
    // The sub-list id fills the fifth slot and matches the last ? in the WHERE clause; the order
    // of the bind calls must follow the order of the placeholders.
    _statement.bindLong(_argIndex, SubCategorySubID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ProductEntry _result;
      if (_cursor.moveToFirst()) {
        _result = new ProductEntry();
        // Positional mapping: 0 categoryId to rating, 1 categoryName to brand, 2 VehicleID to
        // setRegion, 3 VariantID to setSerial, 4 subCategoryId to count, 5 subCategoryName to
        // model, 6 subCategorySubId to year, 7 subCategorySubName to color, and 8 imageName to
        // setSku.
        _result.rating = _cursor.getInt(0);
        if (_cursor.isNull(1)) {
          _result.brand = null;
        } else {
          _result.brand = _cursor.getString(1);
        }
        final String _tmpRegion;
        if (_cursor.isNull(2)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(2);
        }
        _result.setRegion(_tmpRegion);
        final String _tmpSerial;
        if (_cursor.isNull(3)) {
          _tmpSerial = null;
        } else {
          _tmpSerial = _cursor.getString(3);
        }
        _result.setSerial(_tmpSerial);
        _result.count = _cursor.getInt(4);
        if (_cursor.isNull(5)) {
          _result.model = null;
        } else {
          _result.model = _cursor.getString(5);
        }
        _result.year = _cursor.getInt(6);
        if (_cursor.isNull(7)) {
          _result.color = null;
        } else {
          _result.color = _cursor.getString(7);
        }
        final String _tmpSku;
        if (_cursor.isNull(8)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(8);
        }
        _result.setSku(_tmpSku);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects AlmeTor rows whose CategoryID, SubCategoryID and SubCategorySubID each fall in the
   * matching list. The SQL is assembled on every call because the number of placeholders in each
   * IN list depends on the list sizes, so it cannot be a fixed string like the other queries.
   */
  @Override
  public List<UserProfile> getVGLanvoTraRecord(List<Integer> CategoryID,
      List<Integer> SubCategoryID, List<Integer> SubCategorySubID) {
    // A fresh builder from Room's StringUtil; the SQL text is assembled piece by piece and fixed
    // by the toString call below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AlmeTor");
    _stringBuilder.append(" WHERE CategoryID IN (");
    // A null list still gets one placeholder, later bound to NULL, so the SQL stays valid; IN
    // (NULL) matches no row, so a null list empties the result. An empty list gives size 0 and no
    // placeholders, producing IN (), which SQLite accepts and which also matches nothing.
    final int _inputSize = CategoryID == null ? 1 : CategoryID.size();
    // appendPlaceholders writes n question marks separated by commas; for a size of 3 it writes
    // ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND SubCategoryID IN (");
    final int _inputSize_1 = SubCategoryID == null ? 1 : SubCategoryID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND SubCategorySubID IN (");
    final int _inputSize_2 = SubCategorySubID == null ? 1 : SubCategorySubID.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(")");
    _stringBuilder.append(" GROUP BY (categoryID AND SubCategoryID AND SubCategorySubID)");
    final String _sql = _stringBuilder.toString();
    // The slot count is the sum of the three sizes. Example: CategoryID [3, 5], SubCategoryID null
    // and SubCategorySubID [7] give 2 + 1 + 1 = 4 slots.
    final int _argCount = 0 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // CategoryID fills slots 1 through its size. A null list fills only slot 1 with NULL, and null
    // elements inside a list are bound as NULL too.
    if (CategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : CategoryID) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // The index is reset from the sizes rather than carried over from the loop, because the null
    // branch above does not advance it. In the example, SubCategoryID starts at 1 + 2 = 3.
    _argIndex = 1 + _inputSize;
    if (SubCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item_1 : SubCategoryID) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    // SubCategorySubID starts after both earlier lists; in the example at 1 + 2 + 1 = 4.
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (SubCategorySubID == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item_2 : SubCategorySubID) {
        if (_item_2 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item_2);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns every AlmeTor column, so each one is located by name once before the
      // loop. getColumnIndexOrThrow throws if a column is missing, which brings a schema mismatch
      // to light on the first query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionName");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionOrder");
      final int _cursorIndexOfSubCategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategorySubID");
      final int _cursorIndexOfSubCategoryFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureName");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      // The column named index is a SQL keyword, which is why the insert wraps every column name
      // in backticks. The cursor reports the bare name, so this lookup needs no quoting.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserProfile _item_3;
        _item_3 = new UserProfile();
        // Reverse of the AlmeTor insert pairing: id to setAge, VehicleID to setNickname,
        // VariantID to setFirstName, CategoryID to setScore, and so on through index to
        // setRefreshToken.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_3.setAge(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item_3.setNickname(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item_3.setFirstName(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item_3.setScore(_tmpCategoryID);
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        _item_3.setLoginCount(_tmpSubCategoryID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item_3.setStatus(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item_3.setEmail(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item_3.setPhone(_tmpAssetName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_3.setCity(_tmpDescription);
        final int _tmpDescriptionOrder;
        _tmpDescriptionOrder = _cursor.getInt(_cursorIndexOfDescriptionOrder);
        _item_3.setZipCode(_tmpDescriptionOrder);
        final int _tmpSubCategorySubID;
        _tmpSubCategorySubID = _cursor.getInt(_cursorIndexOfSubCategorySubID);
        _item_3.setGroupId(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item_3.setBio(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item_3.setAvatarUrl(_tmpSearchKeyWord);
        final boolean _tmpIsVerified;
        final int _tmp;
        // featureActiveStatus and isBookmarked are read back as booleans by testing for non-zero:
        // a stored 1 or 2 reads as true, and only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpIsVerified = _tmp != 0;
        _item_3.setVerified(_tmpIsVerified);
        final boolean _tmpIsAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsAdmin = _tmp_1 != 0;
        _item_3.setAdmin(_tmpIsAdmin);
        final String _tmpSessionToken;
        // imageId and index are read as strings with a null check and passed to setSessionToken
        // and setRefreshToken; a NULL column leaves those fields null.
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfImageId);
        }
        _item_3.setSessionToken(_tmpSessionToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfIndex);
        }
        _item_3.setRefreshToken(_tmpRefreshToken);
        _result.add(_item_3);
      }
      // One UserProfile per result row, in cursor order; an empty result gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a single AlmeTor row for a category and subcategory, or null. GROUP BY
   * SubCategoryFeatureName folds the matches into one group per feature name, and with SELECT *
   * SQLite fills the other columns from an arbitrary row of each group; moveToFirst then keeps
   * only the first group. Example: five matching rows across two feature names make two groups,
   * and one UserProfile comes back.
   */
  @Override
  public UserProfile getVGLanvoTraData(int categoryID, int subCategoryID) {
    final String _sql = "SELECT * FROM AlmeTor WHERE CategoryID =? AND SubCategoryID =? GROUP BY SubCategoryFeatureName ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Only ints are bound, so there is no null case, and the rows are not limited to a vehicle or
    // variant.
    _statement.bindLong(_argIndex, categoryID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCategoryID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before reading; the field mapping that follows is the
      // same as in getVGLanvoTraRecord.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionName");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionOrder");
      final int _cursorIndexOfSubCategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategorySubID");
      final int _cursorIndexOfSubCategoryFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureName");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final UserProfile _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new UserProfile();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setAge(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _result.setNickname(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _result.setFirstName(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _result.setScore(_tmpCategoryID);
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        _result.setLoginCount(_tmpSubCategoryID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setStatus(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _result.setEmail(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _result.setPhone(_tmpAssetName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setCity(_tmpDescription);
        final int _tmpDescriptionOrder;
        _tmpDescriptionOrder = _cursor.getInt(_cursorIndexOfDescriptionOrder);
        _result.setZipCode(_tmpDescriptionOrder);
        final int _tmpSubCategorySubID;
        _tmpSubCategorySubID = _cursor.getInt(_cursorIndexOfSubCategorySubID);
        _result.setGroupId(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _result.setBio(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _result.setAvatarUrl(_tmpSearchKeyWord);
        final boolean _tmpIsVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpIsVerified = _tmp != 0;
        _result.setVerified(_tmpIsVerified);
        final boolean _tmpIsAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsAdmin = _tmp_1 != 0;
        _result.setAdmin(_tmpIsAdmin);
        final String _tmpSessionToken;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfImageId);
        }
        _result.setSessionToken(_tmpSessionToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfIndex);
        }
        _result.setRefreshToken(_tmpRefreshToken);
      } else {
        // No match returns null, not an empty UserProfile.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the two-argument getVGLanvoTraData with one more filter, SubCategorySubID, bound at
   * slot 3. Results are still grouped by feature name, and only the first group's row is returned,
   * or null when nothing matches.
   */
  @Override
  public UserProfile getVGLanvoTraData(int categoryID, int subCategoryID,
      int subCategorySubID) {
    final String _sql = "SELECT * FROM AlmeTor WHERE CategoryID =? AND SubCategoryID =? AND SubCategorySubID =? GROUP BY SubCategoryFeatureName";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subCategoryID);
    _argIndex = 3;
    // The third slot matches the added SubCategorySubID condition; all three ids are primitives
    // bound as numbers.
    _statement.bindLong(_argIndex, subCategorySubID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionName");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionOrder");
      final int _cursorIndexOfSubCategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategorySubID");
      final int _cursorIndexOfSubCategoryFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureName");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final UserProfile _result;
      if (_cursor.moveToFirst()) {
        _result = new UserProfile();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setAge(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _result.setNickname(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _result.setFirstName(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _result.setScore(_tmpCategoryID);
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        _result.setLoginCount(_tmpSubCategoryID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setStatus(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _result.setEmail(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _result.setPhone(_tmpAssetName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setCity(_tmpDescription);
        final int _tmpDescriptionOrder;
        _tmpDescriptionOrder = _cursor.getInt(_cursorIndexOfDescriptionOrder);
        _result.setZipCode(_tmpDescriptionOrder);
        final int _tmpSubCategorySubID;
        _tmpSubCategorySubID = _cursor.getInt(_cursorIndexOfSubCategorySubID);
        _result.setGroupId(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _result.setBio(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _result.setAvatarUrl(_tmpSearchKeyWord);
        final boolean _tmpIsVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpIsVerified = _tmp != 0;
        _result.setVerified(_tmpIsVerified);
        final boolean _tmpIsAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsAdmin = _tmp_1 != 0;
        _result.setAdmin(_tmpIsAdmin);
        final String _tmpSessionToken;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfImageId);
        }
        _result.setSessionToken(_tmpSessionToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfIndex);
        }
        _result.setRefreshToken(_tmpRefreshToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every AlmeTor row for one vehicle, variant, category and subcategory, sorted by
   * descriptionOrder ascending. No grouping is applied, so every matching row is returned, and
   * rows with equal descriptionOrder come back in no defined order among themselves. A null
   * vehicle or variant binds NULL, which = never matches, so the list is empty.
   */
  @Override
  public List<UserProfile> getVGDetails(String VehicleID, String VariantID, int CategoryID,
      int SubCategoryID) {
    // SubCategorySubID is not filtered here, so rows from every sub-list entry under the
    // subcategory are included; the five-argument overload narrows to one.
    final String _sql = "SELECT * FROM AlmeTor WHERE VehicleID =? AND VariantID =? AND CategoryID =? AND SubCategoryID=? ORDER BY descriptionOrder ASC";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (VehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VehicleID);
    }
    _argIndex = 2;
    if (VariantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VariantID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, CategoryID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, SubCategoryID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionName");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionOrder");
      final int _cursorIndexOfSubCategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategorySubID");
      final int _cursorIndexOfSubCategoryFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureName");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // Capacity comes from getCount only; each row is mapped with the same name-based mapping
      // used by every AlmeTor reader.
      final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserProfile _item;
        _item = new UserProfile();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setAge(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setNickname(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setFirstName(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.setScore(_tmpCategoryID);
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        _item.setLoginCount(_tmpSubCategoryID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setStatus(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setEmail(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setPhone(_tmpAssetName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setCity(_tmpDescription);
        final int _tmpDescriptionOrder;
        _tmpDescriptionOrder = _cursor.getInt(_cursorIndexOfDescriptionOrder);
        _item.setZipCode(_tmpDescriptionOrder);
        final int _tmpSubCategorySubID;
        _tmpSubCategorySubID = _cursor.getInt(_cursorIndexOfSubCategorySubID);
        _item.setGroupId(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item.setBio(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setAvatarUrl(_tmpSearchKeyWord);
        final boolean _tmpIsVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpIsVerified = _tmp != 0;
        _item.setVerified(_tmpIsVerified);
        final boolean _tmpIsAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsAdmin = _tmp_1 != 0;
        _item.setAdmin(_tmpIsAdmin);
        final String _tmpSessionToken;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setSessionToken(_tmpSessionToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfIndex);
        }
        _item.setRefreshToken(_tmpRefreshToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the four-argument getVGDetails, narrowed to one SubCategorySubID bound at slot 5;
   * ordering and null handling are unchanged.
   */
  @Override
  public List<UserProfile> getVGDetails(String VehicleID, String VariantID, int CategoryID,
      int SubCategoryID, int SubCategorySubID) {
    final String _sql = "SELECT * FROM AlmeTor WHERE VehicleID =? AND VariantID =? AND CategoryID =? AND SubCategoryID=? AND SubCategorySubID=? ORDER BY descriptionOrder ASC";
    final int _argCount = 5;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (VehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VehicleID);
    }
    _argIndex = 2;
    if (VariantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VariantID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, CategoryID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, SubCategoryID);
    _argIndex = 5;
    _statement.bindLong(_argIndex, SubCategorySubID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionName");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionOrder");
      final int _cursorIndexOfSubCategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategorySubID");
      final int _cursorIndexOfSubCategoryFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureName");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserProfile _item;
        _item = new UserProfile();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setAge(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setNickname(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setFirstName(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.setScore(_tmpCategoryID);
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        _item.setLoginCount(_tmpSubCategoryID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setStatus(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setEmail(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setPhone(_tmpAssetName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setCity(_tmpDescription);
        final int _tmpDescriptionOrder;
        _tmpDescriptionOrder = _cursor.getInt(_cursorIndexOfDescriptionOrder);
        _item.setZipCode(_tmpDescriptionOrder);
        final int _tmpSubCategorySubID;
        _tmpSubCategorySubID = _cursor.getInt(_cursorIndexOfSubCategorySubID);
        _item.setGroupId(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item.setBio(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setAvatarUrl(_tmpSearchKeyWord);
        final boolean _tmpIsVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpIsVerified = _tmp != 0;
        _item.setVerified(_tmpIsVerified);
        final boolean _tmpIsAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsAdmin = _tmp_1 != 0;
        _item.setAdmin(_tmpIsAdmin);
        final String _tmpSessionToken;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setSessionToken(_tmpSessionToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfIndex);
        }
        _item.setRefreshToken(_tmpRefreshToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL, bindings and mapping as the three-argument getVGLanvoTraData: one arbitrary
   * row per feature name, first group only, null when nothing matches.
   */
  @Override
  public UserProfile getIEAlmeTorData(int CategoryID, int SubCategoryID, int SubCategorySubID) {
    final String _sql = "SELECT * FROM AlmeTor WHERE CategoryID =? AND SubCategoryID =? AND SubCategorySubID =? GROUP BY SubCategoryFeatureName";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in the order the ? appear: category at 1, subcategory at 2, sub-list id
    // at 3.
    _statement.bindLong(_argIndex, CategoryID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, SubCategoryID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, SubCategorySubID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionName");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionOrder");
      final int _cursorIndexOfSubCategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategorySubID");
      final int _cursorIndexOfSubCategoryFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureName");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final UserProfile _result;
      if (_cursor.moveToFirst()) {
        _result = new UserProfile();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setAge(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _result.setNickname(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _result.setFirstName(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _result.setScore(_tmpCategoryID);
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        _result.setLoginCount(_tmpSubCategoryID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setStatus(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _result.setEmail(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _result.setPhone(_tmpAssetName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setCity(_tmpDescription);
        final int _tmpDescriptionOrder;
        _tmpDescriptionOrder = _cursor.getInt(_cursorIndexOfDescriptionOrder);
        _result.setZipCode(_tmpDescriptionOrder);
        final int _tmpSubCategorySubID;
        _tmpSubCategorySubID = _cursor.getInt(_cursorIndexOfSubCategorySubID);
        _result.setGroupId(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _result.setBio(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _result.setAvatarUrl(_tmpSearchKeyWord);
        final boolean _tmpIsVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpIsVerified = _tmp != 0;
        _result.setVerified(_tmpIsVerified);
        final boolean _tmpIsAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsAdmin = _tmp_1 != 0;
        _result.setAdmin(_tmpIsAdmin);
        final String _tmpSessionToken;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfImageId);
        }
        _result.setSessionToken(_tmpSessionToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfIndex);
        }
        _result.setRefreshToken(_tmpRefreshToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one AlmeTor row per distinct SubCategoryFeatureName for a vehicle and variant, across
   * every category. Grouping fills the other columns from an arbitrary row of each group, so the
   * ids in a returned item come from one of possibly several rows sharing that feature name. Rows
   * with a NULL feature name fall into a single group together, and no ORDER BY is given.
   */
  @Override
  public List<UserProfile> getIndexRecord(String VehicleID, String VariantID) {
    final String _sql = "SELECT * FROM AlmeTor WHERE VehicleID =? AND VariantID =? GROUP BY SubCategoryFeatureName";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (VehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VehicleID);
    }
    _argIndex = 2;
    if (VariantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VariantID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionName");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionOrder");
      final int _cursorIndexOfSubCategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategorySubID");
      final int _cursorIndexOfSubCategoryFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureName");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserProfile _item;
        _item = new UserProfile();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setAge(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setNickname(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setFirstName(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.setScore(_tmpCategoryID);
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        _item.setLoginCount(_tmpSubCategoryID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setStatus(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setEmail(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setPhone(_tmpAssetName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setCity(_tmpDescription);
        final int _tmpDescriptionOrder;
        _tmpDescriptionOrder = _cursor.getInt(_cursorIndexOfDescriptionOrder);
        _item.setZipCode(_tmpDescriptionOrder);
        final int _tmpSubCategorySubID;
        _tmpSubCategorySubID = _cursor.getInt(_cursorIndexOfSubCategorySubID);
        _item.setGroupId(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item.setBio(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setAvatarUrl(_tmpSearchKeyWord);
        final boolean _tmpIsVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpIsVerified = _tmp != 0;
        _item.setVerified(_tmpIsVerified);
        final boolean _tmpIsAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsAdmin = _tmp_1 != 0;
        _item.setAdmin(_tmpIsAdmin);
        final String _tmpSessionToken;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setSessionToken(_tmpSessionToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfIndex);
        }
        _item.setRefreshToken(_tmpRefreshToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Not limited to a vehicle or variant, so every AlmeTor row is searched. The pattern is
   * matched against SubCategoryFeatureName || searchKeyWord joined with no separator. A NULL in
   * either column drops the row. A null keyword returns an empty list. One row is returned per
   * feature name, with the other columns taken from an arbitrary row of each group.
   */
  @Override
  public List<UserProfile> getViusalGuideSearchRecord(String keyword) {
    // The pattern is used as given: a substring match needs % signs from the caller, so %wiper%
    // matches a joined value such as Wiper Bladewiper. SQLite's LIKE ignores the case of ASCII
    // letters by default.
    final String _sql = "SELECT * FROM AlmeTor WHERE SubCategoryFeatureName || searchKeyWord LIKE ? GROUP BY SubCategoryFeatureName";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionName");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionOrder");
      final int _cursorIndexOfSubCategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategorySubID");
      final int _cursorIndexOfSubCategoryFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureName");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final int _cursorIndexOfFeatureActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featureActiveStatus");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserProfile _item;
        _item = new UserProfile();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setAge(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setNickname(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setFirstName(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.setScore(_tmpCategoryID);
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        _item.setLoginCount(_tmpSubCategoryID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setStatus(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setEmail(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setPhone(_tmpAssetName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setCity(_tmpDescription);
        final int _tmpDescriptionOrder;
        _tmpDescriptionOrder = _cursor.getInt(_cursorIndexOfDescriptionOrder);
        _item.setZipCode(_tmpDescriptionOrder);
        final int _tmpSubCategorySubID;
        _tmpSubCategorySubID = _cursor.getInt(_cursorIndexOfSubCategorySubID);
        _item.setGroupId(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item.setBio(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setAvatarUrl(_tmpSearchKeyWord);
        final boolean _tmpIsVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpIsVerified = _tmp != 0;
        _item.setVerified(_tmpIsVerified);
        final boolean _tmpIsAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsAdmin = _tmp_1 != 0;
        _item.setAdmin(_tmpIsAdmin);
        final String _tmpSessionToken;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setSessionToken(_tmpSessionToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfIndex);
        }
        _item.setRefreshToken(_tmpRefreshToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every category for one vehicle and variant as AccountInfo objects, sorted by
   * categoryOrder ascending. Columns are located by name, then copied to the model through the
   * reverse of the category insert pairing. A null vehicle or variant matches no row and gives an
   * empty list.
   */
  @Override
  public List<AccountInfo> getAlmeTorCategory(String VehicleID, String VariantID) {
    final String _sql = "SELECT * FROM AlmeTorCategory WHERE VehicleID=? AND VariantID=? ORDER BY categoryOrder ASC";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (VehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VehicleID);
    }
    _argIndex = 2;
    if (VariantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VariantID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is fetched once, before the loop, and reused for every row; a missing column
      // throws here rather than partway through the mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
      final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryStatus");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPreviewImage");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final List<AccountInfo> _result = new ArrayList<AccountInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccountInfo _item;
        _item = new AccountInfo();
        // Reverse of the AlmeTorCategory insert pairing: id to setAccountId, VehicleID to
        // setNickname, VariantID to setHash, categoryId to level, categoryOrder to rank,
        // categoryStatus to active, categoryName to firstName, categoryPreviewImage to lastName,
        // searchKeyWord to middleName.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setAccountId(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setNickname(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setHash(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        // level, rank and active are public fields assigned directly, mirroring how the insert
        // adapter reads them.
        _item.level = _tmpCategoryID;
        final int _tmpCategoryOrder;
        _tmpCategoryOrder = _cursor.getInt(_cursorIndexOfCategoryOrder);
        _item.rank = _tmpCategoryOrder;
        final boolean _tmpActive;
        final int _tmp;
        // categoryStatus is stored as 1 or 0 by the insert adapter; any non-zero value reads back
        // as active true.
        _tmp = _cursor.getInt(_cursorIndexOfCategoryStatus);
        _tmpActive = _tmp != 0;
        _item.active = _tmpActive;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryPreviewImage)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfCategoryPreviewImage);
        }
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _item.middleName = null;
        } else {
          _item.middleName = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one category by vehicle, variant and category id and returns it as an AccountInfo, or
   * null when none matches. If several rows match, only the first one the cursor returns is used;
   * the mapping is the same as in getAlmeTorCategory.
   */
  @Override
  public AccountInfo getCategoryItem(String VehicleID, String VariantID, int CategoryID) {
    // CategoryID in the WHERE clause resolves to the categoryId column because SQLite column names
    // are case-insensitive.
    final String _sql = "SELECT * FROM AlmeTorCategory WHERE VehicleID =? AND VariantID =? AND CategoryID =?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (VehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VehicleID);
    }
    _argIndex = 2;
    if (VariantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VariantID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, CategoryID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
      final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryStatus");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPreviewImage");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final AccountInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new AccountInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setAccountId(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _result.setNickname(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _result.setHash(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _result.level = _tmpCategoryID;
        final int _tmpCategoryOrder;
        _tmpCategoryOrder = _cursor.getInt(_cursorIndexOfCategoryOrder);
        _result.rank = _tmpCategoryOrder;
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCategoryStatus);
        _tmpActive = _tmp != 0;
        _result.active = _tmpActive;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _result.firstName = null;
        } else {
          _result.firstName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryPreviewImage)) {
          _result.lastName = null;
        } else {
          _result.lastName = _cursor.getString(_cursorIndexOfCategoryPreviewImage);
        }
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _result.middleName = null;
        } else {
          _result.middleName = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the subcategories of one category for a vehicle and variant, sorted by subCategoryOrder
   * ascending, as ShipmentInfo objects built through the reverse of the subcategory insert
   * pairing. An unknown category, or a null vehicle or variant, gives an empty list.
   */
  @Override
  public List<ShipmentInfo> getAlmeTorSubcategory(String VehicleID, String VariantID,
      int CategoryID) {
    final String _sql = "SELECT * FROM AlmeTorSubcategory WHERE VehicleID=? AND VariantID=? AND categoryId=? order by  subCategoryOrder ASC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (VehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VehicleID);
    }
    _argIndex = 2;
    if (VariantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VariantID);
    }
    _argIndex = 3;
    // CategoryID is a primitive int, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, CategoryID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfSubCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryOrder");
      final int _cursorIndexOfSubCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryStatus");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfSubCategoryPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryPreviewImage");
      final List<ShipmentInfo> _result = new ArrayList<ShipmentInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShipmentInfo _item;
        _item = new ShipmentInfo();
        // Reverse of the AlmeTorSubcategory insert pairing: id to setCarrierId, VehicleID to
        // setOrigin, VariantID to setDestination, categoryId to length, subCategoryId to width,
        // subCategoryOrder to height, subCategoryStatus to fragile, subCategoryName to
        // trackingNumber, subCategoryPreviewImage to status.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setCarrierId(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setOrigin(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setDestination(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.length = _tmpCategoryID;
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        _item.width = _tmpSubCategoryID;
        final int _tmpSubCategoryOrder;
        _tmpSubCategoryOrder = _cursor.getInt(_cursorIndexOfSubCategoryOrder);
        _item.height = _tmpSubCategoryOrder;
        final boolean _tmpFragile;
        final int _tmp;
        // subCategoryStatus becomes fragile: any non-zero stored value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfSubCategoryStatus);
        _tmpFragile = _tmp != 0;
        _item.fragile = _tmpFragile;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _item.trackingNumber = null;
        } else {
          _item.trackingNumber = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        if (_cursor.isNull(_cursorIndexOfSubCategoryPreviewImage)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfSubCategoryPreviewImage);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the sub-list entries of one subcategory, filtered by vehicle, variant, category and
   * subcategory, and sorted by subCategorySubOrder ascending. Each row becomes a CustomerInfo
   * through the reverse of the sub-list insert pairing. No match gives an empty list, never null.
   */
  @Override
  public List<CustomerInfo> getAlmeTorSubcategorySubList(String VehicleID, String VariantID,
      int CategoryID, int SubCategoryID) {
    final String _sql = "SELECT * FROM AlmeTorSubcategorySubList WHERE VehicleID=? AND VariantID=? AND categoryId=? AND subCategoryId=? order by subCategorySubOrder ASC";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (VehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VehicleID);
    }
    _argIndex = 2;
    if (VariantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, VariantID);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, CategoryID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, SubCategoryID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      // subCategorySubId is located by name like the other columns; it feeds orderCount below.
      final int _cursorIndexOfSubCategorySubID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubId");
      final int _cursorIndexOfSubCategorySubOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubOrder");
      final int _cursorIndexOfSubCategorySubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubStatus");
      final int _cursorIndexOfSubCategorySubName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubName");
      final int _cursorIndexOfSubCategorySubPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubPreviewImage");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final List<CustomerInfo> _result = new ArrayList<CustomerInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerInfo _item;
        _item = new CustomerInfo();
        // Reverse of the AlmeTorSubcategorySubList insert pairing: id to setAge, VehicleID to
        // setPhone, VariantID to setEmail, categoryId to loyaltyPoints, subCategoryId to visits,
        // subCategorySubId to orderCount, subCategorySubOrder to discount, subCategorySubStatus to
        // subscribed, subCategorySubName to firstName, subCategorySubPreviewImage to lastName,
        // searchKeyWord to referralCode.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setAge(_tmpId);
        final String _tmpVehicleID;
        if (_cursor.isNull(_cursorIndexOfVehicleID)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(_cursorIndexOfVehicleID);
        }
        _item.setPhone(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(_cursorIndexOfVariantID)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(_cursorIndexOfVariantID);
        }
        _item.setEmail(_tmpVariantID);
        final int _tmpCategoryID;
        _tmpCategoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.loyaltyPoints = _tmpCategoryID;
        final int _tmpSubCategoryID;
        _tmpSubCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        _item.visits = _tmpSubCategoryID;
        final int _tmpSubCategorySubID;
        _tmpSubCategorySubID = _cursor.getInt(_cursorIndexOfSubCategorySubID);
        _item.orderCount = _tmpSubCategorySubID;
        final int _tmpSubCategorySubOrder;
        _tmpSubCategorySubOrder = _cursor.getInt(_cursorIndexOfSubCategorySubOrder);
        _item.discount = _tmpSubCategorySubOrder;
        final boolean _tmpSubscribed;
        final int _tmp;
        // subCategorySubStatus is read back as subscribed: 0 gives false and anything else gives
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfSubCategorySubStatus);
        _tmpSubscribed = _tmp != 0;
        _item.subscribed = _tmpSubscribed;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubName)) {
          _item.firstName = null;
        } else {
          _item.firstName = _cursor.getString(_cursorIndexOfSubCategorySubName);
        }
        if (_cursor.isNull(_cursorIndexOfSubCategorySubPreviewImage)) {
          _item.lastName = null;
        } else {
          _item.lastName = _cursor.getString(_cursorIndexOfSubCategorySubPreviewImage);
        }
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _item.referralCode = null;
        } else {
          _item.referralCode = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
