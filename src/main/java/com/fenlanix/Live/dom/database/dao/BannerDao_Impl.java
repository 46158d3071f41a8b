/*
 * Implements BannerDao over a RoomDatabase. The constructor prepares an insert adapter and a
 * shared delete statement, and each method runs its work inside a transaction.
 */
package com.fenlanix.Live.dom.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import data.repository.JsonTypeConverters;

import com.fenlanix.Live.dom.home.model.BannerListItem;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDao_Impl implements BannerDao {
  private final JsonTypeConverters __pojoTypeConverter = new JsonTypeConverters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBanner;

  private final SharedSQLiteStatement __preparedStmtOfDeletetBanner;

  public BannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that clashes with an existing key overwrite that row instead
    // of failing.
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Banner` (`bannerId`,`VehicleID`,`VariantID`,`bannerName`,`orderID`,`assetName`,`isActive`,`bannerTypeID`,`almeTorList`,`indicatorAndWarningList`,`threeSixty`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds no columns; any insert through this adapter fails here.
      protected void bind(SupportSQLiteStatement stmt, BannerListItem value) {
        throw null;
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Object value) {
        bind(stmt, (BannerListItem) value);
      }
    };
    this.__preparedStmtOfDeletetBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM Banner";
        return _query;
      }
    };
  }

  // Returns an empty list, declaring that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertBanner(final List<BannerListItem> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list binds nothing, so the transaction commits with no rows written. A non-empty
      // list throws in bind, and the finally block ends the transaction without committing.
      __insertionAdapterOfBanner.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletetBanner() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletetBanner.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement is returned even when the delete
      // throws.
      __preparedStmtOfDeletetBanner.release(_stmt);
    }
  }
}
