/*
 * Declares the app's Room database as an abstract class with seven abstract methods, each handing
 * out one DAO. A concrete subclass implements these methods, so callers get each DAO from a built
 * database instance rather than constructing it.
 */
package com.fenlanix.Live.dom.database;

import androidx.room.RoomDatabase;

import com.fenlanix.Live.dom.database.dao.BookmarkDao;
import com.fenlanix.Live.dom.database.dao.LanvoTraDao;
import com.fenlanix.Live.dom.database.dao.LanvoTraSendOfflineDao;
import com.fenlanix.Live.dom.database.dao.VariantListDao;
import com.fenlanix.Live.dom.database.dao.VehicleListDao;
import com.fenlanix.Live.dom.database.dao.AlmeTorDao;
import com.fenlanix.Live.dom.database.dao.WarningIndicatorsDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract BookmarkDao bookmarkDao();
    public abstract AlmeTorDao almeTorDao();
    public abstract LanvoTraDao lanvoTraDao();
    public abstract WarningIndicatorsDao warningIndicatorsDao();
    public abstract LanvoTraSendOfflineDao lanvoTraSendOfflineDao();
    public abstract VehicleListDao vehicleListDao();
    public abstract VariantListDao variantListDao();

}
