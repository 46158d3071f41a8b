/*
 * Stores and reads a tree of guide nodes and the content rows that hang under them, using Room.
 * Each list insert goes through an adapter built once in the constructor and runs inside its own
 * transaction. Each whole-table delete runs a shared statement. Each read binds its arguments into
 * a pooled RoomSQLiteQuery, walks the Cursor and copies every column into a new DTO. The id
 * parameters chain the levels: the ids read at one level are the values the next level's list,
 * breadcrumb, content and search methods filter on. The RoomDatabase and the prebuilt statements
 * are the only state kept between calls, and nothing is cached, so every read sees the tables as
 * they are when it runs.
 */
package com.fenlanix.digitalownersmanual.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogeryItem;
import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogerySubItem;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorCategoryDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategoryDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub4ListDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub5ListDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySubListDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room data-access implementation for the visual guide tables. They form a five-level hierarchy:
 * AlmeTorCategory, AlmeTorSubcategory, AlmeTorSubcategorySubList,
 * AlmeTorSubcategorySub4List and AlmeTorSubcategorySub5List. The AlmeTor content rows
 * carry the ids of every level they hang under. Every read is scoped by VehicleID and VariantID.
 * Ids are handled as strings everywhere except in one getVGDetails overload. Every query binds its
 * arguments by position, so the order of the ? marks in each SQL string and the bind indexes
 * beside it must change together.
 */
public final class AlmeTorDao_Impl implements AlmeTorDao {
  /**
   * The one database that every adapter, shared statement and query in this class runs against.
   * The inserts and deletes open their transactions on it, and every read passes it to
   * DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertAlmeTor call rather than rebuilt
   * per call. The other five adapters follow the same pattern.
   */
  private final EntityInsertionAdapter<AlmeTorDTO> __insertionAdapterOfAlmeTorDTO;

  /**
   * Writes AlmeTorCategory rows for insertAlmeTorCategoryList. Its INSERT lists nine columns and
   * stores categoryStatus as 1 or 0.
   */
  private final EntityInsertionAdapter<AlmeTorCategoryDTO> __insertionAdapterOfAlmeTorCategoryDTO;

  private final EntityInsertionAdapter<AlmeTorSubcategoryDTO> __insertionAdapterOfAlmeTorSubcategoryDTO;

  private final EntityInsertionAdapter<AlmeTorSubcategorySubListDTO> __insertionAdapterOfAlmeTorSubcategorySubListDTO;

  /**
   * Writes AlmeTorSubcategorySub4List rows. Unlike the level-5 adapter, it also stores a
   * CategoryLevel number taken from the DTO.
   */
  private final EntityInsertionAdapter<AlmeTorSubcategorySub4ListDTO> __insertionAdapterOfAlmeTorSubcategorySub4ListDTO;

  private final EntityInsertionAdapter<AlmeTorSubcategorySub5ListDTO> __insertionAdapterOfAlmeTorSubcategorySub5ListDTO;

  /**
   * Each of the four shared statements below empties one table. A call acquires the statement,
   * runs it and releases it, so the compiled DELETE can be handed to the next call instead of
   * being prepared again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCategoryRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCategorySublistRecord;

  /**
   * Builds the six insertion adapters and four delete statements against the given database before
   * any method runs. The DAO keeps them for its whole lifetime, and each method borrows the one it
   * needs. Every adapter's bind method must fill exactly the placeholders its createQuery string
   * declares, in the same column order. A column added to one side but not the other shifts every
   * later value into the wrong slot.
   */
  public AlmeTorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlmeTorDTO = new EntityInsertionAdapter<AlmeTorDTO>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any stored row that clashes on a primary or unique key and
        // writes the new one, so re-inserting content that is already stored overwrites it instead
        // of failing. nullif(?, 0) turns a bound id of 0 into NULL; when id is the INTEGER PRIMARY
        // KEY, SQLite then assigns a fresh rowid. For example, an AlmeTorDTO with id 0 becomes a
        // new row, while one with id 7 replaces row 7. `index` is quoted because INDEX is an SQL
        // keyword. There are 22 columns and 22 placeholders.
        return "INSERT OR REPLACE INTO `AlmeTor` (`id`,`VehicleID`,`VariantID`,`CategoryID`,`SubCategoryID`,`type`,`descriptionName`,`assetName`,`description`,`descriptionOrder`,`SubCategorySubID`,`SubCategoryFeatureName`,`searchKeyWord`,`featureActiveStatus`,`isBookmarked`,`imageId`,`vgContentId`,`pdfUrl`,`SubCategoryFeatureNameUp`,`subCategory4Subid`,`subCategory5Subid`,`index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlmeTorDTO value) {
        // Slot 1 feeds nullif(?, 0). An id of 0 therefore asks for a new row, and any other value
        // targets that exact row for replacement.
        stmt.bindLong(1, value.getId());
        // Every String field follows this shape: null is stored as SQL NULL and anything else as
        // text. The reads in this class compare VehicleID and VariantID with = ?, and NULL never
        // compares equal. So a row stored with a NULL in either column is never returned by them.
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
        if (value.getCategoryID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryID());
        }
        if (value.getSubCategoryID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCategoryID());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getDescriptionName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescriptionName());
        }
        if (value.getAssetName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssetName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        // descriptionOrder is the sort key of every getVGDetails overload, so the content rows of
        // one node are listed from the lowest value up. For example, orders 2, 0 and 5 come back
        // as 0, 2, 5.
        stmt.bindLong(10, value.getDescriptionOrder());
        if (value.getSubCategorySubID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubCategorySubID());
        }
        if (value.getSubCategoryFeatureName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubCategoryFeatureName());
        }
        if (value.getSearchKeyWord() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSearchKeyWord());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The read methods turn it
        // back with != 0, which also treats any other non-zero number as true.
        final int _tmp;
        _tmp = value.isFeatureActiveStatus() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBookmarked() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getImageId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageId());
        }
        // vgContentId is the column getVGIdsDB looks content rows up by, together with vehicle and
        // variant. A null here stores NULL, and such a row cannot be found that way.
        if (value.getVgContentId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVgContentId());
        }
        if (value.getPdfUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPdfUrl());
        }
        if (value.getSubCategoryFeatureNameUp() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSubCategoryFeatureNameUp());
        }
        // Slots 20 and 21 hold the level-4 and level-5 ids of the node the content hangs under.
        // The six- and seven-argument getVGDetails overloads filter on exactly these two columns.
        if (value.getSubCategory4SubId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSubCategory4SubId());
        }
        if (value.getSubCategory5SubId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSubCategory5SubId());
        }
        // index is kept as text, and every AlmeTor read hands it back as a String or null, never
        // as a number.
        if (value.getIndex() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIndex());
        }
      }
    };
    this.__insertionAdapterOfAlmeTorCategoryDTO = new EntityInsertionAdapter<AlmeTorCategoryDTO>(__db) {
      @Override
      public String createQuery() {
        // Nine columns and nine placeholders. The nullif and replace rules are the same as for the
        // AlmeTor adapter.
        return "INSERT OR REPLACE INTO `AlmeTorCategory` (`id`,`VehicleID`,`VariantID`,`categoryId`,`categoryOrder`,`categoryStatus`,`categoryName`,`categoryPreviewImage`,`searchKeyWord`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlmeTorCategoryDTO value) {
        stmt.bindLong(1, value.getId());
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
        // categoryId is the key the other levels point back to. Subcategory rows carry it as
        // categoryId and content rows as CategoryID, and the breadcrumb joins match on it. The id
        // strings stored here must equal the ones stored in the child rows.
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        // categoryOrder drives the ORDER BY in getAlmeTorCategory. Categories left at 0 come
        // first.
        stmt.bindLong(5, value.getCategoryOrder());
        // categoryStatus is stored as 1 or 0. getAlmeTorCategory and getCategoryItem read it back
        // with != 0.
        final int _tmp;
        _tmp = value.isCategoryStatus() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
        if (value.getCategoryPreviewImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryPreviewImage());
        }
        // The keyword is stored but not searched at this level. The level-1 branch of
        // getGlobalAlmeTorSearch matches categoryName alone.
        if (value.getSearchKeyWord() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSearchKeyWord());
        }
      }
    };
    // Ten columns and ten placeholders. A subcategory row belongs to a category through categoryId
    // and is identified by subCategoryId within it.
    this.__insertionAdapterOfAlmeTorSubcategoryDTO = new EntityInsertionAdapter<AlmeTorSubcategoryDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AlmeTorSubcategory` (`id`,`VehicleID`,`VariantID`,`categoryId`,`subCategoryId`,`subCategoryOrder`,`subCategoryStatus`,`subCategoryName`,`subCategoryPreviewImage`,`searchKeyWord`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlmeTorSubcategoryDTO value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        // subCategoryId is the second key in the chain. The sub-list, content and breadcrumb
        // queries all filter or join on it together with categoryId, so it only needs to be unique
        // within its category.
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCategoryId());
        }
        // subCategoryOrder drives the ORDER BY in getAlmeTorSubcategory.
        stmt.bindLong(6, value.getSubCategoryOrder());
        final int _tmp;
        _tmp = value.isSubCategoryStatus() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSubCategoryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubCategoryName());
        }
        if (value.getSubCategoryPreviewImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubCategoryPreviewImage());
        }
        // getGlobalAlmeTorSearch matches subCategoryName || searchKeyWord, so this keyword takes
        // part in the level-2 search by being appended to the name. If the keyword or the name is
        // NULL, the concatenation is NULL and that row cannot match.
        if (value.getSearchKeyWord() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchKeyWord());
        }
      }
    };
    // Eleven columns and eleven placeholders. A level-3 row carries the category and subcategory
    // ids of its parent plus its own subCategorySubId.
    this.__insertionAdapterOfAlmeTorSubcategorySubListDTO = new EntityInsertionAdapter<AlmeTorSubcategorySubListDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AlmeTorSubcategorySubList` (`id`,`VehicleID`,`VariantID`,`categoryId`,`subCategoryId`,`subCategorySubId`,`subCategorySubOrder`,`subCategorySubStatus`,`subCategorySubName`,`subCategorySubPreviewImage`,`searchKeyWord`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlmeTorSubcategorySubListDTO value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCategoryId());
        }
        // subCategorySubId is the third key. The level-4 and level-5 tables repeat it, and the
        // five-argument content queries filter on it as SubCategorySubID.
        if (value.getSubCategorySubId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubCategorySubId());
        }
        // subCategorySubOrder drives the ORDER BY in getAlmeTorSubcategorySubList.
        stmt.bindLong(7, value.getSubCategorySubOrder());
        final int _tmp;
        _tmp = value.isSubCategorySubStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getSubCategorySubName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubCategorySubName());
        }
        if (value.getSubCategorySubPreviewImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubCategorySubPreviewImage());
        }
        // In getGlobalAlmeTorSearch, a level-3 row matches if either its name or this keyword fits
        // the search pattern. Each side of that OR carries its own vehicle and variant check.
        if (value.getSearchKeyWord() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSearchKeyWord());
        }
      }
    };
    // Thirteen columns and thirteen placeholders, the same count as the level-5 table. This table
    // has CategoryLevel where the level-5 table has its own subCategorySub5Id.
    this.__insertionAdapterOfAlmeTorSubcategorySub4ListDTO = new EntityInsertionAdapter<AlmeTorSubcategorySub4ListDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AlmeTorSubcategorySub4List` (`id`,`VehicleID`,`VariantID`,`categoryId`,`subCategoryId`,`subCategorySubId`,`subCategorySub4Id`,`subCategorySub4Order`,`subCategorySub4Status`,`subCategorySub4Name`,`subCategorySub4PreviewImage`,`searchKeyWord`,`CategoryLevel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlmeTorSubcategorySub4ListDTO value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCategoryId());
        }
        if (value.getSubCategorySubId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubCategorySubId());
        }
        // Slot 7 is the node's own level-4 id. Level-5 rows point back to it through their
        // subCategorySub4Id column.
        if (value.getSubCategorySub4Id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubCategorySub4Id());
        }
        // The DTO keeps its order in the getter named like the level-3 one,
        // getSubCategorySubOrder, but the value lands in the subCategorySub4Order column.
        // getSubCategorySub4List reads it back through setSubCategorySubOrder, so both directions
        // use the same field. The status, name and preview image below follow the same naming.
        stmt.bindLong(8, value.getSubCategorySubOrder());
        final int _tmp;
        _tmp = value.isSubCategorySubStatus() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getSubCategorySubName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubCategorySubName());
        }
        if (value.getSubCategorySubPreviewImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubCategorySubPreviewImage());
        }
        if (value.getSearchKeyWord() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSearchKeyWord());
        }
        // CategoryLevel is a plain int, so it is never NULL here. getSubCategorySub4List returns
        // it unchanged.
        stmt.bindLong(13, value.getCategoryLevel());
      }
    };
    // Thirteen columns and thirteen placeholders. A level-5 row carries all four ancestor ids plus
    // its own subCategorySub5Id and has no CategoryLevel column.
    this.__insertionAdapterOfAlmeTorSubcategorySub5ListDTO = new EntityInsertionAdapter<AlmeTorSubcategorySub5ListDTO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AlmeTorSubcategorySub5List` (`id`,`VehicleID`,`VariantID`,`categoryId`,`subCategoryId`,`subCategorySubId`,`subCategorySub4Id`,`subCategorySub5Id`,`subCategorySub5Order`,`subCategorySub5Status`,`subCategorySub5Name`,`subCategorySub5PreviewImage`,`searchKeyWord`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlmeTorSubcategorySub5ListDTO value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCategoryId());
        }
        if (value.getSubCategorySubId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubCategorySubId());
        }
        if (value.getSubCategorySub4Id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubCategorySub4Id());
        }
        // Slot 8 is the level-5 node's own id. It is the last value the seven-argument breadcrumb
        // and content queries match on.
        if (value.getSubCategorySub5Id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubCategorySub5Id());
        }
        // As with the level-4 adapter, the order comes from getSubCategorySubOrder and is stored
        // as subCategorySub5Order, the sort key of getSubCategorySub5List.
        stmt.bindLong(9, value.getSubCategorySubOrder());
        final int _tmp;
        _tmp = value.isSubCategorySubStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getSubCategorySubName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubCategorySubName());
        }
        if (value.getSubCategorySubPreviewImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubCategorySubPreviewImage());
        }
        if (value.getSearchKeyWord() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSearchKeyWord());
        }
      }
    };
    // There is no WHERE clause, so this deletes every AlmeTor row for all vehicles and
    // variants, not only the current one.
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM AlmeTor";
        return _query;
      }
    };
    // Also unfiltered: every category row for every vehicle and variant is removed.
    this.__preparedStmtOfDeleteCategoryRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM AlmeTorCategory";
        return _query;
      }
    };
    // Empties AlmeTorSubcategory for all vehicles and variants at once.
    this.__preparedStmtOfDeleteSubCategoryRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM AlmeTorSubcategory";
        return _query;
      }
    };
    // Empties AlmeTorSubcategorySubList for all vehicles and variants at once.
    this.__preparedStmtOfDeleteSubCategorySublistRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM AlmeTorSubcategorySubList";
        return _query;
      }
    };
  }

  /**
   * Returns the converter classes this DAO depends on. None are needed, because every column here
   * maps to a String, int or boolean that the bind and read code handles directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the whole list in one transaction. Either every row is stored, or, if any insert
   * throws, none are. An empty list commits with nothing written. Each element goes through the
   * AlmeTor adapter, so the nullif and OR REPLACE rules apply row by row. A later element with the
   * same id as an earlier one overwrites it within the same call.
   */
  @Override
  public void insertAlmeTor(final List<AlmeTorDTO> almeTorDTO) {
    // Room's guard for blocking calls. It throws IllegalStateException when the current thread
    // carries the context of a suspending transaction without being inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlmeTorDTO.insert(almeTorDTO);
      // Marks the transaction for commit. It comes after the insert, so an insert that throws
      // skips it and the rows are rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case. With the success mark set it commits; without it,
      // everything written since beginTransaction is undone.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAlmeTorCategoryList(final List<AlmeTorCategoryDTO> categoryDTOList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlmeTorCategoryDTO.insert(categoryDTOList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts subcategory rows in one transaction with the same all-or-nothing rule. Each row needs
   * its categoryId set, since the reads match children to parents on that value.
   */
  @Override
  public void insertAlmeTorSubCategoryList(
      final List<AlmeTorSubcategoryDTO> subcategoryDTOList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlmeTorSubcategoryDTO.insert(subcategoryDTOList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Level-3 rows, written in one transaction for the whole list.
   */
  @Override
  public void insertAlmeTorSubCategorySubList(
      final List<AlmeTorSubcategorySubListDTO> subcategoryDTOList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlmeTorSubcategorySubListDTO.insert(subcategoryDTOList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Level-4 rows in one transaction. CategoryLevel is written with each one.
   */
  @Override
  public void insertAlmeTorSubCategorySub4List(
      final List<AlmeTorSubcategorySub4ListDTO> subcategoryDTOList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlmeTorSubcategorySub4ListDTO.insert(subcategoryDTOList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Level-5 rows in one transaction. Each must carry the ids of all four ancestor levels, because
   * the level-5 reads filter on every one of them.
   */
  @Override
  public void insertAlmeTorSubCategorySub5List(
      final List<AlmeTorSubcategorySub5ListDTO> subcategoryDTOList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlmeTorSubcategorySub5ListDTO.insert(subcategoryDTOList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the unfiltered DELETE on AlmeTor inside a transaction. The statement is acquired before
   * beginTransaction and released only after endTransaction, so the shared instance is not handed
   * out again while this call still uses it.
   */
  @Override
  public void deleteRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is not used. The call completes the same way on an
      // already empty table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the statement back for reuse. Doing this in finally means a failed delete does not
      // leave it held.
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  /**
   * Unfiltered delete of every category row, with the same acquire, transaction and release order
   * as deleteRecord.
   */
  @Override
  public void deleteCategoryRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryRecord.release(_stmt);
    }
  }

  /**
   * Unfiltered delete of every subcategory row, following the deleteRecord order of steps.
   */
  @Override
  public void deleteSubCategoryRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCategoryRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubCategoryRecord.release(_stmt);
    }
  }

  /**
   * Unfiltered delete of every level-3 row, following the deleteRecord order of steps.
   */
  @Override
  public void deleteSubCategorySublistRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCategorySublistRecord.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubCategorySublistRecord.release(_stmt);
    }
  }

  /**
   * Lists the level-4 children of one level-3 node. All five filters must match exactly, so a row
   * is found only under its full path of vehicle, variant, category, subcategory and level-3 id.
   * The list comes back sorted by subCategorySub4Order from the lowest value up. Rows with equal
   * order values have no fixed relative order.
   */
  @Override
  public List<AlmeTorSubcategorySub4ListDTO> getSubCategorySub4List(String vehicleID,
      String variantID, String categoryID, String subCategoryID, String subCategorySubId) {
    final String _sql = "SELECT * FROM AlmeTorSubcategorySub4List WHERE VehicleID=? AND VariantID=? AND categoryId=? AND subCategoryId=? AND subCategorySubId=? order by subCategorySub4Order ASC";
    // Takes a query object from Room's pool with room for five arguments. The count must equal the
    // ? marks in _sql, and the object goes back to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // A null argument is bound as SQL NULL, and a comparison such as VehicleID = NULL is never
    // true. So passing null for any of the five ids returns an empty list rather than dropping
    // that filter.
    if (vehicleID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantID);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryID == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryID);
    }
    if (subCategorySubId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, subCategorySubId);
    }
    // The same guard as in the insert methods. It runs after binding and before the cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database. false means the cursor is not copied into memory first, and
    // null means no cancellation signal, so this method is responsible for closing the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once, before the loop. If the result lacks any of them,
      // for instance after a schema change, this throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfSubCategorySubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubId");
      final int _cursorIndexOfSubCategorySub4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub4Id");
      final int _cursorIndexOfSubCategorySub4Order = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub4Order");
      final int _cursorIndexOfSubCategorySub4Status = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub4Status");
      final int _cursorIndexOfSubCategorySub4Name = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub4Name");
      final int _cursorIndexOfSubCategorySub4PreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub4PreviewImage");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final int _cursorIndexOfCategoryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryLevel");
      // The capacity is the row count, so the list does not grow while it is filled. An empty
      // cursor gives an empty list, never null.
      final List<AlmeTorSubcategorySub4ListDTO> _result = new ArrayList<AlmeTorSubcategorySub4ListDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorSubcategorySub4ListDTO _item;
        _item = new AlmeTorSubcategorySub4ListDTO();
        final int _tmpId;
        // The id, order, status and level columns are read with getInt and no null check, unlike
        // the text columns, which are tested with isNull first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubId)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(_cursorIndexOfSubCategorySubId);
        }
        _item.setSubCategorySubId(_tmpSubCategorySubId);
        final String _tmpSubCategorySub4Id;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub4Id)) {
          _tmpSubCategorySub4Id = null;
        } else {
          _tmpSubCategorySub4Id = _cursor.getString(_cursorIndexOfSubCategorySub4Id);
        }
        _item.setSubCategorySub4Id(_tmpSubCategorySub4Id);
        final int _tmpSubCategorySub4Order;
        // The column is named subCategorySub4Order, but the value goes into
        // setSubCategorySubOrder. That is the same field the level-4 adapter reads when writing,
        // so reading a row and inserting it again keeps its order.
        _tmpSubCategorySub4Order = _cursor.getInt(_cursorIndexOfSubCategorySub4Order);
        _item.setSubCategorySubOrder(_tmpSubCategorySub4Order);
        final boolean _tmpSubCategorySub4Status;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubCategorySub4Status);
        // 1 becomes true and 0 becomes false. Any other non-zero value also reads as true.
        _tmpSubCategorySub4Status = _tmp != 0;
        _item.setSubCategorySubStatus(_tmpSubCategorySub4Status);
        final String _tmpSubCategorySub4Name;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub4Name)) {
          _tmpSubCategorySub4Name = null;
        } else {
          _tmpSubCategorySub4Name = _cursor.getString(_cursorIndexOfSubCategorySub4Name);
        }
        _item.setSubCategorySubName(_tmpSubCategorySub4Name);
        final String _tmpSubCategorySub4PreviewImage;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub4PreviewImage)) {
          _tmpSubCategorySub4PreviewImage = null;
        } else {
          _tmpSubCategorySub4PreviewImage = _cursor.getString(_cursorIndexOfSubCategorySub4PreviewImage);
        }
        _item.setSubCategorySubPreviewImage(_tmpSubCategorySub4PreviewImage);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        final int _tmpCategoryLevel;
        // Returned as stored. The search methods do not read this column; they select their own
        // level numbers as constants.
        _tmpCategoryLevel = _cursor.getInt(_cursorIndexOfCategoryLevel);
        _item.setCategoryLevel(_tmpCategoryLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps happen even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the level-5 children of one level-4 node. All six ids must match exactly, and the result
   * is sorted by subCategorySub5Order ascending. A null id gives an empty list.
   */
  @Override
  public List<AlmeTorSubcategorySub5ListDTO> getSubCategorySub5List(String vehicleID,
      String variantID, String categoryID, String subCategoryID, String subCategorySubId,
      String subCategorySub4Id) {
    final String _sql = "SELECT * FROM AlmeTorSubcategorySub5List WHERE VehicleID=? AND VariantID=? AND categoryId=? AND subCategoryId=? AND subCategorySubId=? AND subCategorySub4Id=? order by subCategorySub5Order ASC";
    // Six arguments, one per ? in the order vehicle, variant, category, subcategory, level-3 id,
    // level-4 id. The bind calls below follow that order slot by slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    if (vehicleID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantID);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryID == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryID);
    }
    if (subCategorySubId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, subCategorySubId);
    }
    if (subCategorySub4Id == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, subCategorySub4Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfSubCategorySubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubId");
      final int _cursorIndexOfSubCategorySub4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub4Id");
      // Level 5 has its own id column plus the four ancestor ids. No CategoryLevel column is
      // looked up for this table.
      final int _cursorIndexOfSubCategorySub5Id = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub5Id");
      final int _cursorIndexOfSubCategorySub5Order = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub5Order");
      final int _cursorIndexOfSubCategorySub5Status = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub5Status");
      final int _cursorIndexOfSubCategorySub5Name = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub5Name");
      final int _cursorIndexOfSubCategorySub5PreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySub5PreviewImage");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final List<AlmeTorSubcategorySub5ListDTO> _result = new ArrayList<AlmeTorSubcategorySub5ListDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorSubcategorySub5ListDTO _item;
        _item = new AlmeTorSubcategorySub5ListDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubId)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(_cursorIndexOfSubCategorySubId);
        }
        _item.setSubCategorySubId(_tmpSubCategorySubId);
        final String _tmpSubCategorySub4Id;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub4Id)) {
          _tmpSubCategorySub4Id = null;
        } else {
          _tmpSubCategorySub4Id = _cursor.getString(_cursorIndexOfSubCategorySub4Id);
        }
        _item.setSubCategorySub4Id(_tmpSubCategorySub4Id);
        final String _tmpSubCategorySub5Id;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub5Id)) {
          _tmpSubCategorySub5Id = null;
        } else {
          _tmpSubCategorySub5Id = _cursor.getString(_cursorIndexOfSubCategorySub5Id);
        }
        _item.setSubCategorySub5Id(_tmpSubCategorySub5Id);
        final int _tmpSubCategorySub5Order;
        _tmpSubCategorySub5Order = _cursor.getInt(_cursorIndexOfSubCategorySub5Order);
        // The sort column subCategorySub5Order goes into setSubCategorySubOrder, the field the
        // level-5 adapter writes from.
        _item.setSubCategorySubOrder(_tmpSubCategorySub5Order);
        final boolean _tmpSubCategorySub5Status;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubCategorySub5Status);
        _tmpSubCategorySub5Status = _tmp != 0;
        _item.setSubCategorySubStatus(_tmpSubCategorySub5Status);
        final String _tmpSubCategorySub5Name;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub5Name)) {
          _tmpSubCategorySub5Name = null;
        } else {
          _tmpSubCategorySub5Name = _cursor.getString(_cursorIndexOfSubCategorySub5Name);
        }
        _item.setSubCategorySubName(_tmpSubCategorySub5Name);
        final String _tmpSubCategorySub5PreviewImage;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub5PreviewImage)) {
          _tmpSubCategorySub5PreviewImage = null;
        } else {
          _tmpSubCategorySub5PreviewImage = _cursor.getString(_cursorIndexOfSubCategorySub5PreviewImage);
        }
        _item.setSubCategorySubPreviewImage(_tmpSubCategorySub5PreviewImage);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the top-level categories of one vehicle and variant, sorted by categoryOrder. Rows
   * with the same order value have no fixed relative order. An empty list means nothing is stored
   * for that pair, or one of the two arguments was null.
   */
  @Override
  public List<AlmeTorCategoryDTO> getAlmeTorCategory(final String vehicleID,
      final String variantID) {
    final String _sql = "SELECT * FROM AlmeTorCategory WHERE VehicleID=? AND VariantID=? ORDER BY categoryOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (vehicleID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of columns in the table does not matter to this
      // SELECT * read. The breadcrumb and search methods are different: they rely on fixed
      // positions.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
      final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryStatus");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPreviewImage");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      // The list is sized from the cursor's row count and is empty, not null, when nothing
      // matches.
      final List<AlmeTorCategoryDTO> _result = new ArrayList<AlmeTorCategoryDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorCategoryDTO _item;
        _item = new AlmeTorCategoryDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpCategoryOrder;
        // categoryOrder is returned unchanged next to the row it sorted. For example, stored
        // orders 3, 1 and 2 come back in the sequence 1, 2, 3 with those same values.
        _tmpCategoryOrder = _cursor.getInt(_cursorIndexOfCategoryOrder);
        _item.setCategoryOrder(_tmpCategoryOrder);
        final boolean _tmpCategoryStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCategoryStatus);
        _tmpCategoryStatus = _tmp != 0;
        _item.setCategoryStatus(_tmpCategoryStatus);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryPreviewImage;
        if (_cursor.isNull(_cursorIndexOfCategoryPreviewImage)) {
          _tmpCategoryPreviewImage = null;
        } else {
          _tmpCategoryPreviewImage = _cursor.getString(_cursorIndexOfCategoryPreviewImage);
        }
        _item.setCategoryPreviewImage(_tmpCategoryPreviewImage);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the subcategories under one category for a vehicle and variant, sorted by
   * subCategoryOrder ascending. The three ids are compared exactly, so the strings passed in must
   * equal the ones the inserts stored. A null id returns an empty list.
   */
  @Override
  public List<AlmeTorSubcategoryDTO> getAlmeTorSubcategory(final String vehicleID,
      final String variantID, final String categoryID) {
    final String _sql = "SELECT * FROM AlmeTorSubcategory WHERE VehicleID=? AND VariantID=? AND categoryId=? order by  subCategoryOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (vehicleID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantID);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      // Sorting happens in SQL. The order value is read back so that callers can see it, but the
      // list is already in that order.
      final int _cursorIndexOfSubCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryOrder");
      final int _cursorIndexOfSubCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryStatus");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfSubCategoryPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryPreviewImage");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final List<AlmeTorSubcategoryDTO> _result = new ArrayList<AlmeTorSubcategoryDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorSubcategoryDTO _item;
        _item = new AlmeTorSubcategoryDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final int _tmpSubCategoryOrder;
        _tmpSubCategoryOrder = _cursor.getInt(_cursorIndexOfSubCategoryOrder);
        _item.setSubCategoryOrder(_tmpSubCategoryOrder);
        final boolean _tmpSubCategoryStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubCategoryStatus);
        _tmpSubCategoryStatus = _tmp != 0;
        _item.setSubCategoryStatus(_tmpSubCategoryStatus);
        final String _tmpSubCategoryName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSubCategoryName = null;
        } else {
          _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        _item.setSubCategoryName(_tmpSubCategoryName);
        final String _tmpSubCategoryPreviewImage;
        if (_cursor.isNull(_cursorIndexOfSubCategoryPreviewImage)) {
          _tmpSubCategoryPreviewImage = null;
        } else {
          _tmpSubCategoryPreviewImage = _cursor.getString(_cursorIndexOfSubCategoryPreviewImage);
        }
        _item.setSubCategoryPreviewImage(_tmpSubCategoryPreviewImage);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the level-3 nodes under one subcategory, sorted by subCategorySubOrder ascending. All
   * four ids must match exactly, and a null id returns an empty list.
   */
  @Override
  public List<AlmeTorSubcategorySubListDTO> getAlmeTorSubcategorySubList(
      final String vehicleID, final String variantID, final String categoryID,
      final String subcategoryID) {
    final String _sql = "SELECT * FROM AlmeTorSubcategorySubList WHERE VehicleID=? AND VariantID=? AND categoryId=? AND subCategoryId=? order by subCategorySubOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (vehicleID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantID);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subcategoryID == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subcategoryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfSubCategorySubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubId");
      final int _cursorIndexOfSubCategorySubOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubOrder");
      final int _cursorIndexOfSubCategorySubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubStatus");
      final int _cursorIndexOfSubCategorySubName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubName");
      final int _cursorIndexOfSubCategorySubPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategorySubPreviewImage");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final List<AlmeTorSubcategorySubListDTO> _result = new ArrayList<AlmeTorSubcategorySubListDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorSubcategorySubListDTO _item;
        _item = new AlmeTorSubcategorySubListDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubId)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(_cursorIndexOfSubCategorySubId);
        }
        _item.setSubCategorySubId(_tmpSubCategorySubId);
        final int _tmpSubCategorySubOrder;
        _tmpSubCategorySubOrder = _cursor.getInt(_cursorIndexOfSubCategorySubOrder);
        _item.setSubCategorySubOrder(_tmpSubCategorySubOrder);
        final boolean _tmpSubCategorySubStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubCategorySubStatus);
        _tmpSubCategorySubStatus = _tmp != 0;
        _item.setSubCategorySubStatus(_tmpSubCategorySubStatus);
        final String _tmpSubCategorySubName;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubName)) {
          _tmpSubCategorySubName = null;
        } else {
          _tmpSubCategorySubName = _cursor.getString(_cursorIndexOfSubCategorySubName);
        }
        _item.setSubCategorySubName(_tmpSubCategorySubName);
        final String _tmpSubCategorySubPreviewImage;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubPreviewImage)) {
          _tmpSubCategorySubPreviewImage = null;
        } else {
          _tmpSubCategorySubPreviewImage = _cursor.getString(_cursorIndexOfSubCategorySubPreviewImage);
        }
        _item.setSubCategorySubPreviewImage(_tmpSubCategorySubPreviewImage);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the breadcrumb for a subcategory: one item holding the category's id and name beside
   * the subcategory's id, name and preview image. It returns null when no pair matches.
   */
  @Override
  public SubCatogeryItem getSubCatogeryBreadCrumbs(final String vehicleID, final String variantID,
      final String categoryID, final String subCategoryID) {
    // The WHERE clause picks the subcategory row by all four arguments, and the category row is
    // joined on categoryId alone. Each AlmeTorCategory row with that categoryId, under any vehicle
    // or variant, produces one joined row, and only the first is read below. VehicleID and
    // VariantID in the result come from the category side, v. For example, categoryId "4" stored
    // for two vehicles gives two joined rows for one subcategory.
    final String _sql = "SELECT v.categoryId as categoryId ,v.categoryName as categoryName, v.VehicleID as VehicleID ,v.VariantID as VariantID,vs.subCategoryId as subCategoryId,vs.subCategoryName as subCategoryName,vs.subCategoryPreviewImage as imageName FROM AlmeTorCategory v INNER JOIN AlmeTorSubcategory vs ON v.categoryId = vs.categoryId WHERE vs.VehicleID =? AND vs.VariantID =? AND vs.categoryId = ? AND vs.subCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (vehicleID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantID);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryID == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The aliases in the SELECT list fix the column order, so positions 0 to 6 are written here
      // directly instead of being looked up. Reordering the SELECT means changing these numbers
      // too.
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfCategoryName = 1;
      final int _cursorIndexOfVehicleID = 2;
      final int _cursorIndexOfVariantID = 3;
      final int _cursorIndexOfSubCategoryId = 4;
      final int _cursorIndexOfSubCategoryName = 5;
      final int _cursorIndexOfImageName = 6;
      final SubCatogeryItem _result;
      // Only the first joined row is used. With no row the method returns null, not an empty item,
      // so callers have to handle null.
      if (_cursor.moveToFirst()) {
        _result = new SubCatogeryItem();
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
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
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _result.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategoryName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSubCategoryName = null;
        } else {
          _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        _result.setSubCategoryName(_tmpSubCategoryName);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        // imageName is the subcategory's preview image, selected as vs.subCategoryPreviewImage.
        _result.setImageName(_tmpImageName);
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
   * Despite its name, this overload runs the same SQL and mapping as getSubCatogeryBreadCrumbs and
   * returns a SubCatogeryItem for the category and subcategory pair. No level-3 id takes part in
   * its filter.
   */
  @Override
  public SubCatogeryItem getSubCatogerySubItemBreadCrumbs(String vehicleID, String variantID,
      String categoryID, String subCategoryID) {
    // Same join as getSubCatogeryBreadCrumbs: vs is filtered by all four arguments, and v is
    // matched on categoryId alone.
    final String _sql = "SELECT v.categoryId as categoryId ,v.categoryName as categoryName, v.VehicleID as VehicleID ,v.VariantID as VariantID,vs.subCategoryId as subCategoryId,vs.subCategoryName as subCategoryName,vs.subCategoryPreviewImage as imageName FROM AlmeTorCategory v INNER JOIN AlmeTorSubcategory vs ON v.categoryId = vs.categoryId WHERE vs.VehicleID =? AND vs.VariantID =? AND vs.categoryId = ? AND vs.subCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (vehicleID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantID);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryID == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfCategoryName = 1;
      final int _cursorIndexOfVehicleID = 2;
      final int _cursorIndexOfVariantID = 3;
      final int _cursorIndexOfSubCategoryId = 4;
      final int _cursorIndexOfSubCategoryName = 5;
      final int _cursorIndexOfImageName = 6;
      final SubCatogeryItem _result;
      if (_cursor.moveToFirst()) {
        _result = new SubCatogeryItem();
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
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
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _result.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategoryName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSubCategoryName = null;
        } else {
          _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        _result.setSubCategoryName(_tmpSubCategoryName);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _result.setImageName(_tmpImageName);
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
   * Breadcrumb for a level-3 node. It holds the category, subcategory and level-3 ids and names
   * plus the level-3 preview image, taken from the first matching row, or null when none matches.
   */
  @Override
  public SubCatogerySubItem getSubCatogerySubItemBreadCrumbs(String vehicleID, String variantID,
      String categoryID, String subCategoryID, String subCategorySubID) {
    // Three tables are joined: vs to v on categoryId, and vss to vs on categoryId and
    // subCategoryId. The WHERE fixes vss by all five arguments, while vs and v are reached only
    // through those id joins. One level-3 row can therefore yield several result rows when the
    // same ids exist in the parent tables for other vehicles. Only the first of them is read.
    final String _sql = "SELECT v.categoryId as categoryId ,v.categoryName as categoryName, v.VehicleID as VehicleID ,v.VariantID as VariantID,vs.subCategoryId as subCategoryId,vs.subCategoryName as subCategoryName , vss.subCategorySubId as subCategorySubId, vss.subCategorySubName as subCategorySubName,vss.subCategorySubPreviewImage as imageName FROM AlmeTorCategory v INNER JOIN AlmeTorSubcategory vs ON v.categoryId = vs.categoryId INNER JOIN AlmeTorSubcategorySubList vss on vs.categoryId = vss.categoryId and vs.subCategoryId = vss.subCategoryId WHERE vss.VehicleID =? AND vss.VariantID =? AND vss.categoryId = ? AND vss.subCategoryId = ? AND vss.subCategorySubId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (vehicleID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantID);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryID == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryID);
    }
    if (subCategorySubID == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, subCategorySubID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Nine columns at fixed positions. imageName sits at 8, after the two level-3 columns, so
      // these indexes must follow the SELECT order exactly.
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfCategoryName = 1;
      final int _cursorIndexOfVehicleID = 2;
      final int _cursorIndexOfVariantID = 3;
      final int _cursorIndexOfSubCategoryId = 4;
      final int _cursorIndexOfSubCategoryName = 5;
      final int _cursorIndexOfSubCategorySubId = 6;
      final int _cursorIndexOfSubCategorySubName = 7;
      final int _cursorIndexOfImageName = 8;
      final SubCatogerySubItem _result;
      if (_cursor.moveToFirst()) {
        _result = new SubCatogerySubItem();
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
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
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _result.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategoryName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSubCategoryName = null;
        } else {
          _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        _result.setSubCategoryName(_tmpSubCategoryName);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubId)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(_cursorIndexOfSubCategorySubId);
        }
        _result.setSubCategorySubId(_tmpSubCategorySubId);
        final String _tmpSubCategorySubName;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubName)) {
          _tmpSubCategorySubName = null;
        } else {
          _tmpSubCategorySubName = _cursor.getString(_cursorIndexOfSubCategorySubName);
        }
        _result.setSubCategorySubName(_tmpSubCategorySubName);
        // imageName here is vss.subCategorySubPreviewImage, the level-3 picture, not the
        // subcategory's.
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _result.setImageName(_tmpImageName);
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
   * Adds the level-4 node to the breadcrumb. It has the same fields as the five-argument overload
   * plus the level-4 id and name, from the first matching row, or null.
   */
  @Override
  public SubCatogerySubItem getSubCatogerySubItemBreadCrumbs(String vehicleID, String variantID,
      String categoryID, String subCategoryID, String subCategorySubID, String subCategory4SubID) {
    // The vss4 join repeats the vs-to-vss conditions and ties vss4 to vss through
    // subCategorySubId. The WHERE then selects vss4 by its own subCategorySub4Id. The level-4 row
    // is therefore matched by its level-3 id and its own id. Six arguments fill the six ? marks of
    // the WHERE, in order.
    final String _sql = "SELECT v.categoryId as categoryId ,v.categoryName as categoryName, v.VehicleID as VehicleID ,v.VariantID as VariantID,vs.subCategoryId as subCategoryId,vs.subCategoryName as subCategoryName , vss.subCategorySubId as subCategorySubId, vss.subCategorySubName as subCategorySubName,vss.subCategorySubPreviewImage as imageName, vss4.subCategorySub4Id as subCategorySub4Id, vss4.subCategorySub4Name as subCategorySub4Name FROM AlmeTorCategory v INNER JOIN AlmeTorSubcategory vs ON v.categoryId = vs.categoryId INNER JOIN AlmeTorSubcategorySubList vss on vs.categoryId = vss.categoryId and vs.subCategoryId = vss.subCategoryId INNER JOIN AlmeTorSubcategorySub4List vss4 on vs.categoryId = vss.categoryId and vs.subCategoryId = vss.subCategoryId and vss.subCategorySubId = vss4.subCategorySubId WHERE vss.VehicleID =? AND vss.VariantID =? AND vss.categoryId = ? AND vss.subCategoryId = ? AND vss.subCategorySubId = ? AND vss4.subCategorySub4Id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    if (vehicleID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantID);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryID == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryID);
    }
    if (subCategorySubID == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, subCategorySubID);
    }
    if (subCategory4SubID == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, subCategory4SubID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfCategoryName = 1;
      final int _cursorIndexOfVehicleID = 2;
      final int _cursorIndexOfVariantID = 3;
      final int _cursorIndexOfSubCategoryId = 4;
      final int _cursorIndexOfSubCategoryName = 5;
      final int _cursorIndexOfSubCategorySubId = 6;
      final int _cursorIndexOfSubCategorySubName = 7;
      final int _cursorIndexOfImageName = 8;
      // Positions 9 and 10 come after imageName, so the level-4 columns follow the image both in
      // the SELECT and in this table of indexes.
      final int _cursorIndexOfSubCategorySub4Id = 9;
      final int _cursorIndexOfSubCategorySub4Name = 10;
      final SubCatogerySubItem _result;
      if (_cursor.moveToFirst()) {
        _result = new SubCatogerySubItem();
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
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
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _result.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategoryName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSubCategoryName = null;
        } else {
          _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        _result.setSubCategoryName(_tmpSubCategoryName);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubId)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(_cursorIndexOfSubCategorySubId);
        }
        _result.setSubCategorySubId(_tmpSubCategorySubId);
        final String _tmpSubCategorySubName;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubName)) {
          _tmpSubCategorySubName = null;
        } else {
          _tmpSubCategorySubName = _cursor.getString(_cursorIndexOfSubCategorySubName);
        }
        _result.setSubCategorySubName(_tmpSubCategorySubName);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        // The image stays the level-3 preview image even though a level-4 node is being described.
        _result.setImageName(_tmpImageName);
        final String _tmpSubCategorySub4Id;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub4Id)) {
          _tmpSubCategorySub4Id = null;
        } else {
          _tmpSubCategorySub4Id = _cursor.getString(_cursorIndexOfSubCategorySub4Id);
        }
        _result.setSubCategorySub4Id(_tmpSubCategorySub4Id);
        final String _tmpSubCategorySub4Name;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub4Name)) {
          _tmpSubCategorySub4Name = null;
        } else {
          _tmpSubCategorySub4Name = _cursor.getString(_cursorIndexOfSubCategorySub4Name);
        }
        _result.setSubCategorySub4Name(_tmpSubCategorySub4Name);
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
   * Breadcrumb down to a level-5 node. It holds everything the six-argument overload returns plus
   * the level-5 id and name, or null when the seven ids do not line up.
   */
  @Override
  public SubCatogerySubItem getSubCatogerySubItemBreadCrumbs(String vehicleID, String variantID,
      String categoryID, String subCategoryID, String subCategorySubID, String subCategory4SubID,
      String subCategory5SubID) {
    // The vss5 join carries the earlier conditions again and links vss5 to vss4 through
    // subCategorySub4Id. The WHERE picks vss5 by subCategorySub5Id. Seven ? marks are bound below
    // in WHERE order, the last being the level-5 id.
    final String _sql = "SELECT v.categoryId as categoryId ,v.categoryName as categoryName, v.VehicleID as VehicleID ,v.VariantID as VariantID,vs.subCategoryId as subCategoryId,vs.subCategoryName as subCategoryName , vss.subCategorySubId as subCategorySubId, vss.subCategorySubName as subCategorySubName,vss.subCategorySubPreviewImage as imageName, vss4.subCategorySub4Id as subCategorySub4Id, vss4.subCategorySub4Name as subCategorySub4Name,vss5.subCategorySub5Id as subCategorySub5Id, vss5.subCategorySub5Name as subCategorySub5Name FROM AlmeTorCategory v INNER JOIN AlmeTorSubcategory vs ON v.categoryId = vs.categoryId INNER JOIN AlmeTorSubcategorySubList vss on vs.categoryId = vss.categoryId and vs.subCategoryId = vss.subCategoryId INNER JOIN AlmeTorSubcategorySub4List vss4 on vs.categoryId = vss.categoryId and vs.subCategoryId = vss.subCategoryId and vss.subCategorySubId = vss4.subCategorySubId INNER JOIN AlmeTorSubcategorySub5List vss5 on vs.categoryId = vss.categoryId and vs.subCategoryId = vss.subCategoryId and vss.subCategorySubId = vss4.subCategorySubId and vss4.subCategorySub4Id = vss5.subCategorySub4Id WHERE vss.VehicleID =? AND vss.VariantID =? AND vss.categoryId = ? AND vss.subCategoryId = ? AND vss.subCategorySubId = ? AND vss4.subCategorySub4Id = ? AND vss5.subCategorySub5Id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    if (vehicleID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantID);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryID == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryID);
    }
    if (subCategorySubID == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, subCategorySubID);
    }
    if (subCategory4SubID == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, subCategory4SubID);
    }
    if (subCategory5SubID == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, subCategory5SubID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfCategoryName = 1;
      final int _cursorIndexOfVehicleID = 2;
      final int _cursorIndexOfVariantID = 3;
      final int _cursorIndexOfSubCategoryId = 4;
      final int _cursorIndexOfSubCategoryName = 5;
      final int _cursorIndexOfSubCategorySubId = 6;
      final int _cursorIndexOfSubCategorySubName = 7;
      final int _cursorIndexOfImageName = 8;
      final int _cursorIndexOfSubCategorySub4Id = 9;
      final int _cursorIndexOfSubCategorySub4Name = 10;
      // Positions 11 and 12 hold the level-5 id and name, the last two entries of the SELECT.
      final int _cursorIndexOfSubCategorySub5Id = 11;
      final int _cursorIndexOfSubCategorySub5Name = 12;
      final SubCatogerySubItem _result;
      if (_cursor.moveToFirst()) {
        _result = new SubCatogerySubItem();
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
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
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _result.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategoryName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryName)) {
          _tmpSubCategoryName = null;
        } else {
          _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        }
        _result.setSubCategoryName(_tmpSubCategoryName);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubId)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(_cursorIndexOfSubCategorySubId);
        }
        _result.setSubCategorySubId(_tmpSubCategorySubId);
        final String _tmpSubCategorySubName;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubName)) {
          _tmpSubCategorySubName = null;
        } else {
          _tmpSubCategorySubName = _cursor.getString(_cursorIndexOfSubCategorySubName);
        }
        _result.setSubCategorySubName(_tmpSubCategorySubName);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _result.setImageName(_tmpImageName);
        final String _tmpSubCategorySub4Id;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub4Id)) {
          _tmpSubCategorySub4Id = null;
        } else {
          _tmpSubCategorySub4Id = _cursor.getString(_cursorIndexOfSubCategorySub4Id);
        }
        _result.setSubCategorySub4Id(_tmpSubCategorySub4Id);
        final String _tmpSubCategorySub4Name;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub4Name)) {
          _tmpSubCategorySub4Name = null;
        } else {
          _tmpSubCategorySub4Name = _cursor.getString(_cursorIndexOfSubCategorySub4Name);
        }
        _result.setSubCategorySub4Name(_tmpSubCategorySub4Name);
        final String _tmpSubCategorySub5Id;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub5Id)) {
          _tmpSubCategorySub5Id = null;
        } else {
          _tmpSubCategorySub5Id = _cursor.getString(_cursorIndexOfSubCategorySub5Id);
        }
        _result.setSubCategorySub5Id(_tmpSubCategorySub5Id);
        final String _tmpSubCategorySub5Name;
        if (_cursor.isNull(_cursorIndexOfSubCategorySub5Name)) {
          _tmpSubCategorySub5Name = null;
        } else {
          _tmpSubCategorySub5Name = _cursor.getString(_cursorIndexOfSubCategorySub5Name);
        }
        _result.setSubCategorySub5Name(_tmpSubCategorySub5Name);
      } else {
        // If any of the joined levels has no matching row, the result is null rather than a partly
        // filled item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches one category row by vehicle, variant and category id, or null if none matches. There
   * is no ORDER BY, so if several rows matched, the one returned is whichever SQLite yields first.
   */
  @Override
  public AlmeTorCategoryDTO getCategoryItem(String vehicleId, String variantId,
      String categoryID) {
    // The filter is written CategoryID while the column is categoryId. SQLite column names ignore
    // case, so this matches the same column.
    final String _sql = "SELECT * FROM AlmeTorCategory WHERE VehicleID =? AND VariantID =? AND CategoryID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (vehicleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleId);
    }
    if (variantId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantId);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, as in getAlmeTorCategory, so the mapping does not depend on
      // their position in the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleID = CursorUtil.getColumnIndexOrThrow(_cursor, "VehicleID");
      final int _cursorIndexOfVariantID = CursorUtil.getColumnIndexOrThrow(_cursor, "VariantID");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
      final int _cursorIndexOfCategoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryStatus");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryPreviewImage");
      final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
      final AlmeTorCategoryDTO _result;
      // Only the first row is mapped. The cursor is closed in finally whether or not a row was
      // found.
      if (_cursor.moveToFirst()) {
        _result = new AlmeTorCategoryDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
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
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final int _tmpCategoryOrder;
        _tmpCategoryOrder = _cursor.getInt(_cursorIndexOfCategoryOrder);
        _result.setCategoryOrder(_tmpCategoryOrder);
        final boolean _tmpCategoryStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCategoryStatus);
        _tmpCategoryStatus = _tmp != 0;
        _result.setCategoryStatus(_tmpCategoryStatus);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryPreviewImage;
        if (_cursor.isNull(_cursorIndexOfCategoryPreviewImage)) {
          _tmpCategoryPreviewImage = null;
        } else {
          _tmpCategoryPreviewImage = _cursor.getString(_cursorIndexOfCategoryPreviewImage);
        }
        _result.setCategoryPreviewImage(_tmpCategoryPreviewImage);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _result.setSearchKeyWord(_tmpSearchKeyWord);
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
   * Returns the content rows of one subcategory, sorted by descriptionOrder ascending.
   * SubCategorySubID and the deeper ids are not filtered, so rows attached under any level-3,
   * level-4 or level-5 node of that subcategory come back too, mixed in one list by their order
   * values.
   */
  @Override
  public List<AlmeTorDTO> getVGDetails(String vehicleId, String variantId, String categoryID,
      String subCategoryId) {
    // Four ? marks, bound as strings in the order vehicle, variant, category, subcategory. A null
    // for any of them gives an empty list. For example, rows with descriptionOrder 4, 1 and 1 come
    // back as 1, 1, 4, and the two 1s have no fixed relative order.
    final String _sql = "SELECT * FROM AlmeTor WHERE VehicleID =? AND VariantID =? AND CategoryID =? AND SubCategoryID=? ORDER BY descriptionOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (vehicleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleId);
    }
    if (variantId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantId);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Twenty-two columns are looked up by name, one for each field the AlmeTor adapter writes. A
      // new AlmeTor field only survives a round trip if it is added to the adapter and to each
      // AlmeTor read in this class.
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
      final int _cursorIndexOfVgContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vgContentId");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSubCategoryFeatureNameUp = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureNameUp");
      final int _cursorIndexOfSubCategory4SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory4Subid");
      final int _cursorIndexOfSubCategory5SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory5Subid");
      // The column is found by the name index. No quoting is needed for a name lookup, even though
      // the INSERT has to quote it.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final List<AlmeTorDTO> _result = new ArrayList<AlmeTorDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorDTO _item;
        _item = new AlmeTorDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        _item.setCategoryID(_tmpCategoryID);
        final String _tmpSubCategoryID;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID = null;
        } else {
          _tmpSubCategoryID = _cursor.getString(_cursorIndexOfSubCategoryID);
        }
        _item.setSubCategoryID(_tmpSubCategoryID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setDescriptionName(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setAssetName(_tmpAssetName);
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
        final String _tmpSubCategorySubID;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubID)) {
          _tmpSubCategorySubID = null;
        } else {
          _tmpSubCategorySubID = _cursor.getString(_cursorIndexOfSubCategorySubID);
        }
        _item.setSubCategorySubID(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item.setSubCategoryFeatureName(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        final boolean _tmpFeatureActiveStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpFeatureActiveStatus = _tmp != 0;
        _item.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        // isBookmarked is restored through setBookmarked. Like featureActiveStatus, it was stored
        // as 1 or 0.
        _item.setBookmarked(_tmpIsBookmarked);
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setImageId(_tmpImageId);
        final String _tmpVgContentId;
        if (_cursor.isNull(_cursorIndexOfVgContentId)) {
          _tmpVgContentId = null;
        } else {
          _tmpVgContentId = _cursor.getString(_cursorIndexOfVgContentId);
        }
        _item.setVgContentId(_tmpVgContentId);
        final String _tmpPdfUrl;
        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
          _tmpPdfUrl = null;
        } else {
          _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        }
        _item.setPdfUrl(_tmpPdfUrl);
        final String _tmpSubCategoryFeatureNameUp;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureNameUp)) {
          _tmpSubCategoryFeatureNameUp = null;
        } else {
          _tmpSubCategoryFeatureNameUp = _cursor.getString(_cursorIndexOfSubCategoryFeatureNameUp);
        }
        _item.setSubCategoryFeatureNameUp(_tmpSubCategoryFeatureNameUp);
        final String _tmpSubCategory4SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory4SubId)) {
          _tmpSubCategory4SubId = null;
        } else {
          _tmpSubCategory4SubId = _cursor.getString(_cursorIndexOfSubCategory4SubId);
        }
        _item.setSubCategory4SubId(_tmpSubCategory4SubId);
        final String _tmpSubCategory5SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory5SubId)) {
          _tmpSubCategory5SubId = null;
        } else {
          _tmpSubCategory5SubId = _cursor.getString(_cursorIndexOfSubCategory5SubId);
        }
        _item.setSubCategory5SubId(_tmpSubCategory5SubId);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The one overload that takes int ids. The category, subcategory and level-3 ids are bound with
   * bindLong, so they cannot be null and always take part in the filter. How they compare with the
   * stored values follows the SQLite affinity of those columns. The WHERE and ORDER BY are the
   * same as in the five-string overload.
   */
  @Override
  public List<AlmeTorDTO> getVGDetails(String vehicleId, String variantId, int categoryID,
      int subCategoryId, int subCategorySubId) {
    final String _sql = "SELECT * FROM AlmeTor WHERE VehicleID =? AND VariantID =? AND CategoryID =? AND SubCategoryID=? AND SubCategorySubID=? ORDER BY descriptionOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (vehicleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleId);
    }
    if (variantId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantId);
    }
    // _argIndex only names the slot. Slots 3, 4 and 5 hold the category, subcategory and level-3
    // ids in that order, matching the ? after CategoryID, SubCategoryID and SubCategorySubID.
    int _argIndex = 3;
    _statement.bindLong(_argIndex, categoryID);
    _argIndex = 4;
    _statement.bindLong(_argIndex, subCategoryId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, subCategorySubId);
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
      final int _cursorIndexOfVgContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vgContentId");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSubCategoryFeatureNameUp = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureNameUp");
      final int _cursorIndexOfSubCategory4SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory4Subid");
      final int _cursorIndexOfSubCategory5SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory5Subid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final List<AlmeTorDTO> _result = new ArrayList<AlmeTorDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorDTO _item;
        _item = new AlmeTorDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        _item.setCategoryID(_tmpCategoryID);
        final String _tmpSubCategoryID;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID = null;
        } else {
          _tmpSubCategoryID = _cursor.getString(_cursorIndexOfSubCategoryID);
        }
        _item.setSubCategoryID(_tmpSubCategoryID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setDescriptionName(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setAssetName(_tmpAssetName);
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
        final String _tmpSubCategorySubID;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubID)) {
          _tmpSubCategorySubID = null;
        } else {
          _tmpSubCategorySubID = _cursor.getString(_cursorIndexOfSubCategorySubID);
        }
        _item.setSubCategorySubID(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item.setSubCategoryFeatureName(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        final boolean _tmpFeatureActiveStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpFeatureActiveStatus = _tmp != 0;
        _item.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        _item.setBookmarked(_tmpIsBookmarked);
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setImageId(_tmpImageId);
        final String _tmpVgContentId;
        if (_cursor.isNull(_cursorIndexOfVgContentId)) {
          _tmpVgContentId = null;
        } else {
          _tmpVgContentId = _cursor.getString(_cursorIndexOfVgContentId);
        }
        _item.setVgContentId(_tmpVgContentId);
        final String _tmpPdfUrl;
        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
          _tmpPdfUrl = null;
        } else {
          _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        }
        _item.setPdfUrl(_tmpPdfUrl);
        final String _tmpSubCategoryFeatureNameUp;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureNameUp)) {
          _tmpSubCategoryFeatureNameUp = null;
        } else {
          _tmpSubCategoryFeatureNameUp = _cursor.getString(_cursorIndexOfSubCategoryFeatureNameUp);
        }
        _item.setSubCategoryFeatureNameUp(_tmpSubCategoryFeatureNameUp);
        final String _tmpSubCategory4SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory4SubId)) {
          _tmpSubCategory4SubId = null;
        } else {
          _tmpSubCategory4SubId = _cursor.getString(_cursorIndexOfSubCategory4SubId);
        }
        _item.setSubCategory4SubId(_tmpSubCategory4SubId);
        final String _tmpSubCategory5SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory5SubId)) {
          _tmpSubCategory5SubId = null;
        } else {
          _tmpSubCategory5SubId = _cursor.getString(_cursorIndexOfSubCategory5SubId);
        }
        _item.setSubCategory5SubId(_tmpSubCategory5SubId);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one content row for each distinct SubCategoryFeatureName of the vehicle and variant,
   * with every column of that row mapped as in getVGDetails.
   */
  @Override
  public List<AlmeTorDTO> getIndexRecord(String vehicleId, String variantId) {
    // SELECT * with GROUP BY makes SQLite return one row per group, with the other columns taken
    // from some row of that group rather than a chosen one. All rows whose feature name is NULL
    // form a single group. There is no ORDER BY, so the query does not fix the order of the
    // groups. For example, three rows named "Wipers" and two named "Lights" give two rows.
    final String _sql = "SELECT * FROM AlmeTor WHERE VehicleID =? AND VariantID =? GROUP BY SubCategoryFeatureName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (vehicleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleId);
    }
    if (variantId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantId);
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
      final int _cursorIndexOfVgContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vgContentId");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSubCategoryFeatureNameUp = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureNameUp");
      final int _cursorIndexOfSubCategory4SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory4Subid");
      final int _cursorIndexOfSubCategory5SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory5Subid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // An empty list comes back when nothing is stored for the pair or either argument is null.
      final List<AlmeTorDTO> _result = new ArrayList<AlmeTorDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorDTO _item;
        _item = new AlmeTorDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        _item.setCategoryID(_tmpCategoryID);
        final String _tmpSubCategoryID;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID = null;
        } else {
          _tmpSubCategoryID = _cursor.getString(_cursorIndexOfSubCategoryID);
        }
        _item.setSubCategoryID(_tmpSubCategoryID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setDescriptionName(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setAssetName(_tmpAssetName);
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
        final String _tmpSubCategorySubID;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubID)) {
          _tmpSubCategorySubID = null;
        } else {
          _tmpSubCategorySubID = _cursor.getString(_cursorIndexOfSubCategorySubID);
        }
        _item.setSubCategorySubID(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item.setSubCategoryFeatureName(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        final boolean _tmpFeatureActiveStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpFeatureActiveStatus = _tmp != 0;
        _item.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        _item.setBookmarked(_tmpIsBookmarked);
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setImageId(_tmpImageId);
        final String _tmpVgContentId;
        if (_cursor.isNull(_cursorIndexOfVgContentId)) {
          _tmpVgContentId = null;
        } else {
          _tmpVgContentId = _cursor.getString(_cursorIndexOfVgContentId);
        }
        _item.setVgContentId(_tmpVgContentId);
        final String _tmpPdfUrl;
        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
          _tmpPdfUrl = null;
        } else {
          _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        }
        _item.setPdfUrl(_tmpPdfUrl);
        final String _tmpSubCategoryFeatureNameUp;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureNameUp)) {
          _tmpSubCategoryFeatureNameUp = null;
        } else {
          _tmpSubCategoryFeatureNameUp = _cursor.getString(_cursorIndexOfSubCategoryFeatureNameUp);
        }
        _item.setSubCategoryFeatureNameUp(_tmpSubCategoryFeatureNameUp);
        final String _tmpSubCategory4SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory4SubId)) {
          _tmpSubCategory4SubId = null;
        } else {
          _tmpSubCategory4SubId = _cursor.getString(_cursorIndexOfSubCategory4SubId);
        }
        _item.setSubCategory4SubId(_tmpSubCategory4SubId);
        final String _tmpSubCategory5SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory5SubId)) {
          _tmpSubCategory5SubId = null;
        } else {
          _tmpSubCategory5SubId = _cursor.getString(_cursorIndexOfSubCategory5SubId);
        }
        _item.setSubCategory5SubId(_tmpSubCategory5SubId);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The string form of the five-id filter. It runs the same SQL as the int overload, but each id
   * is bound as text, and a null id makes the result empty. Rows under deeper level-4 or level-5
   * nodes of that level-3 node are included, because those columns are not filtered.
   */
  @Override
  public List<AlmeTorDTO> getVGDetails(String vehicleId, String variantId, String categoryID,
      String subCategoryId, String subCategorySubId) {
    // Five ? marks, bound in the order vehicle, variant, category, subcategory, level-3 id.
    final String _sql = "SELECT * FROM AlmeTor WHERE VehicleID =? AND VariantID =? AND CategoryID =? AND SubCategoryID=? AND SubCategorySubID=? ORDER BY descriptionOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (vehicleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleId);
    }
    if (variantId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantId);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryId);
    }
    if (subCategorySubId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, subCategorySubId);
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
      final int _cursorIndexOfVgContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vgContentId");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSubCategoryFeatureNameUp = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureNameUp");
      final int _cursorIndexOfSubCategory4SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory4Subid");
      final int _cursorIndexOfSubCategory5SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory5Subid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final List<AlmeTorDTO> _result = new ArrayList<AlmeTorDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorDTO _item;
        _item = new AlmeTorDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        _item.setCategoryID(_tmpCategoryID);
        final String _tmpSubCategoryID;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID = null;
        } else {
          _tmpSubCategoryID = _cursor.getString(_cursorIndexOfSubCategoryID);
        }
        _item.setSubCategoryID(_tmpSubCategoryID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setDescriptionName(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setAssetName(_tmpAssetName);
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
        final String _tmpSubCategorySubID;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubID)) {
          _tmpSubCategorySubID = null;
        } else {
          _tmpSubCategorySubID = _cursor.getString(_cursorIndexOfSubCategorySubID);
        }
        _item.setSubCategorySubID(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item.setSubCategoryFeatureName(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        final boolean _tmpFeatureActiveStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpFeatureActiveStatus = _tmp != 0;
        _item.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        _item.setBookmarked(_tmpIsBookmarked);
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setImageId(_tmpImageId);
        final String _tmpVgContentId;
        if (_cursor.isNull(_cursorIndexOfVgContentId)) {
          _tmpVgContentId = null;
        } else {
          _tmpVgContentId = _cursor.getString(_cursorIndexOfVgContentId);
        }
        _item.setVgContentId(_tmpVgContentId);
        final String _tmpPdfUrl;
        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
          _tmpPdfUrl = null;
        } else {
          _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        }
        _item.setPdfUrl(_tmpPdfUrl);
        final String _tmpSubCategoryFeatureNameUp;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureNameUp)) {
          _tmpSubCategoryFeatureNameUp = null;
        } else {
          _tmpSubCategoryFeatureNameUp = _cursor.getString(_cursorIndexOfSubCategoryFeatureNameUp);
        }
        _item.setSubCategoryFeatureNameUp(_tmpSubCategoryFeatureNameUp);
        final String _tmpSubCategory4SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory4SubId)) {
          _tmpSubCategory4SubId = null;
        } else {
          _tmpSubCategory4SubId = _cursor.getString(_cursorIndexOfSubCategory4SubId);
        }
        _item.setSubCategory4SubId(_tmpSubCategory4SubId);
        final String _tmpSubCategory5SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory5SubId)) {
          _tmpSubCategory5SubId = null;
        } else {
          _tmpSubCategory5SubId = _cursor.getString(_cursorIndexOfSubCategory5SubId);
        }
        _item.setSubCategory5SubId(_tmpSubCategory5SubId);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the content rows of one level-4 node, sorted by descriptionOrder. Level-5 ids are not
   * filtered, so rows under any level-5 child of that node are returned as well.
   */
  @Override
  public List<AlmeTorDTO> getVGDetails(String vehicleId, String variantId, String categoryID,
      String subCategoryId, String subCategorySubId, String subCategory4SubId) {
    // AlmeTor spells the level-4 column subCategory4Subid; the list tables use
    // subCategorySub4Id. SQLite ignores the case difference, but the word order of the two names
    // differs.
    final String _sql = "SELECT * FROM AlmeTor WHERE VehicleID =? AND VariantID =? AND CategoryID =? AND SubCategoryID=? AND SubCategorySubID=? AND subCategory4Subid=? ORDER BY descriptionOrder ASC";
    // Six slots; the sixth is the level-4 id compared with subCategory4Subid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    if (vehicleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleId);
    }
    if (variantId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantId);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryId);
    }
    if (subCategorySubId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, subCategorySubId);
    }
    if (subCategory4SubId == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, subCategory4SubId);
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
      final int _cursorIndexOfVgContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vgContentId");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSubCategoryFeatureNameUp = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureNameUp");
      final int _cursorIndexOfSubCategory4SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory4Subid");
      final int _cursorIndexOfSubCategory5SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory5Subid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final List<AlmeTorDTO> _result = new ArrayList<AlmeTorDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorDTO _item;
        _item = new AlmeTorDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        _item.setCategoryID(_tmpCategoryID);
        final String _tmpSubCategoryID;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID = null;
        } else {
          _tmpSubCategoryID = _cursor.getString(_cursorIndexOfSubCategoryID);
        }
        _item.setSubCategoryID(_tmpSubCategoryID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setDescriptionName(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setAssetName(_tmpAssetName);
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
        final String _tmpSubCategorySubID;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubID)) {
          _tmpSubCategorySubID = null;
        } else {
          _tmpSubCategorySubID = _cursor.getString(_cursorIndexOfSubCategorySubID);
        }
        _item.setSubCategorySubID(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item.setSubCategoryFeatureName(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        final boolean _tmpFeatureActiveStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpFeatureActiveStatus = _tmp != 0;
        _item.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        _item.setBookmarked(_tmpIsBookmarked);
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setImageId(_tmpImageId);
        final String _tmpVgContentId;
        if (_cursor.isNull(_cursorIndexOfVgContentId)) {
          _tmpVgContentId = null;
        } else {
          _tmpVgContentId = _cursor.getString(_cursorIndexOfVgContentId);
        }
        _item.setVgContentId(_tmpVgContentId);
        final String _tmpPdfUrl;
        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
          _tmpPdfUrl = null;
        } else {
          _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        }
        _item.setPdfUrl(_tmpPdfUrl);
        final String _tmpSubCategoryFeatureNameUp;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureNameUp)) {
          _tmpSubCategoryFeatureNameUp = null;
        } else {
          _tmpSubCategoryFeatureNameUp = _cursor.getString(_cursorIndexOfSubCategoryFeatureNameUp);
        }
        _item.setSubCategoryFeatureNameUp(_tmpSubCategoryFeatureNameUp);
        final String _tmpSubCategory4SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory4SubId)) {
          _tmpSubCategory4SubId = null;
        } else {
          _tmpSubCategory4SubId = _cursor.getString(_cursorIndexOfSubCategory4SubId);
        }
        _item.setSubCategory4SubId(_tmpSubCategory4SubId);
        final String _tmpSubCategory5SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory5SubId)) {
          _tmpSubCategory5SubId = null;
        } else {
          _tmpSubCategory5SubId = _cursor.getString(_cursorIndexOfSubCategory5SubId);
        }
        _item.setSubCategory5SubId(_tmpSubCategory5SubId);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the content rows of exactly one level-5 node. All seven ids must match, and the
   * results are sorted by descriptionOrder ascending. The list is empty when any id is null or
   * differs from what was stored.
   */
  @Override
  public List<AlmeTorDTO> getVGDetails(String vehicleId, String variantId, String categoryID,
      String subCategoryId, String subCategorySubId, String subCategory4SubId,
      String subCategory5SubId) {
    // The level-5 column on AlmeTor is subCategory5Subid. It follows the naming of its level-4
    // column rather than the subCategorySub5Id used in the list tables.
    final String _sql = "SELECT * FROM AlmeTor WHERE VehicleID =? AND VariantID =? AND CategoryID =? AND SubCategoryID=? AND SubCategorySubID=? AND subCategory4Subid=? AND subCategory5Subid=? ORDER BY descriptionOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    if (vehicleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vehicleId);
    }
    if (variantId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, variantId);
    }
    if (categoryID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, categoryID);
    }
    if (subCategoryId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, subCategoryId);
    }
    if (subCategorySubId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, subCategorySubId);
    }
    if (subCategory4SubId == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, subCategory4SubId);
    }
    if (subCategory5SubId == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, subCategory5SubId);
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
      final int _cursorIndexOfVgContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vgContentId");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSubCategoryFeatureNameUp = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureNameUp");
      final int _cursorIndexOfSubCategory4SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory4Subid");
      final int _cursorIndexOfSubCategory5SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory5Subid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final List<AlmeTorDTO> _result = new ArrayList<AlmeTorDTO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorDTO _item;
        _item = new AlmeTorDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        _item.setCategoryID(_tmpCategoryID);
        final String _tmpSubCategoryID;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID = null;
        } else {
          _tmpSubCategoryID = _cursor.getString(_cursorIndexOfSubCategoryID);
        }
        _item.setSubCategoryID(_tmpSubCategoryID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _item.setDescriptionName(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _item.setAssetName(_tmpAssetName);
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
        final String _tmpSubCategorySubID;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubID)) {
          _tmpSubCategorySubID = null;
        } else {
          _tmpSubCategorySubID = _cursor.getString(_cursorIndexOfSubCategorySubID);
        }
        _item.setSubCategorySubID(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _item.setSubCategoryFeatureName(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        final boolean _tmpFeatureActiveStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpFeatureActiveStatus = _tmp != 0;
        _item.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        _item.setBookmarked(_tmpIsBookmarked);
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        _item.setImageId(_tmpImageId);
        final String _tmpVgContentId;
        if (_cursor.isNull(_cursorIndexOfVgContentId)) {
          _tmpVgContentId = null;
        } else {
          _tmpVgContentId = _cursor.getString(_cursorIndexOfVgContentId);
        }
        _item.setVgContentId(_tmpVgContentId);
        final String _tmpPdfUrl;
        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
          _tmpPdfUrl = null;
        } else {
          _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        }
        _item.setPdfUrl(_tmpPdfUrl);
        final String _tmpSubCategoryFeatureNameUp;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureNameUp)) {
          _tmpSubCategoryFeatureNameUp = null;
        } else {
          _tmpSubCategoryFeatureNameUp = _cursor.getString(_cursorIndexOfSubCategoryFeatureNameUp);
        }
        _item.setSubCategoryFeatureNameUp(_tmpSubCategoryFeatureNameUp);
        final String _tmpSubCategory4SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory4SubId)) {
          _tmpSubCategory4SubId = null;
        } else {
          _tmpSubCategory4SubId = _cursor.getString(_cursorIndexOfSubCategory4SubId);
        }
        _item.setSubCategory4SubId(_tmpSubCategory4SubId);
        final String _tmpSubCategory5SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory5SubId)) {
          _tmpSubCategory5SubId = null;
        } else {
          _tmpSubCategory5SubId = _cursor.getString(_cursorIndexOfSubCategory5SubId);
        }
        _item.setSubCategory5SubId(_tmpSubCategory5SubId);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches all five levels at once for one vehicle and variant and returns AlmeTorSearch rows.
   * Each row's CategoryLevel, from 1 to 5, tells which table it came from, and the ids of levels
   * that hit does not have are filled with 0. searchText goes into every LIKE unchanged, so
   * wildcards such as % must already be part of it. SQLite's LIKE compares ASCII letters without
   * regard to case.
   */
  @Override
  public List<AlmeTorSearch> getGlobalAlmeTorSearch(String searchText, String vehicleID,
      String variantID) {
    // Each level of the hierarchy is searched and the results are merged; columns are read by position.
    final String _sql = "select vgc.VehicleID,vgc.VariantID, vgc.categoryName as CategoryName,vgc.categoryPreviewImage as ImageName,vgc.categoryId as CategoryID, 0 as SubCategoryID, 0 as SubCategorySubID,0 as SubCategorySub4ID, 0 as SubCategorySub5ID,1 as CategoryLevel from AlmeTorCategory vgc  where vgc.categoryName  LIKE ? AND vgc.vehicleID =? AND vgc.variantID =? Union all select vgs.VehicleID,vgs.VariantID, vgs.subCategoryName as CategoryName,vgs.subCategoryPreviewImage as ImageName, vgs.categoryId as CategoryID,vgs.subCategoryId as SubCategoryID,0 as SubCategorySubID,0 as SubCategorySub4ID, 0 as SubCategorySub5ID, 2 as CategoryLevel from AlmeTorSubcategory vgs  where vgs.subCategoryName || vgs.searchKeyWord LIKE ? AND vgs.vehicleID =? AND vgs.variantID =? Union all select vgsc.VehicleID,vgsc.VariantID, vgsc.subCategorySubName as CategoryName, vgsc.subCategorySubPreviewImage as ImageName,vgsc.categoryId as CategoryID,vgsc.subCategoryId as SubCategoryID, vgsc.subCategorySubId as SubCategorySubID,0 as SubCategorySub4ID, 0 as SubCategorySub5ID,3 as CategoryLevel from AlmeTorSubcategorySubList vgsc where vgsc.subCategorySubName LIKE ? AND vgsc.vehicleID =? AND vgsc.variantID =? OR  vgsc.searchKeyWord  LIKE ? AND vgsc.vehicleID =? AND vgsc.variantID =? Union all select vgsc4.VehicleID,vgsc4.VariantID, vgsc4.subCategorySub4Name as SubCategorySub4Name, vgsc4.subCategorySub4PreviewImage as ImageName,vgsc4.categoryId as CategoryID,vgsc4.subCategoryId as SubCategoryID, vgsc4.subCategorySubId as SubCategorySubID, vgsc4.subCategorySub4Id as SubCategorySub4ID, 0 as SubCategorySub5ID, 4 as CategoryLevel from AlmeTorSubcategorySub4List vgsc4 where vgsc4.subCategorySub4Name LIKE ? AND vgsc4.vehicleID =? AND vgsc4.variantID =? OR vgsc4.searchKeyWord  LIKE ? AND vgsc4.vehicleID =? AND vgsc4.variantID =? Union all select vgsc5.VehicleID,vgsc5.VariantID, vgsc5.subCategorySub5Name as SubCategorySub4Name, vgsc5.subCategorySub5PreviewImage as ImageName,vgsc5.categoryId as CategoryID,vgsc5.subCategoryId as SubCategoryID, vgsc5.subCategorySubId as SubCategorySubID, vgsc5.subCategorySub4Id as SubCategorySub4ID, vgsc5.subCategorySub5Id as SubCategorySub5ID, 5 as CategoryLevel from AlmeTorSubcategorySub5List vgsc5 where vgsc5.subCategorySub5Name LIKE ? AND vgsc5.vehicleID =? AND vgsc5.variantID =? OR vgsc5.searchKeyWord  LIKE ? AND vgsc5.vehicleID =? AND vgsc5.variantID =? ";
    // 24 slots. Levels 1 and 2 take three each: pattern, vehicle, variant. Levels 3, 4 and 5 take
    // six each, because their WHERE reads name LIKE ? AND vehicle AND variant OR keyword LIKE ?
    // AND vehicle AND variant. AND binds tighter than OR, so each side keeps its own vehicle and
    // variant check, and a keyword hit from another vehicle is not returned. 3 + 3 + 6 + 6 + 6 =
    // 24.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 24);
    // Binding walks the ? marks from left to right and repeats the same three values. searchText
    // goes to slots 1, 4, 7, 10, 13, 16, 19 and 22, vehicleID one slot after each, and variantID
    // two after. A null search text matches nothing, because LIKE with NULL is never true.
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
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
    // Slots 4 to 6 serve the level-2 branch, whose pattern is tested against subCategoryName ||
    // searchKeyWord. || binds tighter than LIKE, so name and keyword are joined first. For
    // example, name "Seat" and keyword "heating" give "Seatheating", which "%heat%" matches.
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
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
    // Slots 7 to 12 serve level 3: 7 to 9 for the name test and 10 to 12 for the keyword test.
    _argIndex = 7;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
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
    _argIndex = 10;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 11;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 12;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    // Slots 13 to 18 serve level 4, in the same name-then-keyword layout.
    _argIndex = 13;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 14;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 15;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    _argIndex = 16;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 17;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 18;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    // Slots 19 to 24 serve level 5, again with the name test first and the keyword test second.
    _argIndex = 19;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 20;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 21;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    _argIndex = 22;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 23;
    if (vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleID);
    }
    _argIndex = 24;
    if (variantID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // UNION ALL keeps every matching row from each branch without removing duplicates. There is
      // no ORDER BY, so the query does not set the order of the list. An empty list means no level
      // matched.
      final List<AlmeTorSearch> _result = new ArrayList<AlmeTorSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorSearch _item;
        _item = new AlmeTorSearch();
        final String _tmpVehicleID;
        if (_cursor.isNull(0)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(0);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(1)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(1);
        }
        _item.setVariantID(_tmpVariantID);
        final String _tmpCategoryName;
        if (_cursor.isNull(2)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(2);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpImageName;
        if (_cursor.isNull(3)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(3);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpCategoryId;
        // Position 4 holds the category id at every level; even category hits select their own
        // categoryId there.
        if (_cursor.isNull(4)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(4);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSubCategoryId;
        // For level-1 hits this column is the literal 0, which is not NULL, so getString returns
        // "0" rather than null. The same holds for each id column a hit's level does not reach.
        // For example, a level-2 hit has "0" at positions 6, 7 and 8.
        if (_cursor.isNull(5)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(5);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(6)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(6);
        }
        _item.setSubCategorySubId(_tmpSubCategorySubId);
        final String _tmpSubCategorySub4Id;
        if (_cursor.isNull(7)) {
          _tmpSubCategorySub4Id = null;
        } else {
          _tmpSubCategorySub4Id = _cursor.getString(7);
        }
        _item.setSubCategorySub4Id(_tmpSubCategorySub4Id);
        final String _tmpSubCategorySub5Id;
        if (_cursor.isNull(8)) {
          _tmpSubCategorySub5Id = null;
        } else {
          _tmpSubCategorySub5Id = _cursor.getString(8);
        }
        _item.setSubCategorySub5Id(_tmpSubCategorySub5Id);
        final int _tmpCategoryLevel;
        // Position 9 is the constant from 1 to 5 that each branch selects, naming the table the
        // hit came from.
        _tmpCategoryLevel = _cursor.getInt(9);
        _item.setCategoryLevel(_tmpCategoryLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches levels 2 and 3 within one category for a vehicle and variant, returning hits with
   * CategoryLevel 2 or 3. Both branches match on the name alone; searchKeyWord is not consulted
   * here. No level-4 or level-5 ids are read, so those fields of each AlmeTorSearch keep the
   * values a new instance starts with.
   */
  @Override
  public List<AlmeTorSearch> getGlobalAlmeTorSubListSearch(String searchText,
      String vehicleID, String variantID, String categoryID) {
    // Eight slots, four per branch, in the order pattern, vehicle, variant, category. Level-2 hits
    // fill the level-3 id with the literal 0.
    final String _sql = "select vgs.VehicleID,vgs.VariantID, vgs.subCategoryName as CategoryName,vgs.subCategoryPreviewImage as ImageName,vgs.categoryId as CategoryID,vgs.subCategoryId as SubCategoryID,0 as SubCategorySubID, 2 as CategoryLevel from AlmeTorSubcategory vgs  where vgs.subCategoryName  LIKE ? AND vgs.vehicleID =? AND vgs.variantID =? and vgs.categoryId=? Union all select vgsc.VehicleID,vgsc.VariantID, vgsc.subCategorySubName as CategoryName,vgsc.subCategorySubPreviewImage as ImageName,vgsc.categoryId as CategoryID,vgsc.subCategoryId as SubCategoryID, vgsc.subCategorySubId as SubCategorySubID,3 as CategoryLevel from AlmeTorSubcategorySubList vgsc where vgsc.subCategorySubName LIKE ? AND vgsc.vehicleID =? AND vgsc.variantID =? and vgsc.categoryId=?";

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Slots 1 to 4 serve the subcategory branch, and slots 5 to 8 repeat the same four values for
    // the level-3 branch.
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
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
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryID);
    }
    _argIndex = 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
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
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The two branches are combined with UNION ALL and no ORDER BY. An empty list means no name
      // matched, or an argument was null.
      final List<AlmeTorSearch> _result = new ArrayList<AlmeTorSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorSearch _item;
        _item = new AlmeTorSearch();
        final String _tmpVehicleID;
        if (_cursor.isNull(0)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(0);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(1)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(1);
        }
        _item.setVariantID(_tmpVariantID);
        final String _tmpCategoryName;
        if (_cursor.isNull(2)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(2);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpImageName;
        if (_cursor.isNull(3)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(3);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpCategoryId;
        if (_cursor.isNull(4)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(4);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSubCategoryId;
        if (_cursor.isNull(5)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(5);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(6)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(6);
        }
        // Level-2 hits carry "0" here, read as a string from the literal in the SELECT.
        _item.setSubCategorySubId(_tmpSubCategorySubId);
        final int _tmpCategoryLevel;
        // CategoryLevel sits at position 7 here, not at 9 as in getGlobalAlmeTorSearch,
        // because this SELECT has no level-4 or level-5 columns.
        _tmpCategoryLevel = _cursor.getInt(7);
        _item.setCategoryLevel(_tmpCategoryLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches by name only, among the level-3 nodes under one subcategory. Every hit has
   * CategoryLevel fixed at 3.
   */
  @Override
  public List<AlmeTorSearch> getGlobalAlmeTorSubListSubSearch(String searchText,
      String vehicleID, String variantID, String categoryID, String subCategoryID) {
    // Five ? marks in the order pattern, vehicle, variant, category, subcategory. The pattern is
    // used as given, so any wildcard must already be inside searchText.
    final String _sql = "select vgsc.VehicleID,vgsc.VariantID, vgsc.subCategorySubName as CategoryName,vgsc.subCategorySubPreviewImage as ImageName,vgsc.categoryId as CategoryID,vgsc.subCategoryId as SubCategoryID, vgsc.subCategorySubId as SubCategorySubID,3 as CategoryLevel from AlmeTorSubcategorySubList vgsc where vgsc.subCategorySubName LIKE  ? AND vgsc.vehicleID =? AND vgsc.variantID =? and vgsc.categoryId=? and vgsc.subCategoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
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
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryID);
    }
    _argIndex = 5;
    if (subCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategoryID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Eight columns, read by position 0 to 7, in the same layout as
      // getGlobalAlmeTorSubListSearch.
      final List<AlmeTorSearch> _result = new ArrayList<AlmeTorSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorSearch _item;
        _item = new AlmeTorSearch();
        final String _tmpVehicleID;
        if (_cursor.isNull(0)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(0);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(1)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(1);
        }
        _item.setVariantID(_tmpVariantID);
        final String _tmpCategoryName;
        if (_cursor.isNull(2)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(2);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpImageName;
        if (_cursor.isNull(3)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(3);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpCategoryId;
        if (_cursor.isNull(4)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(4);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSubCategoryId;
        if (_cursor.isNull(5)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(5);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(6)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(6);
        }
        _item.setSubCategorySubId(_tmpSubCategorySubId);
        final int _tmpCategoryLevel;
        // The level comes from the constant 3 in the SELECT, not from a table column.
        _tmpCategoryLevel = _cursor.getInt(7);
        _item.setCategoryLevel(_tmpCategoryLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches by name only, among the level-4 nodes under one level-3 node. Every hit has
   * CategoryLevel 4 and carries its own level-4 id.
   */
  @Override
  public List<AlmeTorSearch> getGlobalAlmeTorSubListSub4Search(String searchText,
      String vehicleID, String variantID, String categoryID, String subCategoryID,
      String subCategorySubID) {
    // CategoryLevel is at position 7 and the level-4 id comes after it at 8. This differs from
    // getGlobalAlmeTorSearch, where the level comes last.
    final String _sql = "select vgsc.VehicleID,vgsc.VariantID, vgsc.subCategorySub4Name as CategoryName,vgsc.subCategorySub4PreviewImage as ImageName,vgsc.categoryId as CategoryID,vgsc.subCategoryId as SubCategoryID, vgsc.subCategorySubId as SubCategorySubID,4 as CategoryLevel,vgsc.subCategorySub4Id as SubCategorySub4ID from AlmeTorSubcategorySub4List vgsc where vgsc.subCategorySub4Name LIKE  ? AND vgsc.vehicleID =? AND vgsc.variantID =? and vgsc.categoryId=? and vgsc.subCategoryId=? and vgsc.subCategorySubId=?";
    // Six slots; the last is the level-3 id that the level-4 rows must carry.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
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
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryID);
    }
    _argIndex = 5;
    if (subCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategoryID);
    }
    _argIndex = 6;
    if (subCategorySubID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategorySubID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AlmeTorSearch> _result = new ArrayList<AlmeTorSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorSearch _item;
        _item = new AlmeTorSearch();
        final String _tmpVehicleID;
        if (_cursor.isNull(0)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(0);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(1)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(1);
        }
        _item.setVariantID(_tmpVariantID);
        final String _tmpCategoryName;
        if (_cursor.isNull(2)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(2);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpImageName;
        if (_cursor.isNull(3)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(3);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpCategoryId;
        if (_cursor.isNull(4)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(4);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSubCategoryId;
        if (_cursor.isNull(5)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(5);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(6)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(6);
        }
        _item.setSubCategorySubId(_tmpSubCategorySubId);
        final int _tmpCategoryLevel;
        _tmpCategoryLevel = _cursor.getInt(7);
        _item.setCategoryLevel(_tmpCategoryLevel);
        // Position 8 is the level-4 id, placed after the level number in this SELECT.
        final String _tmpSubCategorySub4Id;
        if (_cursor.isNull(8)) {
          _tmpSubCategorySub4Id = null;
        } else {
          _tmpSubCategorySub4Id = _cursor.getString(8);
        }
        _item.setSubCategorySub4Id(_tmpSubCategorySub4Id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches by name only, among the level-5 nodes under one level-4 node. It returns hits with
   * CategoryLevel 5 and both the level-4 and level-5 ids.
   */
  @Override
  public List<AlmeTorSearch> getGlobalAlmeTorSubListSub5Search(String searchText,
      String vehicleID, String variantID, String categoryID, String subCategoryID,
      String subCategorySubID, String subCategorySub4Id) {
    // Seven ? marks: the pattern, vehicle and variant, then the category, subcategory, level-3 and
    // level-4 ids. CategoryLevel sits at position 7, with the level-4 and level-5 ids at 8 and 9,
    // as in the level-4 search.
    final String _sql = "select vgsc.VehicleID,vgsc.VariantID, vgsc.subCategorySub5Name as CategoryName,vgsc.subCategorySub5PreviewImage as ImageName,vgsc.categoryId as CategoryID,vgsc.subCategoryId as SubCategoryID, vgsc.subCategorySubId as SubCategorySubID,5 as CategoryLevel,vgsc.subCategorySub4Id as SubCategorySub4ID,vgsc.subCategorySub5Id as SubCategorySub5ID from AlmeTorSubcategorySub5List vgsc where vgsc.subCategorySub5Name LIKE  ? AND vgsc.vehicleID =? AND vgsc.variantID =? and vgsc.categoryId=? and vgsc.subCategoryId=? and vgsc.subCategorySubId=? and vgsc.subCategorySub4Id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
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
    if (categoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryID);
    }
    _argIndex = 5;
    if (subCategoryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategoryID);
    }
    _argIndex = 6;
    if (subCategorySubID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategorySubID);
    }
    _argIndex = 7;
    if (subCategorySub4Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategorySub4Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AlmeTorSearch> _result = new ArrayList<AlmeTorSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlmeTorSearch _item;
        _item = new AlmeTorSearch();
        final String _tmpVehicleID;
        if (_cursor.isNull(0)) {
          _tmpVehicleID = null;
        } else {
          _tmpVehicleID = _cursor.getString(0);
        }
        _item.setVehicleID(_tmpVehicleID);
        final String _tmpVariantID;
        if (_cursor.isNull(1)) {
          _tmpVariantID = null;
        } else {
          _tmpVariantID = _cursor.getString(1);
        }
        _item.setVariantID(_tmpVariantID);
        final String _tmpCategoryName;
        if (_cursor.isNull(2)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(2);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpImageName;
        if (_cursor.isNull(3)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(3);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpCategoryId;
        if (_cursor.isNull(4)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(4);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSubCategoryId;
        if (_cursor.isNull(5)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(5);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpSubCategorySubId;
        if (_cursor.isNull(6)) {
          _tmpSubCategorySubId = null;
        } else {
          _tmpSubCategorySubId = _cursor.getString(6);
        }
        _item.setSubCategorySubId(_tmpSubCategorySubId);
        final int _tmpCategoryLevel;
        // Here the level value comes before the deeper ids, unlike the combined search, where it
        // is last.
        _tmpCategoryLevel = _cursor.getInt(7);
        _item.setCategoryLevel(_tmpCategoryLevel);
        final String _tmpSubCategorySub4Id;
        if (_cursor.isNull(8)) {
          _tmpSubCategorySub4Id = null;
        } else {
          _tmpSubCategorySub4Id = _cursor.getString(8);
        }
        _item.setSubCategorySub4Id(_tmpSubCategorySub4Id);
        // Position 9 holds the level-5 id, the last column of this SELECT.
        final String _tmpSubCategorySub5Id;
        if (_cursor.isNull(9)) {
          _tmpSubCategorySub5Id = null;
        } else {
          _tmpSubCategorySub5Id = _cursor.getString(9);
        }
        _item.setSubCategorySub5Id(_tmpSubCategorySub5Id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one content row by its vgContentId within a vehicle and variant, or returns null.
   * There is no ORDER BY, so if several rows share the content id, the first one SQLite yields is
   * returned.
   */
  @Override
  public AlmeTorDTO getVGIdsDB(String vgContentID, String vehicleID, String variantID) {
    // The argument order differs from the other AlmeTor reads: the content id comes first and the
    // vehicle and variant follow. The binds below use slots 1, 2 and 3 to match.
    final String _sql = "SELECT * FROM AlmeTor WHERE vgContentId =? and VehicleID=? and VariantID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (vgContentID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vgContentID);
    }
    if (vehicleID == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, vehicleID);
    }
    if (variantID == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, variantID);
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
      final int _cursorIndexOfVgContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "vgContentId");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfSubCategoryFeatureNameUp = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryFeatureNameUp");
      final int _cursorIndexOfSubCategory4SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory4Subid");
      final int _cursorIndexOfSubCategory5SubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory5Subid");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final AlmeTorDTO _result;
      // moveToFirst maps at most one row; any further matching row is ignored.
      if (_cursor.moveToFirst()) {
        _result = new AlmeTorDTO();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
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
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        _result.setCategoryID(_tmpCategoryID);
        final String _tmpSubCategoryID;
        if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
          _tmpSubCategoryID = null;
        } else {
          _tmpSubCategoryID = _cursor.getString(_cursorIndexOfSubCategoryID);
        }
        _result.setSubCategoryID(_tmpSubCategoryID);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpDescriptionName;
        if (_cursor.isNull(_cursorIndexOfDescriptionName)) {
          _tmpDescriptionName = null;
        } else {
          _tmpDescriptionName = _cursor.getString(_cursorIndexOfDescriptionName);
        }
        _result.setDescriptionName(_tmpDescriptionName);
        final String _tmpAssetName;
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _tmpAssetName = null;
        } else {
          _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        _result.setAssetName(_tmpAssetName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final int _tmpDescriptionOrder;
        _tmpDescriptionOrder = _cursor.getInt(_cursorIndexOfDescriptionOrder);
        _result.setDescriptionOrder(_tmpDescriptionOrder);
        final String _tmpSubCategorySubID;
        if (_cursor.isNull(_cursorIndexOfSubCategorySubID)) {
          _tmpSubCategorySubID = null;
        } else {
          _tmpSubCategorySubID = _cursor.getString(_cursorIndexOfSubCategorySubID);
        }
        _result.setSubCategorySubID(_tmpSubCategorySubID);
        final String _tmpSubCategoryFeatureName;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureName)) {
          _tmpSubCategoryFeatureName = null;
        } else {
          _tmpSubCategoryFeatureName = _cursor.getString(_cursorIndexOfSubCategoryFeatureName);
        }
        _result.setSubCategoryFeatureName(_tmpSubCategoryFeatureName);
        final String _tmpSearchKeyWord;
        if (_cursor.isNull(_cursorIndexOfSearchKeyWord)) {
          _tmpSearchKeyWord = null;
        } else {
          _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        }
        _result.setSearchKeyWord(_tmpSearchKeyWord);
        final boolean _tmpFeatureActiveStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFeatureActiveStatus);
        _tmpFeatureActiveStatus = _tmp != 0;
        _result.setFeatureActiveStatus(_tmpFeatureActiveStatus);
        final boolean _tmpIsBookmarked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookmarked);
        _tmpIsBookmarked = _tmp_1 != 0;
        _result.setBookmarked(_tmpIsBookmarked);
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        _result.setImageId(_tmpImageId);
        final String _tmpVgContentId;
        if (_cursor.isNull(_cursorIndexOfVgContentId)) {
          _tmpVgContentId = null;
        } else {
          _tmpVgContentId = _cursor.getString(_cursorIndexOfVgContentId);
        }
        _result.setVgContentId(_tmpVgContentId);
        final String _tmpPdfUrl;
        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
          _tmpPdfUrl = null;
        } else {
          _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
        }
        _result.setPdfUrl(_tmpPdfUrl);
        final String _tmpSubCategoryFeatureNameUp;
        if (_cursor.isNull(_cursorIndexOfSubCategoryFeatureNameUp)) {
          _tmpSubCategoryFeatureNameUp = null;
        } else {
          _tmpSubCategoryFeatureNameUp = _cursor.getString(_cursorIndexOfSubCategoryFeatureNameUp);
        }
        _result.setSubCategoryFeatureNameUp(_tmpSubCategoryFeatureNameUp);
        final String _tmpSubCategory4SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory4SubId)) {
          _tmpSubCategory4SubId = null;
        } else {
          _tmpSubCategory4SubId = _cursor.getString(_cursorIndexOfSubCategory4SubId);
        }
        _result.setSubCategory4SubId(_tmpSubCategory4SubId);
        final String _tmpSubCategory5SubId;
        if (_cursor.isNull(_cursorIndexOfSubCategory5SubId)) {
          _tmpSubCategory5SubId = null;
        } else {
          _tmpSubCategory5SubId = _cursor.getString(_cursorIndexOfSubCategory5SubId);
        }
        _result.setSubCategory5SubId(_tmpSubCategory5SubId);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        _result.setIndex(_tmpIndex);
      } else {
        // With no matching row the result is null, not an empty DTO.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
