package com.fenlanix.digitalownersmanual.ui.visualguide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.SignedIn;
import java.io.File;
import com.fenlanix.digitalownersmanual.ManualHost;
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.almetor.AlmeTorFragment2;
import app.almetor.AlmeTorSearchFragment3;
import app.almetor.AlmeTorSubCategoryFragment;
import app.almetor.AlmeTorSubcategoryFragment;
import app.core.StringRes;
import app.talneto.InteriorExteriorFragment2;
import ui.quickhelp.QuickHelpFragment2;

/** The visual guide (drawer) lists the categories that the owner's variant has; a category opens to its guides, a guide to its parts (its caution among them). */
@RunWith(RobolectricTestRunner.class)
public class VisualGuideTest extends ManualHost {
    @Test
    public void categoriesOfTheVariantOpenToTheirDetails() throws Exception {
        DomNewDashboardActivity dashboard = signIn();
        // The host fetches the guide's content once the vehicle is loaded.
        SignedIn.settle();

        drawer(dashboard, StringRes.almeTor);
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorFragment2);
        View root = dashboard.getWindow().getDecorView();
        SignedIn.click(root, dashboard.getString(com.fenlanix.Live.R.string.categories));
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorSearchFragment3 && SignedIn.shows(dashboard, "Driving"));
        // The AX7 AT has no off-road guides (they are the AX5's only).
        assertFalse(SignedIn.shows(dashboard, "Off-road"));

        SignedIn.click(root, "Exterior");
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorSubcategoryFragment && SignedIn.shows(dashboard, "Sunroof"));
        SignedIn.click(root, "Sunroof");
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorSubCategoryFragment
                && SignedIn.shows(dashboard, "Caution"));

        // The guide opened is then listed, by its name, in quick help; opened from there, it stays listed by its name only.
        SignedIn.settle();
        drawer(dashboard, StringRes.quick_help);
        SignedIn.waitFor(() -> content(dashboard) instanceof QuickHelpFragment2 && SignedIn.shows(dashboard, "Sunroof"));
        SignedIn.click(root, "Sunroof");
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorSubCategoryFragment && SignedIn.shows(dashboard, "Caution"));
        SignedIn.settle();
        drawer(dashboard, StringRes.quick_help);
        SignedIn.waitFor(() -> content(dashboard) instanceof QuickHelpFragment2 && SignedIn.shows(dashboard, "Sunroof"));
        RecyclerView guides = ((QuickHelpFragment2) content(dashboard)).binding.firstRecyclerView;
        for (int i = 0; i < guides.getAdapter().getItemCount(); i++) {
            assertTrue(SignedIn.find(SignedIn.row(guides, i), "Sunroof") != null);
        }
    }

    /** The exterior and the interior each download their side of the vehicle's content, then show its hotspot page. */
    @Test
    public void exteriorAndInteriorShowTheirHotspotsOnceDownloaded() throws Exception {
        DomNewDashboardActivity dashboard = signIn();
        SignedIn.settle();
        View root = dashboard.getWindow().getDecorView();
        for (String side : new String[]{"Exterior", "Interior"}) {
            drawer(dashboard, StringRes.almeTor);
            SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorFragment2);
            SignedIn.click(root, side);
            SignedIn.waitFor(() -> content(dashboard) instanceof InteriorExteriorFragment2);
            String page = shadowOf((WebView) dashboard.findViewById(com.fenlanix.Live.R.id.exterior)).getLastLoadedUrl();
            assertTrue(page, page.endsWith("/VG_" + side.toUpperCase() + "1/" + side.toLowerCase() + "/Ext_Int/index.html"));
            assertTrue(new File(page.replaceFirst("^file://", "")).isFile());
        }
    }
}
