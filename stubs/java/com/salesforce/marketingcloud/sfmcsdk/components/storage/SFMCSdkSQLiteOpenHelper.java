// Stand-in for the SFMC SDK core's base of the modules' SQLite helpers: opens the named database in
// the app's context of the given components.
package com.salesforce.marketingcloud.sfmcsdk.components.storage;

import android.database.sqlite.SQLiteOpenHelper;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents;

public abstract class SFMCSdkSQLiteOpenHelper extends SQLiteOpenHelper {
    protected SFMCSdkSQLiteOpenHelper(String databaseName, int version, SFMCSdkComponents components) {
        super(components.getContext(), databaseName, null, version);
    }
}
