package com.fenlanix.Live.dom.quickhelp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.quickhelp.view.QuickHelpFragment;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.lanvotra.LanvoTraPresenter;
import app.lanvotra.ResultView;
import app.model2.UserProfile;

/**
 * Quick help lists the visual guides most looked at in the variant: a guide opened once (its
 * frequent search sent to the manual server) comes back from the server into the quick-help list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuickHelpTest {

    @Before
    public void startServer() throws Exception {
        DomOwner.startServer();
    }

    @After
    public void stopServer() {
        DomOwner.stop();
    }

    @Test
    public void openedGuideIsListedInQuickHelp() throws Exception {
        DomDashboardActivity screen = DomOwner.openDashboard();
        DomOwner.pickFirstVariant();
        String variant = MApplication.getServiceRepository().getVariantCode();
        UserProfile wipers = new UserProfile();
        wipers.setNickname("ALMEVO");
        wipers.setFirstName(variant);
        wipers.setScore(3);
        wipers.setLoginCount(7);
        wipers.setBio("Wipers and washers");
        MApplication.getLocalRepository().saveAlmeTor(Collections.singletonList(wipers)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst();
        new LanvoTraPresenter(new ResultView() {
            public Activity getHostActivity() { return screen; }
            public void showMessage(String message) { }
            public void showCategories(String text, List categories, List subCategory) { }
            public void showList(List list) { }
            public void showItem(Object item) { }
            public void showResults(Object result) { }
            public void showSuggestions(List suggestions, String query) { }
            public void showStatus(boolean isInsert) { }
        }).sendLanvoTra("9876543210", "ALMEVO", variant, 3, 7, 0);

        // The search is sent on a background thread; quick help is opened once the server holds it.
        java.net.URL frequent = new java.net.URL(System.getProperty("backend.url") + "/dom/frequent-search/ALMEVO/" + variant);
        DomOwner.waitFor(() -> {
            try (java.io.InputStream in = frequent.openStream()) {
                return new String(in.readAllBytes()).contains("\"CategoryID\":3") ? in : null;
            } catch (java.io.IOException e) {
                return null;
            }
        });
        screen.onEvent("QuickHelpFragment", null);

        QuickHelpFragment quickHelp = DomOwner.waitFor(() ->
                DomOwner.topFragment(screen) instanceof QuickHelpFragment ? (QuickHelpFragment) DomOwner.topFragment(screen) : null);
        RecyclerView guides = quickHelp.getView().findViewById(R.id.recycler_visual_guide);
        DomOwner.waitFor(() -> guides.getAdapter().getItemCount() > 0 ? guides : null);
        guides.measure(1080, 1920);
        guides.layout(0, 0, 1080, 1920);
        TextView row = (TextView) guides.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Wipers and washers", row.getText().toString());
        assertEquals(View.GONE, quickHelp.getView().findViewById(R.id.tvNoData).getVisibility());
    }
}
