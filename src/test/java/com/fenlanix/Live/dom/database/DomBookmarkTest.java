package com.fenlanix.Live.dom.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import app.model2.BookInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The owner's manual database: a bookmark stored through its DAO is listed for its vehicle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DomBookmarkTest {

    @Test
    public void bookmarkIsStoredAndListed() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        BookInfo bookmark = new BookInfo();
        bookmark.setTitle("VG_BOOKMARK");      // BookmarkMenu
        bookmark.setAuthor("XUV");             // VehicleID
        bookmark.setPublisher("AX7");          // VariantID
        bookmark.setSummary("9876543210");     // mobileNo
        bookmark.setDescription("uuid-1");     // UUID
        bookmark.setVisible(true);             // isBookMarked
        bookmark.setEdition(12);               // FeatureId
        bookmark.setFormat("Wipers");          // titleName
        bookmark.setSize(1000L);               // currentMillis
        db.bookmarkDao().insertBookMark(bookmark);

        List<BookInfo> listed = db.bookmarkDao().getBookMarkList("9876543210", "XUV", "AX7");
        assertEquals(1, listed.size());
        assertEquals("Wipers", listed.get(0).getFormat());
        assertEquals(0, db.bookmarkDao().getBookMarkList("9876543210", "XUV", "AX5").size());
        db.close();
    }
}
