/*
 * Robolectric tests that reach the manual's screens through the drawer and check that their view
 * models, supplied by ComponentImpl, share data: an indicator opened appears in quick help, and a
 * bookmarked one on the bookmarks screen. Both use openIndicator, which opens the indicator list,
 * clicks its second row, and returns the detail fragment after settling. The indicator taken from
 * DashboardSession at index 1 is expected to be that row, since the list keeps the session's
 * display order.
 */
package di;

import static org.junit.Assert.assertEquals;

import com.fenlanix.Live.SignedIn;
import com.fenlanix.digitalownersmanual.ManualHost;
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem;
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.StringRes;
import app.session.DashboardSession;
import ui.quickhelp.QuickHelpFragment2;
import warning.WarningIndicatorFragment;
import warning.WiDetailFragment;

/** The manual's screens get their view models from ComponentImpl: an indicator opened is listed in the quick help, one bookmarked in the bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class ComponentImplTest extends ManualHost {
    @Test
    public void indicatorOpenedIsListedInQuickHelp() throws Exception {
        // Opening the details is what records the indicator for quick help.
        DomNewDashboardActivity dashboard = signIn();
        WiDataItem indicator = DashboardSession.INSTANCE.getWiDataList().get(1);
        openIndicator(dashboard, indicator);

        drawer(dashboard, StringRes.quick_help);
        SignedIn.waitFor(() -> content(dashboard) instanceof QuickHelpFragment2);
        QuickHelpFragment2 quickHelp = (QuickHelpFragment2) content(dashboard);
        // Quick help's view model carries the signed-in vehicle's chassis, so the two screens
        // share the same vehicle.
        assertEquals(SignedIn.CHASSIS, quickHelp.getViewModel().getChassisNumber());
        // Indicators are listed in the second list of quick help; the opened one must appear as
        // its first row.
        SignedIn.waitFor(() -> SignedIn.find(SignedIn.row(quickHelp.binding.secondRecyclerView, 0), indicator.getWiDisplayName()) != null);
    }

    /** The indicator's bookmark box, ticked, puts it on the bookmarks screen that the drawer opens. */
    @Test
    public void indicatorBookmarkedIsListedInBookmarks() throws Exception {
        // Ticks the bookmark box on the details, then opens bookmarks from the drawer.
        DomNewDashboardActivity dashboard = signIn();
        WiDataItem indicator = DashboardSession.INSTANCE.getWiDataList().get(1);
        WiDetailFragment details = openIndicator(dashboard, indicator);
        details.wiDBinding.checkBox.performClick();
        // Settling lets the bookmark be stored before another screen replaces the details.
        SignedIn.settle();

        drawer(dashboard, StringRes.bookmarks);
        // The bookmarks screen is guide.AlmeTorFragment2, not the app.almetor class of the same
        // name.
        SignedIn.waitFor(() -> content(dashboard) instanceof guide.AlmeTorFragment2);
        guide.AlmeTorFragment2 bookmarks = (guide.AlmeTorFragment2) content(dashboard);
        SignedIn.waitFor(() -> SignedIn.find(SignedIn.row(bookmarks.binding.secondRecyclerView, 0), indicator.getWiDisplayName()) != null);
    }

    /** Opens the indicator's details from the indicators' list (the drawer's warning indicators), in their display order. */
    private static WiDetailFragment openIndicator(DomNewDashboardActivity dashboard, WiDataItem indicator) throws Exception {
        // The drawer's warning indicator entry opens the list whatever screen is shown.
        drawer(dashboard, StringRes.indicator_warning_1);
        SignedIn.waitFor(() -> content(dashboard) instanceof WarningIndicatorFragment);
        WarningIndicatorFragment indicators = (WarningIndicatorFragment) content(dashboard);
        // Waits until row 1 shows the indicator's name, so the click below lands on that indicator
        // and not on a row still loading.
        SignedIn.waitFor(() -> SignedIn.find(SignedIn.row(indicators.wiBinding.wiRecyclerView, 1), indicator.getWiDisplayName()) != null);
        SignedIn.row(indicators.wiBinding.wiRecyclerView, 1).performClick();
        SignedIn.waitFor(() -> content(dashboard) instanceof WiDetailFragment);
        // Settling after the details attach lets them finish loading before the caller uses them.
        SignedIn.settle();
        return (WiDetailFragment) content(dashboard);
    }
}
