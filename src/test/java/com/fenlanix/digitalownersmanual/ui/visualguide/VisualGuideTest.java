/*
 * Robolectric tests of the manual's visual guide, each signed in through ManualHost and navigated
 * by drawer entries and visible labels, with each step waiting on the content fragment's type. The
 * tests cover browsing categories by variant, quick help listing opened guides, reuse of a caution
 * row, the exterior and interior pages served by file: addresses, and a fifth-level guide opened
 * from rows saved straight into the repository. Steps depend on the order drawer, wait for the
 * fragment, then click, since a click searches whatever the window currently shows.
 */
package com.fenlanix.digitalownersmanual.ui.visualguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.SignedIn;
import com.google.gson.Gson;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.fenlanix.digitalownersmanual.ManualHost;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub4ListDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub5ListDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySubListDTO;
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.almetor.AlmeTorFragment2;
import app.almetor.AlmeTorFragment3;
import app.almetor.AlmeTorSearchFragment3;
import app.almetor.AlmeTorSubCategoryFragment;
import app.almetor.AlmeTorSubcategoryFragment;
import app.core.BaseApplication;
import app.core.StringRes;
import app.mivavio.AlmeTorDetailsAdapter;
import app.di.OwnerManualRepository;
import app.rentanix.AlmeTorBaseFragment;
import app.rentanix.RentaNixViewModel;
import app.talneto.InteriorExteriorFragment2;
import io.reactivex.schedulers.Schedulers;
import ui.quickhelp.QuickHelpFragment2;

/** The visual guide (drawer) lists the categories that the owner's variant has; a category opens to its guides, a guide to its parts (its caution among them). */
@RunWith(RobolectricTestRunner.class)
public class VisualGuideTest extends ManualHost {
    /**
     * Walks categories, subcategory and guide, then checks quick help twice: after opening from
     * the guide list and after opening from quick help itself.
     */
    @Test
    public void categoriesOfTheVariantOpenToTheirDetails() throws Exception {
        DomNewDashboardActivity dashboard = signIn();
        // The host fetches the guide's content once the vehicle is loaded.
        SignedIn.settle();

        // The guide's home is opened from the drawer, so the test passes whichever fragment
        // signIn() left shown.
        drawer(dashboard, StringRes.almeTor);
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorFragment2);
        View root = dashboard.getWindow().getDecorView();
        SignedIn.click(root, dashboard.getString(com.fenlanix.Live.R.string.categories));
        // The category list must show a category of this variant before the absence check, so an
        // empty list cannot pass it.
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorSearchFragment3 && SignedIn.shows(dashboard, "Driving"));
        // The AX7 AT has no off-road guides (they are the AX5's only).
        assertFalse(SignedIn.shows(dashboard, "Off-road"));

        // Exterior leads to the subcategory list, where Sunroof is one guide.
        SignedIn.click(root, "Exterior");
        // Both the fragment type and the label are awaited, since the fragment can attach before
        // its rows load.
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorSubcategoryFragment && SignedIn.shows(dashboard, "Sunroof"));
        SignedIn.click(root, "Sunroof");
        // Caution showing means the guide's parts, including its caution, have loaded.
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorSubCategoryFragment
                && SignedIn.shows(dashboard, "Caution"));

        // The guide opened is then listed, by its name, in quick help; opened from there, it stays listed by its name only.
        SignedIn.settle();
        // Quick help must now list the guide that was opened, under its name.
        drawer(dashboard, StringRes.quick_help);
        SignedIn.waitFor(() -> content(dashboard) instanceof QuickHelpFragment2 && SignedIn.shows(dashboard, "Sunroof"));
        SignedIn.click(root, "Sunroof");
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorSubCategoryFragment && SignedIn.shows(dashboard, "Caution"));
        SignedIn.settle();
        drawer(dashboard, StringRes.quick_help);
        SignedIn.waitFor(() -> content(dashboard) instanceof QuickHelpFragment2 && SignedIn.shows(dashboard, "Sunroof"));
        // Every row, not only the first, must carry the name, so a second opening from quick help
        // may not add a row labelled otherwise.
        RecyclerView guides = ((QuickHelpFragment2) content(dashboard)).binding.firstRecyclerView;
        for (int i = 0; i < guides.getAdapter().getItemCount(); i++) {
            assertTrue(SignedIn.find(SignedIn.row(guides, i), "Sunroof") != null);
        }
    }

    /** A caution row shown where another caution was shows none of the other's text. */
    @Test
    public void cautionRowShowsNoneOfTheCautionShownBeforeIt() throws Exception {
        // Binds two cautions to one view holder in turn, as the list does when it recycles a row.
        DomNewDashboardActivity dashboard = signIn();
        AlmeTorDTO lamps = new AlmeTorDTO();
        lamps.setType("Caution");
        lamps.setDescription("<html><body><p>Dip the headlamps for oncoming traffic.</p></body></html>");
        AlmeTorDTO roof = new AlmeTorDTO();
        roof.setType("Caution");
        roof.setDescription("<p>Keep hands and heads inside while it closes.</p>");
        // The two empty strings, the no-op click handler and the dashboard as both context and
        // listener are just enough to build the adapter outside a screen.
        AlmeTorDetailsAdapter parts = new AlmeTorDetailsAdapter(dashboard, new ArrayList<>(List.of(lamps, roof)), "", "", dto -> { }, dashboard);
        RecyclerView list = new RecyclerView(dashboard);
        list.setLayoutManager(new LinearLayoutManager(dashboard));
        // The holder is made for the view type of position 0; both items are cautions, so it fits
        // position 1 too.
        RecyclerView.ViewHolder row = parts.onCreateViewHolder(list, parts.getItemViewType(0));
        parts.onBindViewHolder(row, 0);
        parts.onBindViewHolder(row, 1);
        WebView text = row.itemView.findViewById(com.fenlanix.Live.R.id.tv_description);
        // The last HTML loaded into the row's WebView is read, so it must be the second caution's
        // text with nothing of the first.
        String shown = shadowOf(text).getLastLoadDataWithBaseURL().data;
        assertFalse(shown, shown.contains("Dip the headlamps"));
    }

    /** The exterior and the interior each download their side of the vehicle's content, then show its hotspot page. */
    @Test
    public void exteriorAndInteriorShowTheirHotspotsOnceDownloaded() throws Exception {
        // Repeats the same path for each side: drawer to the guide's home, click the side, then
        // inspect the hotspot page.
        DomNewDashboardActivity dashboard = signIn();
        SignedIn.settle();
        View root = dashboard.getWindow().getDecorView();
        for (String side : new String[]{"Exterior", "Interior"}) {
            drawer(dashboard, StringRes.almeTor);
            SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorFragment2);
            SignedIn.click(root, side);
            SignedIn.waitFor(() -> content(dashboard) instanceof InteriorExteriorFragment2);
            // The page URL is read from the WebView with id exterior, which both sides use.
            String page = shadowOf((WebView) dashboard.findViewById(com.fenlanix.Live.R.id.exterior)).getLastLoadedUrl();
            // For Exterior the URL must end in /VG_EXTERIOR1/exterior/Ext_Int/index.html; the side
            // name is upper-cased in the folder and lower-cased below it.
            assertTrue(page, page.endsWith("/VG_" + side.toUpperCase() + "1/" + side.toLowerCase() + "/Ext_Int/index.html"));
            // A bare path is no URL: the page is loaded by its file: address.
            assertTrue(page, page.startsWith("file:///"));
            assertTrue(new File(page.replaceFirst("^file://", "")).isFile());
        }
    }

    /** A guide picked in a fifth-level list opens its details under the name that its row shows. */
    @Test
    public void fifthLevelGuideOpensUnderItsName() throws Exception {
        // Saves one row at each of levels 3 to 5 straight into the repository, then opens the
        // fifth-level list through the host's onResult.
        DomNewDashboardActivity dashboard = signIn();
        SignedIn.settle();
        // The chassis and installation id come from the home fragment's view model, so the saved
        // rows match the signed-in vehicle.
        RentaNixViewModel model = ((AlmeTorBaseFragment<?>) content(dashboard)).getViewModel();
        // Levels 3 to 5 under Exterior / Headlamps, one guide each, as the guide's content stores them.
        String level = ("{'vehicleID':'" + model.getChassisNumber() + "','variantID':'" + model.getInstallationId()
                + "','categoryId':'EXT','subCategoryId':'LAMP','subCategorySubId':'BEAM','subCategorySub4Id':'LOW',"
                + "'subCategorySub5Id':'LEFT','subCategorySubPreviewImage':'','subCategorySubName':'%s'}").replace('\'', '"');
        // The application component's getViewModelFactory is used here as the
        // OwnerManualRepository that stores the guide rows.
        OwnerManualRepository store = ((BaseApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getViewModelFactory();
        Gson gson = new Gson();
        // Each save runs on the io scheduler and blockingFirst waits for it, so all three levels
        // are stored before the list is opened; %s is filled with the level's name, as in Beams
        // for level 3.
        store.saveAlmeTorSubCategorySubs(List.of(gson.fromJson(String.format(level, "Beams"), AlmeTorSubcategorySubListDTO.class))).subscribeOn(Schedulers.io()).blockingFirst();
        store.saveAlmeTorSubCategorySub4s(List.of(gson.fromJson(String.format(level, "Low beam"), AlmeTorSubcategorySub4ListDTO.class))).subscribeOn(Schedulers.io()).blockingFirst();
        store.saveAlmeTorSubCategorySub5s(List.of(gson.fromJson(String.format(level, "Left lamp"), AlmeTorSubcategorySub5ListDTO.class))).subscribeOn(Schedulers.io()).blockingFirst();
        // The ids name levels 1 to 4, which pick the parent whose fifth-level rows are listed; the
        // fifth id is on the saved row itself.
        Bundle ids = new Bundle();
        ids.putString("vehicleID", model.getChassisNumber());
        ids.putString("variantID", model.getInstallationId());
        ids.putString("categoryID", "EXT");
        ids.putString("subcategoryID", "LAMP");
        ids.putString("subcategorySubID", "BEAM");
        ids.putString("subcategorySub4ID", "LOW");

        // The tag tells the host which list to open with these ids.
        dashboard.onResult("VGSubcategorySub5ListFragment", ids);
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorFragment3 && SignedIn.shows(dashboard, "Left lamp"));
        SignedIn.click(dashboard.getWindow().getDecorView(), "Left lamp");
        SignedIn.waitFor(() -> content(dashboard) instanceof AlmeTorSubCategoryFragment);
        // The guide's details must be opened under the name its row showed.
        assertEquals("Left lamp", content(dashboard).getArguments().getString("SUB_CATEGORY_NAME_KEY"));
    }
}
