package com.fenlanix.Live.dom.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.model2.ClientConfig;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.dom.dashboard.bean.vehiclelist.ResonseObjectItem;
import dashboard.DomDashboardPresenter;
import dashboard.DomDashboardView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubbackend.StubBackend;

/**
 * The owner's manual dashboard loads the manual server's vehicles, stores the first model with its
 * variants in the manual database and hands both lists to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DomDashboardPresenterTest {

    private List vehicles;
    private List variants;

    @Before
    public void startServer() throws Exception {
        SignedIn.startBackend();
    }

    @After
    public void stopServer() {
        SignedIn.stopBackend();
    }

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

    private void waitForVehicles() throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        while (variants == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void dashboardListsModelsAndStoredVariants() throws Exception {
        presenter().loadDashboard("9876543210");
        waitForVehicles();
        assertEquals(2, vehicles.size());
        assertEquals("ALMEVO", ((ResonseObjectItem) vehicles.get(0)).getModelGroup());
        // ALMEVO comes in two variants in the store; both are stored and listed.
        assertEquals(2, variants.size());
        assertEquals("AX7 AT", ((ClientConfig) variants.get(0)).getToken());
    }

    @Test
    public void unreachableServerGivesEmptyDashboard() throws Exception {
        DomDashboardPresenter presenter = presenter();
        StubBackend.stop();
        presenter.loadDashboard("9876543210");
        waitForVehicles();
        assertEquals(0, vehicles.size());
        assertEquals(0, variants.size());
    }
}
