package com.fenlanix.Live.dom.bookmark;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * A visual guide bookmarked on its details screen is listed on the bookmarks screen, under the
 * visual-guide heading.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BookmarkTest extends DomOwner {

    @Test
    public void bookmarkedGuideIsListed() throws Exception {
        DomDashboardActivity screen = openOnVariant();
        String variant = variant();
        // As the details screen's bookmark toggle saves it.
        presenter(screen).saveStatus("ALMEVO", variant, 3, 7, 0, "9876543210", "Wipers", "AX7 AT", true);

        waitFor(() -> ((java.util.Map) MApplication.getLocalRepository().getBookMarkMap("9876543210", "ALMEVO", variant)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst()).isEmpty() ? null : screen);

        // Bookmarks are kept per variant: another variant of the model lists none.
        assertEquals(0, ((java.util.Map) MApplication.getLocalRepository().getBookMarkMap("9876543210", "ALMEVO", "AX5")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst()).size());
        screen.onEvent("BookMarkFragment", null);

        RecyclerView rows = waitForList(waitForFragment(screen, BookMarkFragment.class), R.id.rv_bookmark);
        assertEquals(2, rows.getAdapter().getItemCount());
        TextView bookmark = SignedIn.row(rows, 1).findViewById(R.id.tvIndex);
        assertEquals("Wipers", bookmark.getText().toString());
    }
}
