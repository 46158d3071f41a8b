package com.fenlanix.digitalownersmanual.ui.visualguide;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.fenlanix.Live.SignedIn;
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
    }
}
