/*
 * Each test opens the dashboard from home, calls DomOwner.download first so the variant's pack is
 * in place, then moves to a visual-guide screen, either through a dashboard event or through taps
 * on visible text. The assertions read what the screen's WebViews were given, using Robolectric's
 * WebView shadow. The first test gathers the HTML data that each detail row loaded. The second
 * compares the exterior WebView's last loaded URL with the pack's path under the files directory,
 * and then reads that file from disk.
 */
package com.fenlanix.Live.dom.visualguidelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.index.VGIndexFragment;
import com.fenlanix.Live.dom.interiorexterior.view.InteriorExteriorFragment;
import com.fenlanix.Live.dom.visualguidelist.view.VGDetailsFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import dom.FileUtils;

/**
 * The variant's downloaded visual-guide pack, as the owner reads it: a guide picked in the index opens on a page with
 * its name, its description and its caution (the texts the page loads); the exterior view loads the variant's
 * hotspot page from the pack.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuideTextTest extends DomOwner.Signed {

    @Test
    public void guideFromIndexShowsItsNameDescriptionAndCaution() throws Exception {
        DomDashboardActivity screen = DomOwner.openFromHome();
        DomOwner.download(screen);
        // The dashboard is switched by an event name with no argument rather than by a tap.
        // waitForFragment then hands back the index fragment, and waitForList hands back its list.
        screen.onEvent("VGIndexFragment", null);
        RecyclerView index = DomOwner.waitForList(DomOwner.waitForFragment(screen, VGIndexFragment.class), R.id.rv_index);
        SignedIn.row(index, 0); // lays all the rows out
        // The row is found and clicked by its visible text, so it must already be laid out, which
        // the row call above does.
        SignedIn.click(index, "Sunroof");

        VGDetailsFragment details = DomOwner.waitForFragment(screen, VGDetailsFragment.class);
        // The last crumb is at position count - 1. With three crumbs, for example, row 2 is
        // checked.
        RecyclerView crumbs = DomOwner.waitForList(details, R.id.rv_bread_crumb);
        // The page's trail ends with the guide's name.
        assertTrue(SignedIn.find(SignedIn.row(crumbs, crumbs.getAdapter().getItemCount() - 1), "Sunroof") != null);
        RecyclerView parts = DomOwner.waitForList(details, R.id.visual_guide_details);
        StringBuilder loaded = new StringBuilder();
        // Every detail row is scanned, because the description and the caution can each sit in
        // either of a row's two WebViews. The text found is appended in row order.
        for (int i = 0; i < parts.getAdapter().getItemCount(); i++) {
            View row = SignedIn.row(parts, i);
            for (int id : new int[]{R.id.tv_desc, R.id.tv_description}) {
                WebView page = row.findViewById(id);
                // Hidden WebViews are skipped, and so are WebViews that were never given data
                // (their last load is null), so only text a reader could see is collected.
                if (page.isShown() && shadowOf(page).getLastLoadDataWithBaseURL() != null) {
                    loaded.append(shadowOf(page).getLastLoadDataWithBaseURL().data);
                }
            }
        }
        // The gathered text is the failure message, so a failing run shows what the page actually
        // loaded.
        assertTrue(loaded.toString(), loaded.toString().contains("Press and hold the roof switch"));
        assertTrue(loaded.toString(), loaded.toString().contains("Keep hands and heads inside"));
        // The caution heading is plain text in the list, so it is searched for there and not in
        // the WebView data.
        assertTrue(SignedIn.find(parts, "Caution :") != null);
    }

    @Test
    public void exteriorShowsTheVariantsHotspots() throws Exception {
        DomDashboardActivity screen = DomOwner.openFromHome();
        DomOwner.download(screen);
        // The coach mark laid over the home is passed before any tile is tapped.
        screen.onEvent("HomeFragment", null);
        DomOwner.passCoach(screen);
        // Each tap waits first for its label to show, because in paused looper mode the next
        // screen's views appear only as queued work runs.
        SignedIn.waitFor(() -> SignedIn.shows(screen, "Visual guide"));
        SignedIn.click(screen.getWindow().getDecorView(), "Visual guide");
        SignedIn.waitFor(() -> SignedIn.shows(screen, "Exterior"));
        SignedIn.click(screen.getWindow().getDecorView(), "Exterior");

        InteriorExteriorFragment exterior = DomOwner.waitForFragment(screen, InteriorExteriorFragment.class);
        // getLastLoadedUrl records the URL given to loadUrl, not any data loaded with a base URL.
        String url = shadowOf((WebView) exterior.getView().findViewById(R.id.exterior)).getLastLoadedUrl();
        assertEquals("file://" + FileUtils.getFilesDirPath(screen) + "DOM/Digital_Owners_Manual/ALMEVO/" + DomOwner.variant() + "/Ext_Int/index.html", url);
        String page = Files.readString(new File(url.substring("file://".length())).toPath());
        assertTrue(page, page.contains("Headlamps") && page.contains("Sunroof") && page.contains("Gear selector"));
    }
}
