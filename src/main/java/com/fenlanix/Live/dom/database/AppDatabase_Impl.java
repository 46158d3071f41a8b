/*
 * Creates, checks and opens the app's SQLite database through Room. It holds the SQL for sixteen
 * tables and their unique indexes, the expected layout used to check an existing file, and a
 * lazily built DAO object for each accessor. createOpenHelper wires an anonymous
 * RoomOpenHelper.Delegate into the configured SQLite helper. A new file then runs createAllTables,
 * a version change runs migrations or the drop-and-recreate path, and every open stores the
 * connection and starts invalidation tracking. The CREATE statements, the onValidateSchema
 * expectations, the tracker's table list, the lists in dropAllTables and clearAllTables, and the
 * stored identity hash all describe the same schema and must change together.
 */
package com.fenlanix.Live.dom.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenlanix.Live.dom.database.dao.BannerDao;
import com.fenlanix.Live.dom.database.dao.BannerDao_Impl;
import com.fenlanix.Live.dom.database.dao.BookmarkDao;
import com.fenlanix.Live.dom.database.dao.BookmarkDao_Impl;
import com.fenlanix.Live.dom.database.dao.LanvoTraDao;
import com.fenlanix.Live.dom.database.dao.LanvoTraDao_Impl;
import com.fenlanix.Live.dom.database.dao.LanvoTraSendOfflineDao;
import com.fenlanix.Live.dom.database.dao.LanvoTraSendOfflineDao_Impl;
import com.fenlanix.Live.dom.database.dao.VariantListDao;
import com.fenlanix.Live.dom.database.dao.VariantListDao_Impl;
import com.fenlanix.Live.dom.database.dao.VehicleListDao;
import com.fenlanix.Live.dom.database.dao.VehicleListDao_Impl;
import com.fenlanix.Live.dom.database.dao.AlmeTorDao;
import com.fenlanix.Live.dom.database.dao.AlmeTorDao_Impl;
import com.fenlanix.Live.dom.database.dao.WarningIndicatorsDao;
import com.fenlanix.Live.dom.database.dao.WarningIndicatorsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of AppDatabase that supplies what the base class asks for: the open helper, the
 * invalidation tracker, the converter map and the DAO instances. The annotation only silences
 * unchecked and deprecation warnings across the class and has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Cached VariantListDao, built on the first call to variantListDao() and never replaced after
    // that. It is volatile, so a thread that reads it without the lock sees either null or a fully
    // built object, never a half-constructed one.
    private volatile VariantListDao _variantListDao;

    // Cached result of vehicleListDao(). It stays null until the first call and then holds that
    // one instance, published through the same volatile read the accessor makes before locking.
    private volatile VehicleListDao _vehicleListDao;

    // Holds the WarningIndicatorsDao that warningIndicatorsDao() creates on first use; every later
    // call returns this same object.
    private volatile WarningIndicatorsDao _warningIndicatorsDao;

    // The single AlmeTorDao instance, filled in lazily by almeTorDao() while it holds the database
    // object's monitor.
    private volatile AlmeTorDao _almeTorDao;

    // Lazily created LanvoTraSendOfflineDao returned by lanvoTraSendOfflineDao(); null means no
    // caller has asked for it yet.
    private volatile LanvoTraSendOfflineDao _lanvoTraSendOfflineDao;

    // Lazily created LanvoTraDao. lanvoTraDao() sets it once inside its synchronized block, and
    // later calls read it without taking the lock.
    private volatile LanvoTraDao _lanvoTraDao;

    // Cached BookmarkDao handed out by bookmarkDao(), created with this database as its only
    // constructor argument.
    private volatile BookmarkDao _bookmarkDao;

    // Builds the SupportSQLiteOpenHelper that the base class uses for its connections. No file is
    // touched here. The callback built below runs only when a readable or writable database is
    // first requested, and it then decides whether to create the schema, upgrade it, or just check
    // it and open.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper wraps the delegate below with schema version 1. On an empty file it runs
        // createAllTables and then onCreate. When the stored version differs, it looks for
        // migrations in the configuration and runs onPreMigrate, each step, onValidateSchema and
        // onPostMigrate; if none fits and destructive migration is allowed, it runs dropAllTables
        // and then createAllTables. On open it compares the hash stored in room_master_table with
        // the two strings passed after the delegate, the second being the older hash form, and the
        // open fails if neither matches.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates every table and index on a database that has none. Each statement uses IF
            // NOT EXISTS, so running it again right after dropAllTables, or on a file where some
            // tables survived, does not fail. An existing table with a different layout is left as
            // it is and is not rebuilt here.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // VehicleList pairs an autoincrement id with per-vehicle current/new version
                // integers (AR, ThreeSixty, Manual) and flags, all declared NOT NULL, so an insert
                // that leaves any of them null fails with a constraint error. TEXT columns such as
                // ArList and VehicleThreeSixtyDegree accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VehicleName` TEXT, `VehicleImageURL` TEXT, `IsDOMVehicle` INTEGER NOT NULL, `VehicleTotalSize` INTEGER NOT NULL, `VehicleDisplayOrder` INTEGER NOT NULL, `IsActive` INTEGER NOT NULL, `ArList` TEXT, `ARCurrentVersion` INTEGER NOT NULL, `ARNewVersion` INTEGER NOT NULL, `VehicleThreeSixtyDegree` TEXT, `VehicleAssetVersion` TEXT, `ThreeSixtyCurrentVersion` INTEGER NOT NULL, `ThreeSixtyNewVersion` INTEGER NOT NULL, `baseAsset` INTEGER NOT NULL, `skip` INTEGER NOT NULL, `ManualCurrentVersion` INTEGER NOT NULL, `ManualNewVersion` INTEGER NOT NULL)");
                // The unique index is on VehicleID alone, so a second row with the same VehicleID
                // conflicts, and the DAO's conflict strategy decides what happens. SQLite treats
                // NULLs as distinct in a unique index, so two rows whose VehicleID is null are
                // both accepted.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_VehicleList_VehicleID` ON `VehicleList` (`VehicleID`)");
                // VariantList has 29 columns. Descriptive text sits alongside integer download and
                // unzip counters (totalUrl, downloadCount, unzipPercenatage, progressPercentage)
                // and flag columns. Every integer column is NOT NULL, while Status and Progress
                // are nullable text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VariantList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VehicleName` TEXT, `VariantID` TEXT, `VariantName` TEXT, `VariantImageURL` TEXT, `VariantDisplayOrder` INTEGER NOT NULL, `IsActive` INTEGER NOT NULL, `VariantTotalSize` INTEGER NOT NULL, `WarningIndicatorList` TEXT, `AlmeTorList` TEXT, `initiateDownload` INTEGER NOT NULL, `downloadCompleted` INTEGER NOT NULL, `Pause` INTEGER NOT NULL, `UnzipStarted` INTEGER NOT NULL, `unzipPercenatage` INTEGER NOT NULL, `totalUrl` INTEGER NOT NULL, `downloadCount` INTEGER NOT NULL, `WICurrentVersion` INTEGER NOT NULL, `WINewVersion` INTEGER NOT NULL, `VGCurrentVersion` INTEGER NOT NULL, `VGNewVersion` INTEGER NOT NULL, `networkAvailable` INTEGER NOT NULL, `baseAsset` INTEGER NOT NULL, `skip` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `progressPercentage` INTEGER NOT NULL, `Status` TEXT, `Progress` TEXT)");
                // Uniqueness is on the pair, not on VariantID alone: rows ("V1","A") and
                // ("V2","A") can coexist, but a second ("V1","A") row conflicts. A null in either
                // column exempts that row from the check.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_VariantList_VehicleID_VariantID` ON `VariantList` (`VehicleID`, `VariantID`)");
                // WarningIndicators holds 27 columns. List-like data such as featureImageListItem
                // and featureAssetList is stored as TEXT, and colorPK and clrPk are two separate
                // NOT NULL integer columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WarningIndicators` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `featureID` INTEGER NOT NULL, `hexaColor` TEXT, `featureName` TEXT, `featureDisplayTitleName` TEXT, `featureDescription` TEXT, `featureDisclaimer` TEXT, `featureActiveStatus` INTEGER NOT NULL, `orderID` INTEGER NOT NULL, `featureImageListItem` TEXT, `featureVideoName` TEXT, `isBookmarked` INTEGER NOT NULL, `colorName` TEXT, `colorDescription` TEXT, `featureIcon` TEXT, `colorPK` INTEGER NOT NULL, `colorDisplayOrder` INTEGER NOT NULL, `colorStatus` INTEGER NOT NULL, `ver` TEXT, `caution` TEXT, `notice` TEXT, `danger` TEXT, `warning` TEXT, `important` TEXT, `maintenanceTips` TEXT, `featureAssetList` TEXT, `clrPk` INTEGER NOT NULL)");
                // The unique key is featureName only, and this table has no VehicleID or VariantID
                // column. Two rows with the same featureName therefore cannot coexist even if
                // every other field differs. Rows whose featureName is null are never treated as
                // duplicates.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WarningIndicators_featureName` ON `WarningIndicators` (`featureName`)");
                // The `index` column must stay backtick-quoted here and in any SQL that names it,
                // because INDEX is an SQL keyword; without the quotes the statement would not
                // parse.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AlmeTor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `CategoryID` INTEGER NOT NULL, `SubCategoryID` INTEGER NOT NULL, `type` INTEGER NOT NULL, `descriptionName` TEXT, `assetName` TEXT, `description` TEXT, `descriptionOrder` INTEGER NOT NULL, `SubCategorySubID` INTEGER NOT NULL, `SubCategoryFeatureName` TEXT, `searchKeyWord` TEXT, `featureActiveStatus` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `imageId` TEXT, `index` TEXT)");
                // A row is identified by six values: vehicle, variant, category, subcategory,
                // sub-subcategory and descriptionOrder. Two descriptions under the same path
                // differ only by descriptionOrder, so if both are given order 1 the second one
                // conflicts.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlmeTor_VehicleID_VariantID_CategoryID_SubCategoryID_SubCategorySubID_descriptionOrder` ON `AlmeTor` (`VehicleID`, `VariantID`, `CategoryID`, `SubCategoryID`, `SubCategorySubID`, `descriptionOrder`)");
                // AlmeTorCategory stores one row per category of a vehicle and variant, with its
                // order, status, display name, preview image and search keywords.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AlmeTorCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `categoryId` INTEGER NOT NULL, `categoryOrder` INTEGER NOT NULL, `categoryStatus` INTEGER NOT NULL, `categoryName` TEXT, `categoryPreviewImage` TEXT, `searchKeyWord` TEXT)");
                // Unique per (VehicleID, VariantID, categoryId), so the same categoryId may repeat
                // across different variants or vehicles.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlmeTorCategory_VehicleID_VariantID_categoryId` ON `AlmeTorCategory` (`VehicleID`, `VariantID`, `categoryId`)");
                // AlmeTorSubcategory sits one level below a category. categoryId plus
                // subCategoryId locate the row, which has its own order, status, name and preview
                // image.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AlmeTorSubcategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `categoryId` INTEGER NOT NULL, `subCategoryId` INTEGER NOT NULL, `subCategoryOrder` INTEGER NOT NULL, `subCategoryStatus` INTEGER NOT NULL, `subCategoryName` TEXT, `subCategoryPreviewImage` TEXT)");
                // Unique on the four-column path, so subCategoryId values only need to be distinct
                // within one category of one variant.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlmeTorSubcategory_VehicleID_VariantID_categoryId_subCategoryId` ON `AlmeTorSubcategory` (`VehicleID`, `VariantID`, `categoryId`, `subCategoryId`)");
                // AlmeTorSubcategorySubList goes one level deeper again. It adds subCategorySubId
                // together with its order, status, name, preview image and search keywords.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AlmeTorSubcategorySubList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `categoryId` INTEGER NOT NULL, `subCategoryId` INTEGER NOT NULL, `subCategorySubId` INTEGER NOT NULL, `subCategorySubOrder` INTEGER NOT NULL, `subCategorySubStatus` INTEGER NOT NULL, `subCategorySubName` TEXT, `subCategorySubPreviewImage` TEXT, `searchKeyWord` TEXT)");
                // Unique on the five-column path from vehicle down to subCategorySubId; the order
                // and status columns play no part in uniqueness.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AlmeTorSubcategorySubList_VehicleID_VariantID_categoryId_subCategoryId_subCategorySubId` ON `AlmeTorSubcategorySubList` (`VehicleID`, `VariantID`, `categoryId`, `subCategoryId`, `subCategorySubId`)");
                // The AutoID key is declared without NOT NULL, unlike the id columns of the
                // earlier tables. It is still an INTEGER PRIMARY KEY, so inserting null there
                // makes SQLite assign the next id rather than store a null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ColorListItem` (`AutoID` INTEGER PRIMARY KEY AUTOINCREMENT, `VehicleID` TEXT, `VariantID` TEXT, `Status` INTEGER NOT NULL, `HexaColor` TEXT, `Description` TEXT, `DisplayOrder` INTEGER NOT NULL, `ColorPK` INTEGER NOT NULL, `ColorName` TEXT)");
                // ColorPK is unique only within one vehicle and variant; the same ColorPK under
                // another variant is a separate row.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ColorListItem_VehicleID_VariantID_ColorPK` ON `ColorListItem` (`VehicleID`, `VariantID`, `ColorPK`)");
                // DorravexSymbolListItem uses the same nullable AutoID key. It holds symbol text
                // fields plus the integer featureID and ColorPK and a nullable symScannerName.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DorravexSymbolListItem` (`AutoID` INTEGER PRIMARY KEY AUTOINCREMENT, `VehicleID` TEXT, `VariantID` TEXT, `featureName` TEXT, `featureActiveStatus` INTEGER NOT NULL, `orderID` INTEGER NOT NULL, `featureDescription` TEXT, `featureDisplayTitleName` TEXT, `featureDisclaimer` TEXT, `featureIcon` TEXT, `featureID` INTEGER NOT NULL, `introduction` TEXT, `ColorPK` INTEGER NOT NULL, `symScannerName` TEXT)");
                // Here featureID, not featureName, identifies a row within a vehicle and variant,
                // unlike the single-column name key of WarningIndicators.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DorravexSymbolListItem_VehicleID_VariantID_featureID` ON `DorravexSymbolListItem` (`VehicleID`, `VariantID`, `featureID`)");
                // FeatureCategoryListItem links a feature to a category and carries that
                // category's colour, name and NOT NULL order id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureCategoryListItem` (`AutoID` INTEGER PRIMARY KEY AUTOINCREMENT, `VehicleID` TEXT, `VariantID` TEXT, `featureID` INTEGER NOT NULL, `featureCategoryID` INTEGER NOT NULL, `featureCategoryHexaColor` TEXT, `featureCategoryName` TEXT, `featureCategoryColorName` TEXT, `featureCategoryOrderID` INTEGER NOT NULL)");
                // A feature may belong to many categories; only a repeated (vehicle, variant,
                // featureID, featureCategoryID) combination conflicts.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FeatureCategoryListItem_VehicleID_VariantID_featureID_featureCategoryID` ON `FeatureCategoryListItem` (`VehicleID`, `VariantID`, `featureID`, `featureCategoryID`)");
                // FeatureCategoryAssetListItem lists the assets under a feature category, each
                // with an orderID and an assetName.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureCategoryAssetListItem` (`AutoID` INTEGER PRIMARY KEY AUTOINCREMENT, `VehicleID` TEXT, `VariantID` TEXT, `featureID` INTEGER NOT NULL, `featureCategoryID` INTEGER NOT NULL, `orderID` INTEGER NOT NULL, `assetId` INTEGER NOT NULL, `assetName` TEXT)");
                // assetId completes the key, so the same asset may appear under several categories
                // but only once within a given category.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FeatureCategoryAssetListItem_VehicleID_VariantID_featureID_featureCategoryID_assetId` ON `FeatureCategoryAssetListItem` (`VehicleID`, `VariantID`, `featureID`, `featureCategoryID`, `assetId`)");
                // DescriptionListItem keeps descID separate from AutoID. AutoID is the local row
                // key, while descID is the value that takes part in the unique index below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DescriptionListItem` (`AutoID` INTEGER PRIMARY KEY AUTOINCREMENT, `descID` INTEGER NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `featureID` INTEGER NOT NULL, `featureCategoryID` INTEGER NOT NULL, `descriptionName` TEXT, `description` TEXT, `descriptionOrder` INTEGER NOT NULL, `descriptionTypes` INTEGER NOT NULL)");
                // Uniqueness is per (vehicle, variant, feature, category, descID).
                // descriptionOrder is not part of the key, so two rows may share an order value.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DescriptionListItem_VehicleID_VariantID_featureID_featureCategoryID_descID` ON `DescriptionListItem` (`VehicleID`, `VariantID`, `featureID`, `featureCategoryID`, `descID`)");
                // LanvoTraSendOffline stores entries holding a mobileNumber, the category path ids
                // used elsewhere and a featureID; all of the ids are NOT NULL integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LanvoTraSendOffline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mobileNumber` TEXT, `vehicleID` TEXT, `variantID` TEXT, `categoryID` INTEGER NOT NULL, `subCategoryID` INTEGER NOT NULL, `subCategorySubID` INTEGER NOT NULL, `featureID` INTEGER NOT NULL)");
                // mobileNumber is not in the key. Two entries with the same vehicle, variant, path
                // and feature but different mobile numbers therefore conflict, and only one of
                // them can be stored.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LanvoTraSendOffline_vehicleID_variantID_categoryID_subCategoryID_subCategorySubID_featureID` ON `LanvoTraSendOffline` (`vehicleID`, `variantID`, `categoryID`, `subCategoryID`, `subCategorySubID`, `featureID`)");
                // LanvoTra gets no unique index, so identical rows can pile up. The
                // validation for this table expects an empty index set, so adding an index means
                // changing both places and the identity hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LanvoTra` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `CategoryID` INTEGER NOT NULL, `SubCategoryID` INTEGER NOT NULL, `SubCategorySubID` INTEGER NOT NULL, `FeatureID` INTEGER NOT NULL, `type` TEXT)");
                // bannerId has no AUTOINCREMENT, so its value comes from the inserted object
                // rather than from a counter. As the primary key it is unique across the whole
                // table, whatever the VehicleID.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`bannerId` INTEGER NOT NULL, `VehicleID` TEXT, `VariantID` TEXT, `bannerName` TEXT, `orderID` INTEGER NOT NULL, `assetName` TEXT, `isActive` INTEGER NOT NULL, `bannerTypeID` INTEGER NOT NULL, `almeTorList` TEXT, `indicatorAndWarningList` TEXT, `threeSixty` TEXT, PRIMARY KEY(`bannerId`))");
                // The name and column order of this index must match the Index entry that
                // onValidateSchema expects for Banner, character for character.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Banner_VehicleID_bannerId` ON `Banner` (`VehicleID`, `bannerId`)");
                // Bookmarks records a bookmarked item: its menu, category path, FeatureId, title,
                // image and a NOT NULL currentMillis integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmarks` (`autoBookMarkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BookmarkMenu` TEXT, `VehicleID` TEXT, `VariantID` TEXT, `mobileNo` TEXT, `UUID` TEXT, `CategoryID` INTEGER NOT NULL, `SubCategoryID` INTEGER NOT NULL, `SubcategorySubID` INTEGER NOT NULL, `isBookMarked` INTEGER NOT NULL, `FeatureId` INTEGER NOT NULL, `titleName` TEXT, `imageName` TEXT, `currentMillis` INTEGER NOT NULL)");
                // The unique key is mobileNo, VehicleID, VariantID and UUID; CategoryID and
                // FeatureId are not in it. All four key columns are nullable, so a row missing any
                // of them is never considered a duplicate.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Bookmarks_mobileNo_VehicleID_VariantID_UUID` ON `Bookmarks` (`mobileNo`, `VehicleID`, `VariantID`, `UUID`)");
                // Bookkeeping table for the schema hash. It is not among the tables dropped,
                // cleared, checked or tracked by the rest of this class.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so running
                // createAllTables again after a destructive fallback overwrites the stored hash
                // instead of adding a second row. The literal must equal the first hash passed to
                // RoomOpenHelper below, or later opens fail the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5db84d5a4211424835e2015d9ea295ba')");
            }

            // Removes all sixteen data tables for the destructive path, where RoomOpenHelper has
            // found no migration for a version change and then rebuilds everything with
            // createAllTables. Rows are lost, not copied.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // No table references another: every foreign-key set in onValidateSchema is empty
                // and no CREATE has a REFERENCES clause, so the drop order does not matter. A
                // table left off this list would survive the drop.
                _db.execSQL("DROP TABLE IF EXISTS `VehicleList`");
                _db.execSQL("DROP TABLE IF EXISTS `VariantList`");
                _db.execSQL("DROP TABLE IF EXISTS `WarningIndicators`");
                _db.execSQL("DROP TABLE IF EXISTS `AlmeTor`");
                _db.execSQL("DROP TABLE IF EXISTS `AlmeTorCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `AlmeTorSubcategory`");
                _db.execSQL("DROP TABLE IF EXISTS `AlmeTorSubcategorySubList`");
                _db.execSQL("DROP TABLE IF EXISTS `ColorListItem`");
                _db.execSQL("DROP TABLE IF EXISTS `DorravexSymbolListItem`");
                _db.execSQL("DROP TABLE IF EXISTS `FeatureCategoryListItem`");
                _db.execSQL("DROP TABLE IF EXISTS `FeatureCategoryAssetListItem`");
                _db.execSQL("DROP TABLE IF EXISTS `DescriptionListItem`");
                _db.execSQL("DROP TABLE IF EXISTS `LanvoTraSendOffline`");
                _db.execSQL("DROP TABLE IF EXISTS `LanvoTra`");
                _db.execSQL("DROP TABLE IF EXISTS `Banner`");
                _db.execSQL("DROP TABLE IF EXISTS `Bookmarks`");
                // mCallbacks is read once into a local. It is null when the builder added no
                // callbacks, and the null check makes that case a no-op.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Listeners hear of the data loss after the drops and before
                        // createAllTables runs, so a query made at this point would find no
                        // tables.
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            // Runs once, right after createAllTables on a new file, and forwards to each
            // registered callback; a callback that inserts starting rows here finds the tables
            // empty.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            // Runs on every successful open, after RoomOpenHelper has accepted the stored identity
            // hash.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection in the base class first, so base-class code that
                // reads mDatabase already sees this connection when the tracker is set up and the
                // callbacks fire.
                mDatabase = _db;
                // Starts change tracking on this connection for the tables named in
                // createInvalidationTracker, so writes through the DAOs can reach observers of
                // those tables.
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            // Left empty: no FTS table is declared, so no sync triggers need restoring after a
            // migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs before the first migration step whenever RoomOpenHelper finds a migration path.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any triggers that follow Room's FTS sync naming so migration steps do
                // not collide with them; with no FTS tables declared, it normally finds none.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the expected layout of each table with what the file actually holds and
            // returns on the first difference. RoomOpenHelper calls it after migrations, and a
            // false result makes it raise an error carrying the message built here. Checks run in
            // the order below, so a mismatch in a later table only shows once the earlier ones
            // match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity is only a sizing hint. The map must list the same 19 columns that
                // the VehicleList CREATE statement declares, so adding a column means editing both
                // places and the identity hash, and existing files then need a migration or
                // destructive fallback to reach the new layout.
                final HashMap<String, TableInfo.Column> _columnsVehicleList = new HashMap<String, TableInfo.Column>(19);
                // Column arguments are name, type affinity, NOT NULL flag, primary-key position (0
                // for columns outside the key), default value and origin. id passes true and 1
                // because its CREATE clause reads PRIMARY KEY AUTOINCREMENT NOT NULL. No column
                // declares a default, so every column in this method passes null there.
                _columnsVehicleList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Nullable TEXT columns pass false for NOT NULL, so a file where VehicleID had
                // been created as NOT NULL would fail the comparison.
                _columnsVehicleList.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("VehicleName", new TableInfo.Column("VehicleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("VehicleImageURL", new TableInfo.Column("VehicleImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("IsDOMVehicle", new TableInfo.Column("IsDOMVehicle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("VehicleTotalSize", new TableInfo.Column("VehicleTotalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("VehicleDisplayOrder", new TableInfo.Column("VehicleDisplayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("ArList", new TableInfo.Column("ArList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("ARCurrentVersion", new TableInfo.Column("ARCurrentVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("ARNewVersion", new TableInfo.Column("ARNewVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("VehicleThreeSixtyDegree", new TableInfo.Column("VehicleThreeSixtyDegree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("VehicleAssetVersion", new TableInfo.Column("VehicleAssetVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("ThreeSixtyCurrentVersion", new TableInfo.Column("ThreeSixtyCurrentVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("ThreeSixtyNewVersion", new TableInfo.Column("ThreeSixtyNewVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("baseAsset", new TableInfo.Column("baseAsset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("skip", new TableInfo.Column("skip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("ManualCurrentVersion", new TableInfo.Column("ManualCurrentVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleList.put("ManualNewVersion", new TableInfo.Column("ManualNewVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty set, matching the absence of REFERENCES clauses; a foreign key added to
                // the CREATE statement but not here would fail the check.
                final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVehicleList = new HashSet<TableInfo.Index>(1);
                // Expected index given as name, unique flag, columns and sort orders. The name
                // must equal the CREATE INDEX name exactly, and ASC matches a column listed
                // without a direction in that statement.
                _indicesVehicleList.add(new TableInfo.Index("index_VehicleList_VehicleID", true, Arrays.asList("VehicleID"), Arrays.asList("ASC")));
                final TableInfo _infoVehicleList = new TableInfo("VehicleList", _columnsVehicleList, _foreignKeysVehicleList, _indicesVehicleList);
                final TableInfo _existingVehicleList = TableInfo.read(_db, "VehicleList");
                // Equality covers the table name, columns, foreign keys and indices, so one
                // differing nullability flag or a renamed index is enough to fail.
                if (!_infoVehicleList.equals(_existingVehicleList)) {
                    // The message names the table and its entity class and then prints both
                    // layouts, so the differing column or index shows up by comparing Expected
                    // with Found.
                    return new RoomOpenHelper.ValidationResult(false, "VehicleList(com.fenlanix.Live.dom.database.domain.VehicleListDTO).\n"
                            + " Expected:\n" + _infoVehicleList + "\n"
                            + " Found:\n" + _existingVehicleList);
                }
                // 29 entries, matching the VariantList CREATE statement column for column.
                final HashMap<String, TableInfo.Column> _columnsVariantList = new HashMap<String, TableInfo.Column>(29);
                _columnsVariantList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("VehicleName", new TableInfo.Column("VehicleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("VariantName", new TableInfo.Column("VariantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("VariantImageURL", new TableInfo.Column("VariantImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("VariantDisplayOrder", new TableInfo.Column("VariantDisplayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("VariantTotalSize", new TableInfo.Column("VariantTotalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("WarningIndicatorList", new TableInfo.Column("WarningIndicatorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("AlmeTorList", new TableInfo.Column("AlmeTorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The download-state columns start here. Every one through progressPercentage is a
                // NOT NULL integer, so the expectation passes true for each.
                _columnsVariantList.put("initiateDownload", new TableInfo.Column("initiateDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("downloadCompleted", new TableInfo.Column("downloadCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("Pause", new TableInfo.Column("Pause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("UnzipStarted", new TableInfo.Column("UnzipStarted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("unzipPercenatage", new TableInfo.Column("unzipPercenatage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("totalUrl", new TableInfo.Column("totalUrl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("downloadCount", new TableInfo.Column("downloadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("WICurrentVersion", new TableInfo.Column("WICurrentVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("WINewVersion", new TableInfo.Column("WINewVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("VGCurrentVersion", new TableInfo.Column("VGCurrentVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("VGNewVersion", new TableInfo.Column("VGNewVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("networkAvailable", new TableInfo.Column("networkAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("baseAsset", new TableInfo.Column("baseAsset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("skip", new TableInfo.Column("skip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("progressPercentage", new TableInfo.Column("progressPercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Status and Progress are the only nullable columns after the counters, and both
                // are TEXT.
                _columnsVariantList.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVariantList.put("Progress", new TableInfo.Column("Progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVariantList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVariantList = new HashSet<TableInfo.Index>(1);
                // Two-column unique index. The order VehicleID then VariantID must match the
                // CREATE statement, because the column lists are compared in order.
                _indicesVariantList.add(new TableInfo.Index("index_VariantList_VehicleID_VariantID", true, Arrays.asList("VehicleID", "VariantID"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoVariantList = new TableInfo("VariantList", _columnsVariantList, _foreignKeysVariantList, _indicesVariantList);
                final TableInfo _existingVariantList = TableInfo.read(_db, "VariantList");
                if (!_infoVariantList.equals(_existingVariantList)) {
                    return new RoomOpenHelper.ValidationResult(false, "VariantList(com.fenlanix.Live.dom.database.domain.VariantListDTO).\n"
                            + " Expected:\n" + _infoVariantList + "\n"
                            + " Found:\n" + _existingVariantList);
                }
                // 27 columns; unlike VariantList and the AlmeTor tables, this layout has no
                // VehicleID or VariantID column.
                final HashMap<String, TableInfo.Column> _columnsWarningIndicators = new HashMap<String, TableInfo.Column>(27);
                _columnsWarningIndicators.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("featureID", new TableInfo.Column("featureID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("hexaColor", new TableInfo.Column("hexaColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("featureName", new TableInfo.Column("featureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("featureDisplayTitleName", new TableInfo.Column("featureDisplayTitleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("featureDescription", new TableInfo.Column("featureDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("featureDisclaimer", new TableInfo.Column("featureDisclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("featureActiveStatus", new TableInfo.Column("featureActiveStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("orderID", new TableInfo.Column("orderID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("featureImageListItem", new TableInfo.Column("featureImageListItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("featureVideoName", new TableInfo.Column("featureVideoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("colorName", new TableInfo.Column("colorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("colorDescription", new TableInfo.Column("colorDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("featureIcon", new TableInfo.Column("featureIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("colorPK", new TableInfo.Column("colorPK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("colorDisplayOrder", new TableInfo.Column("colorDisplayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("colorStatus", new TableInfo.Column("colorStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("ver", new TableInfo.Column("ver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("caution", new TableInfo.Column("caution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("notice", new TableInfo.Column("notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("danger", new TableInfo.Column("danger", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("warning", new TableInfo.Column("warning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("important", new TableInfo.Column("important", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("maintenanceTips", new TableInfo.Column("maintenanceTips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWarningIndicators.put("featureAssetList", new TableInfo.Column("featureAssetList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // clrPk is checked as its own NOT NULL integer column, separate from colorPK
                // above; both must be present in the file.
                _columnsWarningIndicators.put("clrPk", new TableInfo.Column("clrPk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWarningIndicators = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWarningIndicators = new HashSet<TableInfo.Index>(1);
                // Single-column unique index on featureName, as created in createAllTables.
                _indicesWarningIndicators.add(new TableInfo.Index("index_WarningIndicators_featureName", true, Arrays.asList("featureName"), Arrays.asList("ASC")));
                final TableInfo _infoWarningIndicators = new TableInfo("WarningIndicators", _columnsWarningIndicators, _foreignKeysWarningIndicators, _indicesWarningIndicators);
                final TableInfo _existingWarningIndicators = TableInfo.read(_db, "WarningIndicators");
                if (!_infoWarningIndicators.equals(_existingWarningIndicators)) {
                    return new RoomOpenHelper.ValidationResult(false, "WarningIndicators(com.fenlanix.Live.dom.database.domain.WarningIndicatorsDTO).\n"
                            + " Expected:\n" + _infoWarningIndicators + "\n"
                            + " Found:\n" + _existingWarningIndicators);
                }
                // AlmeTor has 17 columns, the last of them the keyword-named `index`.
                final HashMap<String, TableInfo.Column> _columnsAlmeTor = new HashMap<String, TableInfo.Column>(17);
                _columnsAlmeTor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("CategoryID", new TableInfo.Column("CategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("SubCategoryID", new TableInfo.Column("SubCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // type is an INTEGER here, while the column with the same name in LanvoTra is
                // TEXT, so the two definitions cannot be copied between tables.
                _columnsAlmeTor.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("descriptionName", new TableInfo.Column("descriptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("assetName", new TableInfo.Column("assetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("descriptionOrder", new TableInfo.Column("descriptionOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("SubCategorySubID", new TableInfo.Column("SubCategorySubID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("SubCategoryFeatureName", new TableInfo.Column("SubCategoryFeatureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("featureActiveStatus", new TableInfo.Column("featureActiveStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTor.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The map key and column name are the bare word index; the backticks belong only
                // in SQL text.
                _columnsAlmeTor.put("index", new TableInfo.Column("index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlmeTor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlmeTor = new HashSet<TableInfo.Index>(1);
                // Six ascending columns in the same order as the CREATE INDEX statement; a
                // different order would count as a different index.
                _indicesAlmeTor.add(new TableInfo.Index("index_AlmeTor_VehicleID_VariantID_CategoryID_SubCategoryID_SubCategorySubID_descriptionOrder", true, Arrays.asList("VehicleID", "VariantID", "CategoryID", "SubCategoryID", "SubCategorySubID", "descriptionOrder"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoAlmeTor = new TableInfo("AlmeTor", _columnsAlmeTor, _foreignKeysAlmeTor, _indicesAlmeTor);
                final TableInfo _existingAlmeTor = TableInfo.read(_db, "AlmeTor");
                if (!_infoAlmeTor.equals(_existingAlmeTor)) {
                    return new RoomOpenHelper.ValidationResult(false, "AlmeTor(com.fenlanix.Live.dom.database.domain.AlmeTorDTO).\n"
                            + " Expected:\n" + _infoAlmeTor + "\n"
                            + " Found:\n" + _existingAlmeTor);
                }
                // Nine columns. Here the key column is spelled categoryId while AlmeTor uses
                // CategoryID, and each table's expectation must keep its own spelling because map
                // keys are case-sensitive.
                final HashMap<String, TableInfo.Column> _columnsAlmeTorCategory = new HashMap<String, TableInfo.Column>(9);
                _columnsAlmeTorCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorCategory.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorCategory.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorCategory.put("categoryOrder", new TableInfo.Column("categoryOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorCategory.put("categoryStatus", new TableInfo.Column("categoryStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorCategory.put("categoryPreviewImage", new TableInfo.Column("categoryPreviewImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorCategory.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlmeTorCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlmeTorCategory = new HashSet<TableInfo.Index>(1);
                // Three-column unique index, the shortest path among the AlmeTor hierarchy tables.
                _indicesAlmeTorCategory.add(new TableInfo.Index("index_AlmeTorCategory_VehicleID_VariantID_categoryId", true, Arrays.asList("VehicleID", "VariantID", "categoryId"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoAlmeTorCategory = new TableInfo("AlmeTorCategory", _columnsAlmeTorCategory, _foreignKeysAlmeTorCategory, _indicesAlmeTorCategory);
                final TableInfo _existingAlmeTorCategory = TableInfo.read(_db, "AlmeTorCategory");
                if (!_infoAlmeTorCategory.equals(_existingAlmeTorCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "AlmeTorCategory(com.fenlanix.Live.dom.database.domain.AlmeTorCategoryDTO).\n"
                            + " Expected:\n" + _infoAlmeTorCategory + "\n"
                            + " Found:\n" + _existingAlmeTorCategory);
                }
                // Nine columns, laid out like AlmeTorCategory but with subCategoryId added and no
                // searchKeyWord column.
                final HashMap<String, TableInfo.Column> _columnsAlmeTorSubcategory = new HashMap<String, TableInfo.Column>(9);
                _columnsAlmeTorSubcategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategory.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategory.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategory.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategory.put("subCategoryOrder", new TableInfo.Column("subCategoryOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategory.put("subCategoryStatus", new TableInfo.Column("subCategoryStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategory.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategory.put("subCategoryPreviewImage", new TableInfo.Column("subCategoryPreviewImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlmeTorSubcategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlmeTorSubcategory = new HashSet<TableInfo.Index>(1);
                // Four-column unique index down to subCategoryId.
                _indicesAlmeTorSubcategory.add(new TableInfo.Index("index_AlmeTorSubcategory_VehicleID_VariantID_categoryId_subCategoryId", true, Arrays.asList("VehicleID", "VariantID", "categoryId", "subCategoryId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoAlmeTorSubcategory = new TableInfo("AlmeTorSubcategory", _columnsAlmeTorSubcategory, _foreignKeysAlmeTorSubcategory, _indicesAlmeTorSubcategory);
                final TableInfo _existingAlmeTorSubcategory = TableInfo.read(_db, "AlmeTorSubcategory");
                if (!_infoAlmeTorSubcategory.equals(_existingAlmeTorSubcategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "AlmeTorSubcategory(com.fenlanix.Live.dom.database.domain.AlmeTorSubcategoryDTO).\n"
                            + " Expected:\n" + _infoAlmeTorSubcategory + "\n"
                            + " Found:\n" + _existingAlmeTorSubcategory);
                }
                // Eleven columns; searchKeyWord appears again here, as it does in AlmeTor and
                // AlmeTorCategory.
                final HashMap<String, TableInfo.Column> _columnsAlmeTorSubcategorySubList = new HashMap<String, TableInfo.Column>(11);
                _columnsAlmeTorSubcategorySubList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategorySubList.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategorySubList.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategorySubList.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategorySubList.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategorySubList.put("subCategorySubId", new TableInfo.Column("subCategorySubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategorySubList.put("subCategorySubOrder", new TableInfo.Column("subCategorySubOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategorySubList.put("subCategorySubStatus", new TableInfo.Column("subCategorySubStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategorySubList.put("subCategorySubName", new TableInfo.Column("subCategorySubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategorySubList.put("subCategorySubPreviewImage", new TableInfo.Column("subCategorySubPreviewImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlmeTorSubcategorySubList.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlmeTorSubcategorySubList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlmeTorSubcategorySubList = new HashSet<TableInfo.Index>(1);
                // Five-column unique index ending in subCategorySubId.
                _indicesAlmeTorSubcategorySubList.add(new TableInfo.Index("index_AlmeTorSubcategorySubList_VehicleID_VariantID_categoryId_subCategoryId_subCategorySubId", true, Arrays.asList("VehicleID", "VariantID", "categoryId", "subCategoryId", "subCategorySubId"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoAlmeTorSubcategorySubList = new TableInfo("AlmeTorSubcategorySubList", _columnsAlmeTorSubcategorySubList, _foreignKeysAlmeTorSubcategorySubList, _indicesAlmeTorSubcategorySubList);
                final TableInfo _existingAlmeTorSubcategorySubList = TableInfo.read(_db, "AlmeTorSubcategorySubList");
                if (!_infoAlmeTorSubcategorySubList.equals(_existingAlmeTorSubcategorySubList)) {
                    return new RoomOpenHelper.ValidationResult(false, "AlmeTorSubcategorySubList(com.fenlanix.Live.dom.database.domain.AlmeTorSubcategorySubListDTO).\n"
                            + " Expected:\n" + _infoAlmeTorSubcategorySubList + "\n"
                            + " Found:\n" + _existingAlmeTorSubcategorySubList);
                }
                // Nine columns. AutoID passes false for NOT NULL together with primary-key
                // position 1, matching the CREATE clause that omits NOT NULL; passing true would
                // fail against files created by that statement.
                final HashMap<String, TableInfo.Column> _columnsColorListItem = new HashMap<String, TableInfo.Column>(9);
                _columnsColorListItem.put("AutoID", new TableInfo.Column("AutoID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsColorListItem.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsColorListItem.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsColorListItem.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsColorListItem.put("HexaColor", new TableInfo.Column("HexaColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsColorListItem.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsColorListItem.put("DisplayOrder", new TableInfo.Column("DisplayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsColorListItem.put("ColorPK", new TableInfo.Column("ColorPK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsColorListItem.put("ColorName", new TableInfo.Column("ColorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysColorListItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesColorListItem = new HashSet<TableInfo.Index>(1);
                // ColorPK completes the three-column unique key.
                _indicesColorListItem.add(new TableInfo.Index("index_ColorListItem_VehicleID_VariantID_ColorPK", true, Arrays.asList("VehicleID", "VariantID", "ColorPK"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoColorListItem = new TableInfo("ColorListItem", _columnsColorListItem, _foreignKeysColorListItem, _indicesColorListItem);
                final TableInfo _existingColorListItem = TableInfo.read(_db, "ColorListItem");
                if (!_infoColorListItem.equals(_existingColorListItem)) {
                    // The entity class for this table, and for the next three, lives in a
                    // warningindicators model package rather than the domain package; only the
                    // message text depends on that path.
                    return new RoomOpenHelper.ValidationResult(false, "ColorListItem(com.fenlanix.Live.dom.warningindicators.model.ColorListItem).\n"
                            + " Expected:\n" + _infoColorListItem + "\n"
                            + " Found:\n" + _existingColorListItem);
                }
                // DorravexSymbolListItem has 14 columns. Its AutoID, like the other AutoID keys,
                // is expected to be nullable.
                final HashMap<String, TableInfo.Column> _columnsDorravexSymbolListItem = new HashMap<String, TableInfo.Column>(14);
                _columnsDorravexSymbolListItem.put("AutoID", new TableInfo.Column("AutoID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("featureName", new TableInfo.Column("featureName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("featureActiveStatus", new TableInfo.Column("featureActiveStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("orderID", new TableInfo.Column("orderID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("featureDescription", new TableInfo.Column("featureDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("featureDisplayTitleName", new TableInfo.Column("featureDisplayTitleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("featureDisclaimer", new TableInfo.Column("featureDisclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("featureIcon", new TableInfo.Column("featureIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("featureID", new TableInfo.Column("featureID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDorravexSymbolListItem.put("ColorPK", new TableInfo.Column("ColorPK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // symScannerName is the last of the 14 columns and is nullable TEXT.
                _columnsDorravexSymbolListItem.put("symScannerName", new TableInfo.Column("symScannerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDorravexSymbolListItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDorravexSymbolListItem = new HashSet<TableInfo.Index>(1);
                // Unique index on vehicle, variant and featureID, matching the CREATE INDEX name
                // and order.
                _indicesDorravexSymbolListItem.add(new TableInfo.Index("index_DorravexSymbolListItem_VehicleID_VariantID_featureID", true, Arrays.asList("VehicleID", "VariantID", "featureID"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoDorravexSymbolListItem = new TableInfo("DorravexSymbolListItem", _columnsDorravexSymbolListItem, _foreignKeysDorravexSymbolListItem, _indicesDorravexSymbolListItem);
                final TableInfo _existingDorravexSymbolListItem = TableInfo.read(_db, "DorravexSymbolListItem");
                if (!_infoDorravexSymbolListItem.equals(_existingDorravexSymbolListItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "DorravexSymbolListItem(com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem).\n"
                            + " Expected:\n" + _infoDorravexSymbolListItem + "\n"
                            + " Found:\n" + _existingDorravexSymbolListItem);
                }
                // Nine columns, with featureCategoryOrderID a NOT NULL integer.
                final HashMap<String, TableInfo.Column> _columnsFeatureCategoryListItem = new HashMap<String, TableInfo.Column>(9);
                _columnsFeatureCategoryListItem.put("AutoID", new TableInfo.Column("AutoID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryListItem.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryListItem.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryListItem.put("featureID", new TableInfo.Column("featureID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryListItem.put("featureCategoryID", new TableInfo.Column("featureCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryListItem.put("featureCategoryHexaColor", new TableInfo.Column("featureCategoryHexaColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryListItem.put("featureCategoryName", new TableInfo.Column("featureCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryListItem.put("featureCategoryColorName", new TableInfo.Column("featureCategoryColorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryListItem.put("featureCategoryOrderID", new TableInfo.Column("featureCategoryOrderID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureCategoryListItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeatureCategoryListItem = new HashSet<TableInfo.Index>(1);
                // The unique index combines featureID and featureCategoryID under a vehicle and
                // variant.
                _indicesFeatureCategoryListItem.add(new TableInfo.Index("index_FeatureCategoryListItem_VehicleID_VariantID_featureID_featureCategoryID", true, Arrays.asList("VehicleID", "VariantID", "featureID", "featureCategoryID"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoFeatureCategoryListItem = new TableInfo("FeatureCategoryListItem", _columnsFeatureCategoryListItem, _foreignKeysFeatureCategoryListItem, _indicesFeatureCategoryListItem);
                final TableInfo _existingFeatureCategoryListItem = TableInfo.read(_db, "FeatureCategoryListItem");
                if (!_infoFeatureCategoryListItem.equals(_existingFeatureCategoryListItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeatureCategoryListItem(com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryListItem).\n"
                            + " Expected:\n" + _infoFeatureCategoryListItem + "\n"
                            + " Found:\n" + _existingFeatureCategoryListItem);
                }
                // Eight columns, the smallest layout among the AutoID tables.
                final HashMap<String, TableInfo.Column> _columnsFeatureCategoryAssetListItem = new HashMap<String, TableInfo.Column>(8);
                _columnsFeatureCategoryAssetListItem.put("AutoID", new TableInfo.Column("AutoID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryAssetListItem.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryAssetListItem.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryAssetListItem.put("featureID", new TableInfo.Column("featureID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryAssetListItem.put("featureCategoryID", new TableInfo.Column("featureCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryAssetListItem.put("orderID", new TableInfo.Column("orderID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryAssetListItem.put("assetId", new TableInfo.Column("assetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeatureCategoryAssetListItem.put("assetName", new TableInfo.Column("assetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureCategoryAssetListItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeatureCategoryAssetListItem = new HashSet<TableInfo.Index>(1);
                // Five-column unique index ending in assetId.
                _indicesFeatureCategoryAssetListItem.add(new TableInfo.Index("index_FeatureCategoryAssetListItem_VehicleID_VariantID_featureID_featureCategoryID_assetId", true, Arrays.asList("VehicleID", "VariantID", "featureID", "featureCategoryID", "assetId"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoFeatureCategoryAssetListItem = new TableInfo("FeatureCategoryAssetListItem", _columnsFeatureCategoryAssetListItem, _foreignKeysFeatureCategoryAssetListItem, _indicesFeatureCategoryAssetListItem);
                final TableInfo _existingFeatureCategoryAssetListItem = TableInfo.read(_db, "FeatureCategoryAssetListItem");
                if (!_infoFeatureCategoryAssetListItem.equals(_existingFeatureCategoryAssetListItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeatureCategoryAssetListItem(com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryAssetListItem).\n"
                            + " Expected:\n" + _infoFeatureCategoryAssetListItem + "\n"
                            + " Found:\n" + _existingFeatureCategoryAssetListItem);
                }
                // Ten columns; descID sits second, right after the AutoID key.
                final HashMap<String, TableInfo.Column> _columnsDescriptionListItem = new HashMap<String, TableInfo.Column>(10);
                _columnsDescriptionListItem.put("AutoID", new TableInfo.Column("AutoID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // descID is NOT NULL with primary-key position 0. It is an ordinary column that
                // takes part in the unique index, not in the primary key.
                _columnsDescriptionListItem.put("descID", new TableInfo.Column("descID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDescriptionListItem.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDescriptionListItem.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDescriptionListItem.put("featureID", new TableInfo.Column("featureID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDescriptionListItem.put("featureCategoryID", new TableInfo.Column("featureCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDescriptionListItem.put("descriptionName", new TableInfo.Column("descriptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDescriptionListItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDescriptionListItem.put("descriptionOrder", new TableInfo.Column("descriptionOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDescriptionListItem.put("descriptionTypes", new TableInfo.Column("descriptionTypes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDescriptionListItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDescriptionListItem = new HashSet<TableInfo.Index>(1);
                // The unique index ends in descID and leaves out descriptionOrder and
                // descriptionTypes.
                _indicesDescriptionListItem.add(new TableInfo.Index("index_DescriptionListItem_VehicleID_VariantID_featureID_featureCategoryID_descID", true, Arrays.asList("VehicleID", "VariantID", "featureID", "featureCategoryID", "descID"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoDescriptionListItem = new TableInfo("DescriptionListItem", _columnsDescriptionListItem, _foreignKeysDescriptionListItem, _indicesDescriptionListItem);
                final TableInfo _existingDescriptionListItem = TableInfo.read(_db, "DescriptionListItem");
                if (!_infoDescriptionListItem.equals(_existingDescriptionListItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "DescriptionListItem(com.fenlanix.Live.dom.warningindicators.model.DescriptionListItem).\n"
                            + " Expected:\n" + _infoDescriptionListItem + "\n"
                            + " Found:\n" + _existingDescriptionListItem);
                }
                // Eight columns. Here vehicleID, variantID and categoryID start in lower case,
                // while LanvoTra below uses VehicleID, VariantID and CategoryID, and each map must
                // follow its own table's spelling.
                final HashMap<String, TableInfo.Column> _columnsLanvoTraSendOffline = new HashMap<String, TableInfo.Column>(8);
                _columnsLanvoTraSendOffline.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // mobileNumber is nullable TEXT and is left out of the index below.
                _columnsLanvoTraSendOffline.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTraSendOffline.put("vehicleID", new TableInfo.Column("vehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTraSendOffline.put("variantID", new TableInfo.Column("variantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTraSendOffline.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTraSendOffline.put("subCategoryID", new TableInfo.Column("subCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTraSendOffline.put("subCategorySubID", new TableInfo.Column("subCategorySubID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTraSendOffline.put("featureID", new TableInfo.Column("featureID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLanvoTraSendOffline = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLanvoTraSendOffline = new HashSet<TableInfo.Index>(1);
                // Six-column unique index in the same order as the CREATE INDEX statement.
                _indicesLanvoTraSendOffline.add(new TableInfo.Index("index_LanvoTraSendOffline_vehicleID_variantID_categoryID_subCategoryID_subCategorySubID_featureID", true, Arrays.asList("vehicleID", "variantID", "categoryID", "subCategoryID", "subCategorySubID", "featureID"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoLanvoTraSendOffline = new TableInfo("LanvoTraSendOffline", _columnsLanvoTraSendOffline, _foreignKeysLanvoTraSendOffline, _indicesLanvoTraSendOffline);
                final TableInfo _existingLanvoTraSendOffline = TableInfo.read(_db, "LanvoTraSendOffline");
                if (!_infoLanvoTraSendOffline.equals(_existingLanvoTraSendOffline)) {
                    return new RoomOpenHelper.ValidationResult(false, "LanvoTraSendOffline(com.fenlanix.Live.dom.database.domain.LanvoTraSendOffline).\n"
                            + " Expected:\n" + _infoLanvoTraSendOffline + "\n"
                            + " Found:\n" + _existingLanvoTraSendOffline);
                }
                // Eight columns; type is nullable TEXT here.
                final HashMap<String, TableInfo.Column> _columnsLanvoTra = new HashMap<String, TableInfo.Column>(8);
                _columnsLanvoTra.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTra.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTra.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTra.put("CategoryID", new TableInfo.Column("CategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTra.put("SubCategoryID", new TableInfo.Column("SubCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTra.put("SubCategorySubID", new TableInfo.Column("SubCategorySubID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTra.put("FeatureID", new TableInfo.Column("FeatureID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanvoTra.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLanvoTra = new HashSet<TableInfo.ForeignKey>(0);
                // The capacity of zero means no index is expected. An index created on
                // LanvoTra by other code would fail validation.
                final HashSet<TableInfo.Index> _indicesLanvoTra = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLanvoTra = new TableInfo("LanvoTra", _columnsLanvoTra, _foreignKeysLanvoTra, _indicesLanvoTra);
                final TableInfo _existingLanvoTra = TableInfo.read(_db, "LanvoTra");
                if (!_infoLanvoTra.equals(_existingLanvoTra)) {
                    return new RoomOpenHelper.ValidationResult(false, "LanvoTra(com.fenlanix.Live.dom.database.domain.LanvoTra).\n"
                            + " Expected:\n" + _infoLanvoTra + "\n"
                            + " Found:\n" + _existingLanvoTra);
                }
                final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(11);
                // bannerId passes true and 1 because it is declared INTEGER NOT NULL and named in
                // the table-level PRIMARY KEY clause.
                _columnsBanner.put("bannerId", new TableInfo.Column("bannerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("bannerName", new TableInfo.Column("bannerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("orderID", new TableInfo.Column("orderID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("assetName", new TableInfo.Column("assetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("bannerTypeID", new TableInfo.Column("bannerTypeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("almeTorList", new TableInfo.Column("almeTorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("indicatorAndWarningList", new TableInfo.Column("indicatorAndWarningList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanner.put("threeSixty", new TableInfo.Column("threeSixty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(1);
                // Two-column unique index on VehicleID then bannerId.
                _indicesBanner.add(new TableInfo.Index("index_Banner_VehicleID_bannerId", true, Arrays.asList("VehicleID", "bannerId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoBanner = new TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
                final TableInfo _existingBanner = TableInfo.read(_db, "Banner");
                if (!_infoBanner.equals(_existingBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "Banner(com.fenlanix.Live.dom.database.domain.Banner).\n"
                            + " Expected:\n" + _infoBanner + "\n"
                            + " Found:\n" + _existingBanner);
                }
                // Fourteen columns, including SubcategorySubID with a lower-case c and FeatureId
                // with a lower-case d; the map must keep those spellings exactly.
                final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(14);
                // autoBookMarkId is the autoincrement key and, like the id columns, is declared
                // NOT NULL.
                _columnsBookmarks.put("autoBookMarkId", new TableInfo.Column("autoBookMarkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("BookmarkMenu", new TableInfo.Column("BookmarkMenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("VehicleID", new TableInfo.Column("VehicleID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("VariantID", new TableInfo.Column("VariantID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("UUID", new TableInfo.Column("UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("CategoryID", new TableInfo.Column("CategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("SubCategoryID", new TableInfo.Column("SubCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("SubcategorySubID", new TableInfo.Column("SubcategorySubID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("isBookMarked", new TableInfo.Column("isBookMarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("FeatureId", new TableInfo.Column("FeatureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("titleName", new TableInfo.Column("titleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookmarks.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // currentMillis is a NOT NULL integer, so an insert cannot leave it null.
                _columnsBookmarks.put("currentMillis", new TableInfo.Column("currentMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(1);
                // Four nullable text columns form the unique key, in the order mobileNo,
                // VehicleID, VariantID, UUID.
                _indicesBookmarks.add(new TableInfo.Index("index_Bookmarks_mobileNo_VehicleID_VariantID_UUID", true, Arrays.asList("mobileNo", "VehicleID", "VariantID", "UUID"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoBookmarks = new TableInfo("Bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
                final TableInfo _existingBookmarks = TableInfo.read(_db, "Bookmarks");
                if (!_infoBookmarks.equals(_existingBookmarks)) {
                    return new RoomOpenHelper.ValidationResult(false, "Bookmarks(com.fenlanix.Live.dom.database.domain.Bookmarks).\n"
                            + " Expected:\n" + _infoBookmarks + "\n"
                            + " Found:\n" + _existingBookmarks);
                }
                // Reached only when all sixteen tables have matched; the null message means there
                // is nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5db84d5a4211424835e2015d9ea295ba", "f88c267979cde82a0a071d612baab7b2");
        // Configuration for the underlying helper: the file name from the Room configuration and
        // the RoomOpenHelper callback. Under the SupportSQLiteOpenHelper contract, a null name
        // gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the Room configuration, so another SQLite implementation can be
        // supplied through the builder without changing this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Builds the tracker that turns writes on the listed tables into observer notifications.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views whose source
        // tables would need mapping.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // All sixteen tables are listed by exact name. A table left off this list would never
        // notify observers, so queries watching it would not refresh after writes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VehicleList","VariantList","WarningIndicators","AlmeTor","AlmeTorCategory","AlmeTorSubcategory","AlmeTorSubcategorySubList","ColorListItem","DorravexSymbolListItem","FeatureCategoryListItem","FeatureCategoryAssetListItem","DescriptionListItem","LanvoTraSendOffline","LanvoTra","Banner","Bookmarks");
    }

    // Deletes every row from all sixteen tables while keeping the schema, then tries to compact
    // the file.
    @Override
    public void clearAllTables() {
        // Fails fast on the main thread unless the builder allowed main-thread queries, since the
        // deletes and VACUUM can take a while.
        super.assertNotMainThread();
        // Gets the writable connection; if the database has not been opened yet, this is where
        // creation or migration happens.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All sixteen deletes run in one transaction through the base class, so either every
            // table is emptied or, if one statement throws, none are.
            super.beginTransaction();
            // DELETE leaves AUTOINCREMENT counters in place. If VehicleList's highest id was 10
            // before clearing, the next inserted row gets 11, not 1.
            _db.execSQL("DELETE FROM `VehicleList`");
            _db.execSQL("DELETE FROM `VariantList`");
            _db.execSQL("DELETE FROM `WarningIndicators`");
            _db.execSQL("DELETE FROM `AlmeTor`");
            _db.execSQL("DELETE FROM `AlmeTorCategory`");
            _db.execSQL("DELETE FROM `AlmeTorSubcategory`");
            _db.execSQL("DELETE FROM `AlmeTorSubcategorySubList`");
            _db.execSQL("DELETE FROM `ColorListItem`");
            _db.execSQL("DELETE FROM `DorravexSymbolListItem`");
            _db.execSQL("DELETE FROM `FeatureCategoryListItem`");
            _db.execSQL("DELETE FROM `FeatureCategoryAssetListItem`");
            _db.execSQL("DELETE FROM `DescriptionListItem`");
            _db.execSQL("DELETE FROM `LanvoTraSendOffline`");
            _db.execSQL("DELETE FROM `LanvoTra`");
            _db.execSQL("DELETE FROM `Banner`");
            _db.execSQL("DELETE FROM `Bookmarks`");
            // Without this mark, endTransaction would roll back every delete.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete throws, so the connection does not stay
            // inside an open transaction, and the checkpoint and VACUUM below are still attempted.
            super.endTransaction();
            // A FULL WAL checkpoint writes the log back into the main file so VACUUM can reclaim
            // the freed pages. The cursor is closed at once because its rows are not used.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller wrapped this call in its own
            // transaction, the connection is still in it here, so the compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Tells the base class which type converter classes each DAO needs, so they can be matched
    // against the converters supplied through the builder.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each value is the list returned by the matching _Impl class's static
        // getRequiredConverters, keyed by the DAO interface class.
        _typeConvertersMap.put(VariantListDao.class, VariantListDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(VehicleListDao.class, VehicleListDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WarningIndicatorsDao.class, WarningIndicatorsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AlmeTorDao.class, AlmeTorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LanvoTraSendOfflineDao.class, LanvoTraSendOfflineDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LanvoTraDao.class, LanvoTraDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BannerDao.class, BannerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BookmarkDao.class, BookmarkDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // No auto-migration specs. Each call returns a new, empty set.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // No auto-migrations either. With schema version 1, any later upgrade has to come from
    // migrations added to the builder or from the destructive fallback.
    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    // Returns the one VariantListDao for this database, creating it on first use with
    // double-checked locking.
    @Override
    public VariantListDao variantListDao() {
        // Fast path: once the volatile field is set, it is returned without taking the lock.
        if (_variantListDao != null) {
            return _variantListDao;
        } else {
            // Every DAO accessor locks on the database object, so concurrent first calls to
            // different accessors also wait briefly for each other.
            synchronized(this) {
                // Checked again inside the lock because another thread may have created the DAO
                // between the first null check and getting the monitor; without this check two
                // instances could be built and one of them lost.
                if(_variantListDao == null) {
                    // The implementation receives this database as its constructor argument.
                    _variantListDao = new VariantListDao_Impl(this);
                }
                // Returned from inside the lock, which covers both the thread that built the DAO
                // and a thread that found it already set.
                return _variantListDao;
            }
        }
    }

    // Same lazy, lock-on-this pattern as variantListDao(), filling _vehicleListDao exactly once.
    @Override
    public VehicleListDao vehicleListDao() {
        if (_vehicleListDao != null) {
            return _vehicleListDao;
        } else {
            synchronized(this) {
                if(_vehicleListDao == null) {
                    _vehicleListDao = new VehicleListDao_Impl(this);
                }
                return _vehicleListDao;
            }
        }
    }

    // Creates WarningIndicatorsDao at most once. A fast unlocked read is followed by a locked
    // re-check.
    @Override
    public WarningIndicatorsDao warningIndicatorsDao() {
        if (_warningIndicatorsDao != null) {
            return _warningIndicatorsDao;
        } else {
            synchronized(this) {
                if(_warningIndicatorsDao == null) {
                    _warningIndicatorsDao = new WarningIndicatorsDao_Impl(this);
                }
                return _warningIndicatorsDao;
            }
        }
    }

    // Lazily builds and caches AlmeTorDao under the database's monitor.
    @Override
    public AlmeTorDao almeTorDao() {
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

    // Hands out the single LanvoTraSendOfflineDao, building it on first request.
    @Override
    public LanvoTraSendOfflineDao lanvoTraSendOfflineDao() {
        if (_lanvoTraSendOfflineDao != null) {
            return _lanvoTraSendOfflineDao;
        } else {
            synchronized(this) {
                if(_lanvoTraSendOfflineDao == null) {
                    _lanvoTraSendOfflineDao = new LanvoTraSendOfflineDao_Impl(this);
                }
                return _lanvoTraSendOfflineDao;
            }
        }
    }

    // Hands out the single LanvoTraDao, built on first request under the shared lock.
    @Override
    public LanvoTraDao lanvoTraDao() {
        if (_lanvoTraDao != null) {
            return _lanvoTraDao;
        } else {
            synchronized(this) {
                if(_lanvoTraDao == null) {
                    _lanvoTraDao = new LanvoTraDao_Impl(this);
                }
                return _lanvoTraDao;
            }
        }
    }

    // Returns the cached BookmarkDao, creating it under the lock if no earlier call has done so.
    @Override
    public BookmarkDao bookmarkDao() {
        if (_bookmarkDao != null) {
            return _bookmarkDao;
        } else {
            synchronized(this) {
                if(_bookmarkDao == null) {
                    _bookmarkDao = new BookmarkDao_Impl(this);
                }
                return _bookmarkDao;
            }
        }
    }
}
