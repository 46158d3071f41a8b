package com.fenlanix.Live.dom.bookmark;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.lanvotra.LanvoTraPresenter;
import app.lanvotra.ResultView;

/**
 * A visual guide bookmarked on its details screen is listed on the bookmarks screen, under the
 * visual-guide heading.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BookmarkTest {

    @Before
    public void startServer() throws Exception {
        DomOwner.startServer();
    }

    @After
    public void stopServer() {
        DomOwner.stop();
    }

    @Test
    public void bookmarkedGuideIsListed() throws Exception {
        DomDashboardActivity screen = DomOwner.openDashboard();
        DomOwner.pickFirstVariant();
        String variant = MApplication.getServiceRepository().getVariantCode();
        // As the details screen's bookmark toggle saves it.
        new LanvoTraPresenter(new ResultView() {
            public Activity getHostActivity() { return screen; }
            public void showMessage(String message) { }
            public void showCategories(String text, List categories, List subCategory) { }
            public void showList(List list) { }
            public void showItem(Object item) { }
            public void showResults(Object result) { }
            public void showSuggestions(List suggestions, String query) { }
            public void showStatus(boolean isInsert) { }
        }).saveStatus("ALMEVO", variant, 3, 7, 0, "9876543210", "Wipers", "AX7 AT", true);

        DomOwner.waitFor(() -> ((java.util.Map) MApplication.getLocalRepository().getBookMarkMap("9876543210", "ALMEVO", variant)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst()).isEmpty() ? null : screen);

        screen.onEvent("BookMarkFragment", null);

        BookMarkFragment bookmarks = DomOwner.waitFor(() ->
                DomOwner.topFragment(screen) instanceof BookMarkFragment ? (BookMarkFragment) DomOwner.topFragment(screen) : null);
        RecyclerView rows = DomOwner.waitFor(() -> {
            RecyclerView list = bookmarks.getView().findViewById(R.id.rv_bookmark);
            return list.getAdapter() != null ? list : null;
        });
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        TextView bookmark = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvIndex);
        assertEquals("Wipers", bookmark.getText().toString());
    }
}
