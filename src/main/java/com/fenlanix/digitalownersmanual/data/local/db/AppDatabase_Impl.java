/*
 * Defines, creates and checks the SQLite schema behind a Room database of ten tables, and hands
 * out lazily built DAO objects for it. createOpenHelper wraps a RoomOpenHelper delegate for schema
 * version 2. The delegate creates the tables and unique indexes on a fresh file and drops them all
 * for a destructive migration. On open and after migration it compares each table's live layout
 * with the expected one, and it wires the opened database into the invalidation tracker before any
 * registered callback runs. createInvalidationTracker names the same ten tables so that writes to
 * any of them notify observers. clearAllTables empties them in one transaction and then compacts
 * the file. The four DAO getters share one lock, the database object itself, and cache their
 * instances in volatile fields.
 */
package com.fenlanix.digitalownersmanual.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenlanix.digitalownersmanual.data.local.db.dao.BookmarkDao;
import com.fenlanix.digitalownersmanual.data.local.db.dao.BookmarkDao_Impl;
import com.fenlanix.digitalownersmanual.data.local.db.dao.DummyEntityDao;
import com.fenlanix.digitalownersmanual.data.local.db.dao.DummyEntityDao_Impl;
import com.fenlanix.digitalownersmanual.data.local.db.dao.ScreenUsageDao;
import com.fenlanix.digitalownersmanual.data.local.db.dao.ScreenUsageDao_Impl;
import com.fenlanix.digitalownersmanual.data.local.db.dao.ThreeSixtyDao;
import com.fenlanix.digitalownersmanual.data.local.db.dao.ThreeSixtyDao_Impl;
import com.fenlanix.digitalownersmanual.data.local.db.dao.AlmeTorDao;
import com.fenlanix.digitalownersmanual.data.local.db.dao.AlmeTorDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings for the whole class, so new code added here gets no
 * such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until getThreeSixtyDao first runs. The field is volatile so that a thread
  // reading it outside the lock sees the instance another thread assigned inside the lock.
  private volatile ThreeSixtyDao _threeSixtyDao;

  // Cached DAO for getAlmeTorDao, null until first requested, and published the same way as the
  // other DAO fields.
  private volatile AlmeTorDao _almeTorDao;

  // Cached DAO for getBookmarkDao, null until first requested.
  private volatile BookmarkDao _bookmarkDao;

  // Cached DAO for getScreenUsageDao, null until first requested.
  private volatile ScreenUsageDao _screenUsageDao;

  // Builds the helper that opens the database file. Schema work runs lazily, through the delegate,
  // when the helper first opens the file rather than when this method returns.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2, which RoomOpenHelper compares with the version stored
    // in the file to choose between create, migrate and plain open. The first string passed after
    // the delegate must equal the identity hash that createAllTables writes into
    // room_master_table, and the second is the legacy hash that RoomOpenHelper also accepts when
    // it checks an existing file. Changing any table definition here without changing these values
    // in step makes Room reject existing files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when RoomOpenHelper sees a new, empty database. IF NOT EXISTS makes each
      // statement harmless if it runs again, for example after dropAllTables during a destructive
      // migration.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id carries no NOT NULL here, but as an INTEGER PRIMARY KEY it is the rowid alias, so
        // inserting a null id makes SQLite assign the next number. onValidateSchema must keep id's
        // notNull flag false for this table to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DummyEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `video_myid` INTEGER, `video_category` TEXT, `display_order` INTEGER, `active_status` TEXT, `parent` TEXT)");
        // The unique index allows one row per video_myid value. SQLite treats NULLs as distinct in
        // a unique index, so many rows with a null video_myid can coexist.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DummyEntity_video_myid` ON `DummyEntity` (`video_myid`)");
        // Only interiorUpdate and exteriorUpdate are NOT NULL here. Inserting a row where either
        // is null fails with a constraint error, while every other column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `threesixty` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exteriorPath` TEXT, `interiorPath` TEXT, `exteriorVersion` INTEGER, `interiorVersion` INTEGER, `vehicleID` TEXT, `interiorUpdate` INTEGER NOT NULL, `exteriorUpdate` INTEGER NOT NULL)");
        // Keeps at most one row per non-null vehicleID. Whether a repeat insert fails or replaces
        // the row depends on the conflict strategy the DAO uses.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_threesixty_vehicleID` ON `threesixty` (`vehicleID`)");
        // The last column is quoted with backticks because INDEX is an SQL keyword. Inserts must
        // supply descriptionOrder, SubCategoryFeatureName, featureActiveStatus, isBookmarked and
        // SubCategoryFeatureNameUp, which are NOT NULL here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlmeTor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `CategoryID` TEXT, `SubCategoryID` TEXT, `type` TEXT, `descriptionName` TEXT, `assetName` TEXT, `description` TEXT, `descriptionOrder` INTEGER NOT NULL, `SubCategorySubID` TEXT, `SubCategoryFeatureName` TEXT NOT NULL, `searchKeyWord` TEXT, `featureActiveStatus` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `imageId` TEXT, `vgContentId` TEXT, `pdfUrl` TEXT, `SubCategoryFeatureNameUp` TEXT NOT NULL, `subCategory4Subid` TEXT, `subCategory5Subid` TEXT, `index` TEXT)");
        // Uniqueness spans six columns, so two rows conflict only when all six values match. A
        // null in any of the five nullable key columns makes the row distinct from every other.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlmeTor_VehicleID_VariantID_CategoryID_SubCategoryID_vgContentId_descriptionOrder` ON `AlmeTor` (`VehicleID`, `VariantID`, `CategoryID`, `SubCategoryID`, `vgContentId`, `descriptionOrder`)");
        // Category rows are keyed by vehicle, variant and category id. categoryOrder and
        // categoryStatus are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlmeTorCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `categoryId` TEXT, `categoryOrder` INTEGER NOT NULL, `categoryStatus` INTEGER NOT NULL, `categoryName` TEXT, `categoryPreviewImage` TEXT, `searchKeyWord` TEXT)");
        // Each following list table reuses this key and adds one more id column. For example, the
        // Subcategory key is this key plus subCategoryId, and the Sub5List key ends with
        // subCategorySub5Id, for seven columns in all.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlmeTorCategory_VehicleID_VariantID_categoryId` ON `AlmeTorCategory` (`VehicleID`, `VariantID`, `categoryId`)");
        // Same shape as the category table, one id column deeper, with subCategoryOrder and
        // subCategoryStatus NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlmeTorSubcategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `categoryId` TEXT, `subCategoryId` TEXT, `subCategoryOrder` INTEGER NOT NULL, `subCategoryStatus` INTEGER NOT NULL, `subCategoryName` TEXT, `subCategoryPreviewImage` TEXT, `searchKeyWord` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlmeTorSubcategory_VehicleID_VariantID_categoryId_subCategoryId` ON `AlmeTorSubcategory` (`VehicleID`, `VariantID`, `categoryId`, `subCategoryId`)");
        // Adds subCategorySubId to the subcategory columns; the order and status columns again are
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlmeTorSubcategorySubList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `categoryId` TEXT, `subCategoryId` TEXT, `subCategorySubId` TEXT, `subCategorySubOrder` INTEGER NOT NULL, `subCategorySubStatus` INTEGER NOT NULL, `subCategorySubName` TEXT, `subCategorySubPreviewImage` TEXT, `searchKeyWord` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlmeTorSubcategorySubList_VehicleID_VariantID_categoryId_subCategoryId_subCategorySubId` ON `AlmeTorSubcategorySubList` (`VehicleID`, `VariantID`, `categoryId`, `subCategoryId`, `subCategorySubId`)");
        // currentMillis is the only NOT NULL column besides id. isBookMarked is a nullable INTEGER
        // here, while AlmeTor.isBookmarked is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BookmarkMenu` TEXT, `VehicleID` TEXT, `VariantID` TEXT, `mobileNo` TEXT, `UUID` TEXT, `CategoryID` TEXT, `SubCategoryID` TEXT, `SubcategorySubID` TEXT, `SubcategorySub4ID` TEXT, `SubcategorySub5ID` TEXT, `isBookMarked` INTEGER, `FeatureId` TEXT, `titleName` TEXT, `imageName` TEXT, `currentMillis` INTEGER NOT NULL)");
        // A user's bookmark is unique per mobileNo, VehicleID, VariantID and UUID. Rows with a
        // null in any of those four columns never conflict with each other.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Bookmarks_mobileNo_VehicleID_VariantID_UUID` ON `Bookmarks` (`mobileNo`, `VehicleID`, `VariantID`, `UUID`)");
        // id is declared near the end of the column list, and the table has no index, so duplicate
        // usage rows are allowed. Column position does not matter to validation, which matches
        // columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScreenUsageCount` (`chassis` TEXT, `vehicle` TEXT, `datetime` TEXT, `mobile_no` TEXT, `module` TEXT, `vg_content` TEXT, `banner` TEXT, `wi` TEXT, `symbol_scanner` TEXT, `hotspot_360` TEXT, `owners_manual` TEXT, `vg_quick_help` TEXT, `wi_quick_help` TEXT, `vg_exterior_interior` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flag` INTEGER)");
        // Besides the deeper key, this table has a NOT NULL CategoryLevel integer that the Sub5
        // table lacks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlmeTorSubcategorySub4List` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `categoryId` TEXT, `subCategoryId` TEXT, `subCategorySubId` TEXT, `subCategorySub4Id` TEXT, `subCategorySub4Order` INTEGER NOT NULL, `subCategorySub4Status` INTEGER NOT NULL, `subCategorySub4Name` TEXT, `subCategorySub4PreviewImage` TEXT, `searchKeyWord` TEXT, `CategoryLevel` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlmeTorSubcategorySub4List_VehicleID_VariantID_categoryId_subCategoryId_subCategorySubId_subCategorySub4Id` ON `AlmeTorSubcategorySub4List` (`VehicleID`, `VariantID`, `categoryId`, `subCategoryId`, `subCategorySubId`, `subCategorySub4Id`)");
        // Extends the Sub4 key with subCategorySub5Id and has 13 columns, the same count as the
        // Sub4 table but without CategoryLevel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlmeTorSubcategorySub5List` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `categoryId` TEXT, `subCategoryId` TEXT, `subCategorySubId` TEXT, `subCategorySub4Id` TEXT, `subCategorySub5Id` TEXT, `subCategorySub5Order` INTEGER NOT NULL, `subCategorySub5Status` INTEGER NOT NULL, `subCategorySub5Name` TEXT, `subCategorySub5PreviewImage` TEXT, `searchKeyWord` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlmeTorSubcategorySub5List_VehicleID_VariantID_categoryId_subCategoryId_subCategorySubId_subCategorySub4Id_subCategorySub5Id` ON `AlmeTorSubcategorySub5List` (`VehicleID`, `VariantID`, `categoryId`, `subCategoryId`, `subCategorySubId`, `subCategorySub4Id`, `subCategorySub5Id`)");
        // room_master_table is the table Room reads to compare the stored identity hash with the
        // one this class expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so a rerun overwrites the hash
        // instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd9a8aec6043f82ffa555e3d4527ece6')");
      }

      // Used for a destructive migration, after which RoomOpenHelper recreates the schema through
      // createAllTables. Dropping a table also drops its indexes, so no separate DROP INDEX is
      // needed. All data in the ten tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DummyEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `threesixty`");
        _db.execSQL("DROP TABLE IF EXISTS `AlmeTor`");
        _db.execSQL("DROP TABLE IF EXISTS `AlmeTorCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `AlmeTorSubcategory`");
        _db.execSQL("DROP TABLE IF EXISTS `AlmeTorSubcategorySubList`");
        _db.execSQL("DROP TABLE IF EXISTS `Bookmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `ScreenUsageCount`");
        _db.execSQL("DROP TABLE IF EXISTS `AlmeTorSubcategorySub4List`");
        _db.execSQL("DROP TABLE IF EXISTS `AlmeTorSubcategorySub5List`");
        // mCallbacks is null when no callbacks were registered on the builder. The loop runs only
        // after every table is gone, so callbacks see the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables have been created for a new file. It only forwards to registered
      // callbacks, in registration order, for example to seed data.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, whether the file was just created, migrated or already current.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker, and both must happen
        // before the listeners run. Otherwise a listener that queries through Room would find it
        // uninitialised.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears Room's FTS content sync triggers before any migration statements run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Does nothing after migration; validation of the migrated schema happens separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table in turn, reads the actual layout from the file
      // through TableInfo.read, and stops at the first table that differs. RoomOpenHelper turns a
      // false result into an exception that carries the message built below, so the app cannot run
      // against a mismatched file.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each map is sized to the table's column count, six here. A Column entry gives the name,
        // declared type, NOT NULL flag, primary key position (1 for id, 0 for non-key columns),
        // default value and the origin marker.
        final HashMap<String, TableInfo.Column> _columnsDummyEntity = new HashMap<String, TableInfo.Column>(6);
        // notNull is false for id here because this table's DDL omits NOT NULL on id. For AlmeTor
        // the same column says true, matching its NOT NULL declaration.
        _columnsDummyEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDummyEntity.put("video_myid", new TableInfo.Column("video_myid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDummyEntity.put("video_category", new TableInfo.Column("video_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDummyEntity.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDummyEntity.put("active_status", new TableInfo.Column("active_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDummyEntity.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys, so each expected set is empty and must match an
        // empty set read from the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDummyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDummyEntity = new HashSet<TableInfo.Index>(1);
        // An Index entry gives the name, the unique flag, the columns in order and the sort order
        // of each column. The name must match the CREATE INDEX statement exactly.
        _indicesDummyEntity.add(new TableInfo.Index("index_DummyEntity_video_myid", true, Arrays.asList("video_myid"), Arrays.asList("ASC")));
        final TableInfo _infoDummyEntity = new TableInfo("DummyEntity", _columnsDummyEntity, _foreignKeysDummyEntity, _indicesDummyEntity);
        // If the table is missing, the read finds no columns, so the comparison below fails and
        // the Found part of the message lists none.
        final TableInfo _existingDummyEntity = TableInfo.read(_db, "DummyEntity");
        // The comparison covers table name, columns and foreign keys. Indices are compared
        // whenever both sides have them, so an extra or renamed index in the file also fails
        // validation.
        if (!_infoDummyEntity.equals(_existingDummyEntity)) {
          // The message names the table and the entity class mapped to it, then prints both
          // layouts, which shows exactly which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "DummyEntity(com.fenlanix.digitalownersmanual.data.local.db.entity.DummyEntity).\n"
                  + " Expected:\n" + _infoDummyEntity + "\n"
                  + " Found:\n" + _existingDummyEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsthreesixty = new HashMap<String, TableInfo.Column>(8);
        _columnsthreesixty.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsthreesixty.put("exteriorPath", new TableInfo.Column("exteriorPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsthreesixty.put("interiorPath", new TableInfo.Column("interiorPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsthreesixty.put("exteriorVersion", new TableInfo.Column("exteriorVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsthreesixty.put("interiorVersion", new TableInfo.Column("interiorVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsthreesixty.put("vehicleID", new TableInfo.Column("vehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // interiorUpdate and exteriorUpdate are the only columns flagged true in this table,
        // mirroring their NOT NULL declarations.
        _columnsthreesixty.put("interiorUpdate", new TableInfo.Column("interiorUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsthreesixty.put("exteriorUpdate", new TableInfo.Column("exteriorUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysthreesixty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesthreesixty = new HashSet<TableInfo.Index>(1);
        _indicesthreesixty.add(new TableInfo.Index("index_threesixty_vehicleID", true, Arrays.asList("vehicleID"), Arrays.asList("ASC")));
        final TableInfo _infothreesixty = new TableInfo("threesixty", _columnsthreesixty, _foreignKeysthreesixty, _indicesthreesixty);
        final TableInfo _existingthreesixty = TableInfo.read(_db, "threesixty");
        if (!_infothreesixty.equals(_existingthreesixty)) {
          return new RoomOpenHelper.ValidationResult(false, "threesixty(com.fenlanix.digitalownersmanual.data.local.db.entity.ThreeSixtyMessage).\n"
                  + " Expected:\n" + _infothreesixty + "\n"
                  + " Found:\n" + _existingthreesixty);
        }
        // AlmeTor has 22 columns, the widest table here.
        final HashMap<String, TableInfo.Column> _columnsAlmeTor = new HashMap<String, TableInfo.Column>(22);
        // Unlike DummyEntity and threesixty, id here is declared NOT NULL in the DDL, so the flag
        // is true.
        _columnsAlmeTor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("CategoryID", new TableInfo.Column("CategoryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("SubCategoryID", new TableInfo.Column("SubCategoryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("descriptionName", new TableInfo.Column("descriptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("assetName", new TableInfo.Column("assetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // descriptionOrder is NOT NULL and also the last column of the unique index, so two rows
        // that differ only in descriptionOrder can coexist.
        _columnsAlmeTor.put("descriptionOrder", new TableInfo.Column("descriptionOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("SubCategorySubID", new TableInfo.Column("SubCategorySubID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This and SubCategoryFeatureNameUp are the only NOT NULL text columns in the table.
        _columnsAlmeTor.put("SubCategoryFeatureName", new TableInfo.Column("SubCategoryFeatureName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("featureActiveStatus", new TableInfo.Column("featureActiveStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("vgContentId", new TableInfo.Column("vgContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("SubCategoryFeatureNameUp", new TableInfo.Column("SubCategoryFeatureNameUp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("subCategory4Subid", new TableInfo.Column("subCategory4Subid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTor.put("subCategory5Subid", new TableInfo.Column("subCategory5Subid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is the bare name, without the backticks the DDL needs for this keyword.
        _columnsAlmeTor.put("index", new TableInfo.Column("index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlmeTor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlmeTor = new HashSet<TableInfo.Index>(1);
        // The column list is compared in order, so reordering the columns in the CREATE INDEX
        // statement without changing this list fails validation. Six columns, each sorted
        // ascending.
        _indicesAlmeTor.add(new TableInfo.Index("index_AlmeTor_VehicleID_VariantID_CategoryID_SubCategoryID_vgContentId_descriptionOrder", true, Arrays.asList("VehicleID","VariantID","CategoryID","SubCategoryID","vgContentId","descriptionOrder"), Arrays.asList("ASC","ASC","ASC","ASC","ASC","ASC")));
        final TableInfo _infoAlmeTor = new TableInfo("AlmeTor", _columnsAlmeTor, _foreignKeysAlmeTor, _indicesAlmeTor);
        final TableInfo _existingAlmeTor = TableInfo.read(_db, "AlmeTor");
        if (!_infoAlmeTor.equals(_existingAlmeTor)) {
          return new RoomOpenHelper.ValidationResult(false, "AlmeTor(com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO).\n"
                  + " Expected:\n" + _infoAlmeTor + "\n"
                  + " Found:\n" + _existingAlmeTor);
        }
        // Nine columns: id, three key columns, order, status, name, preview image and search
        // keyword.
        final HashMap<String, TableInfo.Column> _columnsAlmeTorCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsAlmeTorCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorCategory.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorCategory.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorCategory.put("categoryOrder", new TableInfo.Column("categoryOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorCategory.put("categoryStatus", new TableInfo.Column("categoryStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorCategory.put("categoryPreviewImage", new TableInfo.Column("categoryPreviewImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorCategory.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlmeTorCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlmeTorCategory = new HashSet<TableInfo.Index>(1);
        // Three-column unique key. Each deeper table below checks a key that is this one plus one
        // more column.
        _indicesAlmeTorCategory.add(new TableInfo.Index("index_AlmeTorCategory_VehicleID_VariantID_categoryId", true, Arrays.asList("VehicleID","VariantID","categoryId"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoAlmeTorCategory = new TableInfo("AlmeTorCategory", _columnsAlmeTorCategory, _foreignKeysAlmeTorCategory, _indicesAlmeTorCategory);
        final TableInfo _existingAlmeTorCategory = TableInfo.read(_db, "AlmeTorCategory");
        if (!_infoAlmeTorCategory.equals(_existingAlmeTorCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "AlmeTorCategory(com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorCategoryDTO).\n"
                  + " Expected:\n" + _infoAlmeTorCategory + "\n"
                  + " Found:\n" + _existingAlmeTorCategory);
        }
        // Ten columns, one more than the category table because of subCategoryId.
        final HashMap<String, TableInfo.Column> _columnsAlmeTorSubcategory = new HashMap<String, TableInfo.Column>(10);
        _columnsAlmeTorSubcategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategory.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategory.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategory.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategory.put("subCategoryOrder", new TableInfo.Column("subCategoryOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategory.put("subCategoryStatus", new TableInfo.Column("subCategoryStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategory.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategory.put("subCategoryPreviewImage", new TableInfo.Column("subCategoryPreviewImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategory.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlmeTorSubcategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlmeTorSubcategory = new HashSet<TableInfo.Index>(1);
        // Four-column key: the category key plus subCategoryId.
        _indicesAlmeTorSubcategory.add(new TableInfo.Index("index_AlmeTorSubcategory_VehicleID_VariantID_categoryId_subCategoryId", true, Arrays.asList("VehicleID","VariantID","categoryId","subCategoryId"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoAlmeTorSubcategory = new TableInfo("AlmeTorSubcategory", _columnsAlmeTorSubcategory, _foreignKeysAlmeTorSubcategory, _indicesAlmeTorSubcategory);
        final TableInfo _existingAlmeTorSubcategory = TableInfo.read(_db, "AlmeTorSubcategory");
        if (!_infoAlmeTorSubcategory.equals(_existingAlmeTorSubcategory)) {
          return new RoomOpenHelper.ValidationResult(false, "AlmeTorSubcategory(com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategoryDTO).\n"
                  + " Expected:\n" + _infoAlmeTorSubcategory + "\n"
                  + " Found:\n" + _existingAlmeTorSubcategory);
        }
        // Eleven columns, adding subCategorySubId to the subcategory layout.
        final HashMap<String, TableInfo.Column> _columnsAlmeTorSubcategorySubList = new HashMap<String, TableInfo.Column>(11);
        _columnsAlmeTorSubcategorySubList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySubList.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySubList.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySubList.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySubList.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySubList.put("subCategorySubId", new TableInfo.Column("subCategorySubId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySubList.put("subCategorySubOrder", new TableInfo.Column("subCategorySubOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySubList.put("subCategorySubStatus", new TableInfo.Column("subCategorySubStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySubList.put("subCategorySubName", new TableInfo.Column("subCategorySubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySubList.put("subCategorySubPreviewImage", new TableInfo.Column("subCategorySubPreviewImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySubList.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlmeTorSubcategorySubList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlmeTorSubcategorySubList = new HashSet<TableInfo.Index>(1);
        // Five-column key ending in subCategorySubId.
        _indicesAlmeTorSubcategorySubList.add(new TableInfo.Index("index_AlmeTorSubcategorySubList_VehicleID_VariantID_categoryId_subCategoryId_subCategorySubId", true, Arrays.asList("VehicleID","VariantID","categoryId","subCategoryId","subCategorySubId"), Arrays.asList("ASC","ASC","ASC","ASC","ASC")));
        final TableInfo _infoAlmeTorSubcategorySubList = new TableInfo("AlmeTorSubcategorySubList", _columnsAlmeTorSubcategorySubList, _foreignKeysAlmeTorSubcategorySubList, _indicesAlmeTorSubcategorySubList);
        final TableInfo _existingAlmeTorSubcategorySubList = TableInfo.read(_db, "AlmeTorSubcategorySubList");
        if (!_infoAlmeTorSubcategorySubList.equals(_existingAlmeTorSubcategorySubList)) {
          return new RoomOpenHelper.ValidationResult(false, "AlmeTorSubcategorySubList(com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySubListDTO).\n"
                  + " Expected:\n" + _infoAlmeTorSubcategorySubList + "\n"
                  + " Found:\n" + _existingAlmeTorSubcategorySubList);
        }
        // Sixteen columns. Apart from id, currentMillis is the only one checked as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(16);
        _columnsBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("BookmarkMenu", new TableInfo.Column("BookmarkMenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("UUID", new TableInfo.Column("UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("CategoryID", new TableInfo.Column("CategoryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("SubCategoryID", new TableInfo.Column("SubCategoryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("SubcategorySubID", new TableInfo.Column("SubcategorySubID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("SubcategorySub4ID", new TableInfo.Column("SubcategorySub4ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("SubcategorySub5ID", new TableInfo.Column("SubcategorySub5ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("isBookMarked", new TableInfo.Column("isBookMarked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("FeatureId", new TableInfo.Column("FeatureId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("titleName", new TableInfo.Column("titleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Flagged true to match the NOT NULL declaration, so a bookmark insert must always supply
        // currentMillis.
        _columnsBookmarks.put("currentMillis", new TableInfo.Column("currentMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(1);
        // Column order here must follow the CREATE INDEX statement: mobileNo first, then
        // VehicleID, VariantID and UUID.
        _indicesBookmarks.add(new TableInfo.Index("index_Bookmarks_mobileNo_VehicleID_VariantID_UUID", true, Arrays.asList("mobileNo","VehicleID","VariantID","UUID"), Arrays.asList("ASC","ASC","ASC","ASC")));
        final TableInfo _infoBookmarks = new TableInfo("Bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        final TableInfo _existingBookmarks = TableInfo.read(_db, "Bookmarks");
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "Bookmarks(com.fenlanix.digitalownersmanual.data.local.db.entity.Bookmarks).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        // Sixteen columns with no index. The only primary key column is id, even though it is
        // added fifteenth.
        final HashMap<String, TableInfo.Column> _columnsScreenUsageCount = new HashMap<String, TableInfo.Column>(16);
        _columnsScreenUsageCount.put("chassis", new TableInfo.Column("chassis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("vehicle", new TableInfo.Column("vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("vg_content", new TableInfo.Column("vg_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("wi", new TableInfo.Column("wi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("symbol_scanner", new TableInfo.Column("symbol_scanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("hotspot_360", new TableInfo.Column("hotspot_360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("owners_manual", new TableInfo.Column("owners_manual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("vg_quick_help", new TableInfo.Column("vg_quick_help", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("wi_quick_help", new TableInfo.Column("wi_quick_help", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("vg_exterior_interior", new TableInfo.Column("vg_exterior_interior", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary key position 1 marks id as the sole key column; its place among the map entries
        // has no effect.
        _columnsScreenUsageCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenUsageCount.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenUsageCount = new HashSet<TableInfo.ForeignKey>(0);
        // Empty because the DDL creates no index for this table. Adding an index to the file
        // without adding it here makes validation fail.
        final HashSet<TableInfo.Index> _indicesScreenUsageCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenUsageCount = new TableInfo("ScreenUsageCount", _columnsScreenUsageCount, _foreignKeysScreenUsageCount, _indicesScreenUsageCount);
        final TableInfo _existingScreenUsageCount = TableInfo.read(_db, "ScreenUsageCount");
        if (!_infoScreenUsageCount.equals(_existingScreenUsageCount)) {
          return new RoomOpenHelper.ValidationResult(false, "ScreenUsageCount(com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount).\n"
                  + " Expected:\n" + _infoScreenUsageCount + "\n"
                  + " Found:\n" + _existingScreenUsageCount);
        }
        // Thirteen columns, including the NOT NULL CategoryLevel that only this table has.
        final HashMap<String, TableInfo.Column> _columnsAlmeTorSubcategorySub4List = new HashMap<String, TableInfo.Column>(13);
        _columnsAlmeTorSubcategorySub4List.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("subCategorySubId", new TableInfo.Column("subCategorySubId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("subCategorySub4Id", new TableInfo.Column("subCategorySub4Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("subCategorySub4Order", new TableInfo.Column("subCategorySub4Order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("subCategorySub4Status", new TableInfo.Column("subCategorySub4Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("subCategorySub4Name", new TableInfo.Column("subCategorySub4Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("subCategorySub4PreviewImage", new TableInfo.Column("subCategorySub4PreviewImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub4List.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // CategoryLevel is flagged true to match its NOT NULL declaration.
        _columnsAlmeTorSubcategorySub4List.put("CategoryLevel", new TableInfo.Column("CategoryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlmeTorSubcategorySub4List = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlmeTorSubcategorySub4List = new HashSet<TableInfo.Index>(1);
        // Six-column key: the SubList key plus subCategorySub4Id.
        _indicesAlmeTorSubcategorySub4List.add(new TableInfo.Index("index_AlmeTorSubcategorySub4List_VehicleID_VariantID_categoryId_subCategoryId_subCategorySubId_subCategorySub4Id", true, Arrays.asList("VehicleID","VariantID","categoryId","subCategoryId","subCategorySubId","subCategorySub4Id"), Arrays.asList("ASC","ASC","ASC","ASC","ASC","ASC")));
        final TableInfo _infoAlmeTorSubcategorySub4List = new TableInfo("AlmeTorSubcategorySub4List", _columnsAlmeTorSubcategorySub4List, _foreignKeysAlmeTorSubcategorySub4List, _indicesAlmeTorSubcategorySub4List);
        final TableInfo _existingAlmeTorSubcategorySub4List = TableInfo.read(_db, "AlmeTorSubcategorySub4List");
        if (!_infoAlmeTorSubcategorySub4List.equals(_existingAlmeTorSubcategorySub4List)) {
          return new RoomOpenHelper.ValidationResult(false, "AlmeTorSubcategorySub4List(com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub4ListDTO).\n"
                  + " Expected:\n" + _infoAlmeTorSubcategorySub4List + "\n"
                  + " Found:\n" + _existingAlmeTorSubcategorySub4List);
        }
        // Thirteen columns: the Sub4 key columns plus subCategorySub5Id, with no CategoryLevel.
        final HashMap<String, TableInfo.Column> _columnsAlmeTorSubcategorySub5List = new HashMap<String, TableInfo.Column>(13);
        _columnsAlmeTorSubcategorySub5List.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("subCategorySubId", new TableInfo.Column("subCategorySubId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("subCategorySub4Id", new TableInfo.Column("subCategorySub4Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("subCategorySub5Id", new TableInfo.Column("subCategorySub5Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("subCategorySub5Order", new TableInfo.Column("subCategorySub5Order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("subCategorySub5Status", new TableInfo.Column("subCategorySub5Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("subCategorySub5Name", new TableInfo.Column("subCategorySub5Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("subCategorySub5PreviewImage", new TableInfo.Column("subCategorySub5PreviewImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlmeTorSubcategorySub5List.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlmeTorSubcategorySub5List = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlmeTorSubcategorySub5List = new HashSet<TableInfo.Index>(1);
        // Seven-column key, the longest here, ending in subCategorySub5Id.
        _indicesAlmeTorSubcategorySub5List.add(new TableInfo.Index("index_AlmeTorSubcategorySub5List_VehicleID_VariantID_categoryId_subCategoryId_subCategorySubId_subCategorySub4Id_subCategorySub5Id", true, Arrays.asList("VehicleID","VariantID","categoryId","subCategoryId","subCategorySubId","subCategorySub4Id","subCategorySub5Id"), Arrays.asList("ASC","ASC","ASC","ASC","ASC","ASC","ASC")));
        final TableInfo _infoAlmeTorSubcategorySub5List = new TableInfo("AlmeTorSubcategorySub5List", _columnsAlmeTorSubcategorySub5List, _foreignKeysAlmeTorSubcategorySub5List, _indicesAlmeTorSubcategorySub5List);
        final TableInfo _existingAlmeTorSubcategorySub5List = TableInfo.read(_db, "AlmeTorSubcategorySub5List");
        if (!_infoAlmeTorSubcategorySub5List.equals(_existingAlmeTorSubcategorySub5List)) {
          return new RoomOpenHelper.ValidationResult(false, "AlmeTorSubcategorySub5List(com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub5ListDTO).\n"
                  + " Expected:\n" + _infoAlmeTorSubcategorySub5List + "\n"
                  + " Found:\n" + _existingAlmeTorSubcategorySub5List);
        }
        // Reached only after all ten tables matched. A single mismatch returns earlier with that
        // table's details.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cd9a8aec6043f82ffa555e3d4527ece6", "2b963727f9d5ff7df5b70ed71c99d25e");
    // The helper's configuration takes the context and file name from Room's
    // DatabaseConfiguration. A null name gives an in-memory database. The callback built above
    // receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so the SQLite implementation can be swapped there. The
    // helper opens no file until a database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers. Both maps are empty because there are no FTS
  // shadow tables and no views. A table left out of the list would not notify its observers after
  // a write.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DummyEntity","threesixty","AlmeTor","AlmeTorCategory","AlmeTorSubcategory","AlmeTorSubcategorySubList","Bookmarks","ScreenUsageCount","AlmeTorSubcategorySub4List","AlmeTorSubcategorySub5List");
  }

  // Deletes every row from all ten tables in one transaction while keeping the schema. Either all
  // deletions commit or none do.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // May open, create or migrate the file if this is the first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the RoomDatabase transaction methods rather than the raw database, so the
      // invalidation tracker sees the change and notifies observers of the cleared tables.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the DELETE statements does not matter.
      _db.execSQL("DELETE FROM `DummyEntity`");
      _db.execSQL("DELETE FROM `threesixty`");
      _db.execSQL("DELETE FROM `AlmeTor`");
      _db.execSQL("DELETE FROM `AlmeTorCategory`");
      _db.execSQL("DELETE FROM `AlmeTorSubcategory`");
      _db.execSQL("DELETE FROM `AlmeTorSubcategorySubList`");
      _db.execSQL("DELETE FROM `Bookmarks`");
      _db.execSQL("DELETE FROM `ScreenUsageCount`");
      _db.execSQL("DELETE FROM `AlmeTorSubcategorySub4List`");
      _db.execSQL("DELETE FROM `AlmeTorSubcategorySub5List`");
      // Without this call, endTransaction rolls back and the tables keep their rows. It is skipped
      // when any DELETE throws.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE threw, rolling back in that case. The exception still propagates
      // after the rest of the finally block runs.
      super.endTransaction();
      // A full checkpoint moves write-ahead log pages into the main file so the VACUUM below can
      // shrink it. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller already holds an outer
      // transaction, for example when clearAllTables runs inside runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation requires, so Room can
  // check at build time that each of them was supplied. Five DAOs are listed, one more than the
  // getters below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DummyEntityDao.class, DummyEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThreeSixtyDao.class, ThreeSixtyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlmeTorDao.class, AlmeTorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenUsageDao.class, ScreenUsageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are defined. Moving from another schema version needs a migration
  // registered on the builder, or destructive fallback, which then runs dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list; calling add on it
    // throws UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation. The first read skips the lock once the field is set, and the
  // second check inside the lock stops two threads that both saw null from creating two instances.
  // For example, if threads A and B both find null, A builds the DAO under the lock, and B then
  // sees it set and returns the same object.
  @Override
  public BookmarkDao getBookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      // The lock is the database object itself, shared with the other three getters, so the first
      // creation of one DAO briefly blocks the first creation of another.
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  // Same double-checked pattern as getBookmarkDao, caching in _screenUsageDao.
  @Override
  public ScreenUsageDao getScreenUsageDao() {
    if (_screenUsageDao != null) {
      return _screenUsageDao;
    } else {
      synchronized(this) {
        if(_screenUsageDao == null) {
          _screenUsageDao = new ScreenUsageDao_Impl(this);
        }
        return _screenUsageDao;
      }
    }
  }

  // Same double-checked pattern, caching in _threeSixtyDao.
  @Override
  public ThreeSixtyDao getThreeSixtyDao() {
    if (_threeSixtyDao != null) {
      return _threeSixtyDao;
    } else {
      synchronized(this) {
        if(_threeSixtyDao == null) {
          _threeSixtyDao = new ThreeSixtyDao_Impl(this);
        }
        return _threeSixtyDao;
      }
    }
  }

  // Same double-checked pattern, caching in _almeTorDao. Each getter returns one shared instance
  // for the life of this database object.
  @Override
  public AlmeTorDao getAlmeTorDao() {
    if (_almeTorDao != null) {
      return _almeTorDao;
    } else {
      synchronized(this) {
        if(_almeTorDao == null) {
          _almeTorDao = new AlmeTorDao_Impl(this);
        }
        return _almeTorDao;
      }
    }
  }
}
