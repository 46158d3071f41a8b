package com.salesforce.marketingcloud.cdp.storage;

import android.database.sqlite.SQLiteDatabase;

import com.salesforce.marketingcloud.cdp.exceptions.CorruptDatabaseException;
import com.salesforce.marketingcloud.cdp.storage.db.EventTable;
import com.salesforce.marketingcloud.cdp.storage.db.Table;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents;
import com.salesforce.marketingcloud.sfmcsdk.components.storage.SFMCSdkSQLiteOpenHelper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Custom implementation of {@link SFMCSdkSQLiteOpenHelper} specific to the CDP module.
 *
 * @see SFMCSdkSQLiteOpenHelper
 */
public final class CdpSQLiteOpenHelper extends SFMCSdkSQLiteOpenHelper {
    /**
     * onUpgrade does nothing, so raising this without adding upgrade steps leaves existing tables
     * as they are.
     */
    private static final int DATABASE_VERSION = 1;
    public static final Companion Companion = new Companion();
    /**
     * Every table here is created in onCreate and checked by verifyDatabaseReady. Adding one to
     * this list covers both.
     */
    private static final List<Table> TABLES = Collections.singletonList(EventTable.INSTANCE);

    /**
     * @param databaseName database name
     * @param components SDK component injection
     */
    public CdpSQLiteOpenHelper(String databaseName, SFMCSdkComponents components) {
        super(databaseName, DATABASE_VERSION, components);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created, not on later opens.
        for (Table table : TABLES) {
            table.create(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // no-op
    }

    /**
     * Ensures all {@code TABLES} are available and match expected schema.
     *
     * @throws CorruptDatabaseException If any {@code TABLES} are invalid.
     */
    public final void verifyDatabaseReady() {
        for (Table table : TABLES) {
            // getWritableDatabase may open or create the database and run onCreate. The loop stops
            // at the first table that fails validation.
            if (!table.validate(getWritableDatabase())) {
                throw new CorruptDatabaseException(
                        String.format(Locale.ENGLISH, "%s table could not be initialized.", table.getName())
                );
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public final List<Table> getTABLES() {
            return CdpSQLiteOpenHelper.TABLES;
        }
    }
}
