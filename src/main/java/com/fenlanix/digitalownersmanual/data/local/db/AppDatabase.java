/*
 * Room database root that hands out one DAO for each stored area: bookmarks, screen usage,
 * three-sixty data and AlmeTorDao. Room generates the concrete class behind these abstract
 * getters.
 */
package com.fenlanix.digitalownersmanual.data.local.db;

import androidx.room.RoomDatabase;

import com.fenlanix.digitalownersmanual.data.local.db.dao.BookmarkDao;
import com.fenlanix.digitalownersmanual.data.local.db.dao.ScreenUsageDao;
import com.fenlanix.digitalownersmanual.data.local.db.dao.ThreeSixtyDao;
import com.fenlanix.digitalownersmanual.data.local.db.dao.AlmeTorDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract BookmarkDao getBookmarkDao();

    public abstract ScreenUsageDao getScreenUsageDao();

    public abstract ThreeSixtyDao getThreeSixtyDao();

    public abstract AlmeTorDao getAlmeTorDao();
}
