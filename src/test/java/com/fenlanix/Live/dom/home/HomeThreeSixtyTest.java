/*
 * Tests the manual's home fragment on a dashboard opened on the first variant the server lists.
 * The first test taps the 360 tile and confirms the alert that follows. It then builds the started
 * 360 activity from its intent and waits for its WebView to load the model's exterior page. The
 * second test stores one active category for the picked variant and types into the search box. A
 * text that matches nothing must show the no-data view and hide the menu. A prefix must list that
 * one guide, and tapping it must open the sub-category list.
 */
package com.fenlanix.Live.dom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.SignedIn;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.home.view.HomeFragment;
import com.fenlanix.Live.dom.threesixty.view.ThreeSixtyActivity;
import com.fenlanix.Live.dom.visualguidelist.view.VGSubCategoryListFragment;
import app.model2.AccountInfo;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;


/**
 * The manual's home, reached through its coach mark, opens the 360 view after its data warning
 * is confirmed (the view shows the model's downloaded 360 page), and its search box finds the manual's guides.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeThreeSixtyTest extends DomOwner {

    @Test
    public void homeOpensThreeSixtyView() throws Exception {
        DomDashboardActivity screen = openOnVariant();

        screen.onEvent("HomeFragment", null);
        // The home section lays a coach screen over itself the first time it opens, and that
        // screen must be passed before the home views can take taps.
        passCoach(screen);
        HomeFragment home = waitForFragment(screen, HomeFragment.class);
        home.getView().findViewById(R.id.lThreeSixty).performClick();
        // Moves the paused looper's clock on by 700 ms, so that anything the tap posts with a
        // delay up to that time runs before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        // The phone has room for the content (the 360 view checks the free storage first).
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        assertEquals(ThreeSixtyActivity.class.getName(), next.getComponent().getClassName());
        // The 360 view downloads the model's 360 content and shows its exterior page.
        WebView page = Robolectric.buildActivity(ThreeSixtyActivity.class, next).setup().get().findViewById(R.id.webThreeSixty);
        // The 360 content is fetched asynchronously, so the loaded URL is polled. If the suffix
        // differs, the assertion message shows the URL that was actually loaded.
        String shown = waitFor(() -> shadowOf(page).getLastLoadedUrl());
        assertTrue(shown, shown.endsWith("/DOM/Digital_Owners_Manual/ALMEVO/Vehicle_Three_Sixty/exterior/index.html"));
    }

    @Test
    public void homeSearchFindsGuidesAndOpensThem() throws Exception {
        DomDashboardActivity screen = openOnVariant();
        // This is one active entry named Wipers for this model and variant. It is written on the
        // io scheduler and awaited with blockingFirst, so it is already in the database before the
        // search runs.
        AccountInfo wipers = new AccountInfo();
        wipers.setNickname("ALMEVO");
        wipers.setHash(variant());
        wipers.setLevel(4);
        wipers.setFirstName("Wipers");
        wipers.setActive(true);
        MApplication.getLocalRepository().saveAlmeTorCategories(List.of(wipers)).subscribeOn(Schedulers.io()).blockingFirst();

        screen.onEvent("HomeFragment", null);
        passCoach(screen);
        View home = waitForFragment(screen, HomeFragment.class).getView();
        EditText search = home.findViewById(R.id.editSearch);

        // "zzz" matches no name, so the no-data view must appear and the menu must be gone.
        search.setText("zzz");
        waitFor(() -> home.findViewById(R.id.tvNoData).isShown() ? home : null);
        assertEquals(View.GONE, home.findViewById(R.id.linearMenu).getVisibility());

        // "wip" is a prefix of Wipers. The list is polled until it is shown with exactly that one
        // row.
        search.setText("wip");
        RecyclerView guides = waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.recycler_visual_guide);
            return list.isShown() && list.getAdapter().getItemCount() == 1 ? list : null;
        });
        assertEquals("Wipers", ((TextView) SignedIn.row(guides, 0).findViewById(R.id.tv_quick_help_name)).getText().toString());
        SignedIn.row(guides, 0).performClick();
        // This returns only once the sub-category list fragment is on top, and fails after 20
        // seconds otherwise.
        waitForFragment(screen, VGSubCategoryListFragment.class);
    }
}
