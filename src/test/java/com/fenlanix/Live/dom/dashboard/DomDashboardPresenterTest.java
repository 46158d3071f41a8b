/*
 * Tests the dashboard presenter through a view that only records the two lists handed to
 * showVehicles. Each test drives the presenter into a failing or empty case and checks that both
 * lists are empty. The first test stops the backend before loading and waits for the reply. The
 * second feeds in a profile with no owned vehicles and reads the lists right after the call, with
 * no wait. DomOwner starts the server before each test and clears the preferences after it.
 */
package com.fenlanix.Live.dom.dashboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.model2.ClientConfig;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.bean.vehiclelist.ResonseObjectItem;
import dashboard.DomDashboardPresenter;
import dashboard.DomDashboardView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubbackend.StubBackend;

/**
 * The owner's manual dashboard hands the screen empty lists when the manual server cannot be reached.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DomDashboardPresenterTest extends DomOwner {

    /**
     * These are set only by showVehicles and stay null until the presenter calls it, which the
     * waitFor in the first test relies on.
     */
    private List vehicles;
    private List variants;

    /**
     * Builds a fresh presenter on a plain FragmentActivity host. Only showVehicles has any effect;
     * the other callbacks do nothing.
     */
    private DomDashboardPresenter presenter() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return new DomDashboardPresenter(new DomDashboardView() {
            public Activity getHostActivity() { return screen; }
            public void showMessage(String message) { }
            public void showVehicles(List<ResonseObjectItem> digitals, List<ClientConfig> html) {
                vehicles = digitals;
                variants = html;
            }
            public void showDigitalItems(List items, List summaries) { }
            public void setDomEnabled(boolean isEnabled) { }
            public void showDomHtml(String model, List items, List arList) { }
        });
    }

    @Test
    public void unreachableServerGivesEmptyDashboard() throws Exception {
        DomDashboardPresenter presenter = presenter();
        // The server is stopped after the presenter is built but before the load, so the dashboard
        // request cannot reach it.
        StubBackend.stop();
        presenter.loadDashboard("9876543210");
        // waitFor idles the main looper and polls until showVehicles has set variants, or throws
        // after 20 seconds.
        waitFor(() -> variants);
        assertEquals(0, vehicles.size());
        assertEquals(0, variants.size());
    }

    @Test
    public void ownerWithoutVehiclesGetsEmptyDashboard() throws Exception {
        DomDashboardPresenter presenter = presenter();
        // This is an empty ownedVehicleModel array. DomOwner's @After method clears these
        // preferences afterwards.
        MApplication.getPreferences().putString("WYH_USER_PROFILE_JSON", "{\"ownedVehicleModel\":[]}");
        presenter.loadUserProfile(MApplication.getPreferences());
        assertEquals(0, vehicles.size());
        assertEquals(0, variants.size());
    }
}
