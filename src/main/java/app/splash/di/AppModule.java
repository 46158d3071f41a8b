/*
 * Supplies application-wide objects for dependency injection: the application and its context, a
 * Room database, preferences, a network helper, an Rx scheduler provider, a CompositeDisposable
 * and an API service with a disk cache. The database, network helper, scheduler provider,
 * disposable and API service methods construct a new object on every call, so any sharing of one
 * instance is up to the caller. The database is opened with a single migration, from schema
 * version 1 to 2.
 */
package app.splash.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.BaseApplication;
import app.manual.network.ApiServiceFactory;
import app.manual.network.DomApiService;
import app.network.NetworkHelper;
import app.rx.RxSchedulerProvider;
import app.scheduler.SchedulerProvider;

import com.fenlanix.digitalownersmanual.data.local.db.AppDatabase;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    private final BaseApplication application;
    /**
     * Created once per module and registered with every database this module builds.
     */
    private final Migration databaseMigration;

    public AppModule(BaseApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.databaseMigration = new DatabaseMigration1To2();
    }

    public final Application getApplication() {
        return application;
    }

    public final CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    public final Context getContext() {
        return application;
    }

    public final AppDatabase provideDatabase() {
        // Opens the database file hnsDB. Room upgrades a version 1 file with the migration below.
        // A version gap with no registered migration makes Room fail when it opens the database,
        // because destructive fallback is not enabled here.
        RoomDatabase builder = Room.databaseBuilder(application, AppDatabase.class, "hnsDB").addMigrations(databaseMigration).build();
        Intrinsics.checkNotNullExpressionValue(builder, "databaseBuilder(\n       \u20261_2)\n            .build()");
        return (AppDatabase) builder;
    }

    public final NetworkHelper provideNetworkHelper() {
        return new NetworkHelper(application);
    }

    public final SchedulerProvider provideSchedulerProvider() {
        return new RxSchedulerProvider();
    }

    public final SharedPreferences provideSharedPreferences() {
        // Private-mode preferences named pref_hns. Android returns the same instance for the same
        // name, so all callers share its state.
        SharedPreferences sharedPreferences = application.getSharedPreferences("pref_hns", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026ES, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final DomApiService provideCache() {
        ApiServiceFactory factory = ApiServiceFactory.INSTANCE;
        File cacheDir = application.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "application.cacheDir");
        // The service gets the app cache directory and a size argument of 10485760, which is 10 ×
        // 1024 × 1024.
        return factory.createService(com.fenlanix.apisdk.utils.Constants.backendUrl("https://docs-api.example/api/method/"), cacheDir, 10485760L);
    }

    // Adds the extra sub-category columns and the screen usage table
    public static final class DatabaseMigration1To2 extends Migration {
        /**
         * super(1, 2) limits this migration to upgrades from schema version 1 to version 2.
         */
        DatabaseMigration1To2() {
            super(1, 2);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE Bookmarks ADD COLUMN SubcategorySub4ID TEXT");
            database.execSQL("ALTER TABLE Bookmarks ADD COLUMN SubcategorySub5ID TEXT");
            database.execSQL("ALTER TABLE AlmeTor ADD COLUMN subCategory4SubId TEXT");
            database.execSQL("ALTER TABLE AlmeTor ADD COLUMN subCategory5SubId TEXT");
            database.execSQL("CREATE TABLE `ScreenUsageCount` (`chassis` TEXT, `vehicle` TEXT, `datetime` TEXT, `mobile_no` TEXT, `module` TEXT, `vg_content` TEXT, `banner` TEXT, `wi` TEXT, `symbol_scanner` TEXT, `hotspot_360` TEXT, `owners_manual` TEXT, `vg_quick_help` TEXT, `wi_quick_help` TEXT, `vg_exterior_interior` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flag` INTEGER)");
        }
    }
}
