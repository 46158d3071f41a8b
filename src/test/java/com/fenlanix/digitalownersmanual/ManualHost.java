package com.fenlanix.digitalownersmanual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;
import com.fenlanix.digitalownersmanual.ui.domlogin.view.DomLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.session.DashboardSession;

/**
 * The owner (SignedIn.MOBILE, SignedIn.CHASSIS) signed in to the manual's second tree through its log-in screen,
 * against a stand-in server started for each test.
 */
public abstract class ManualHost {
    @Before
    public void startBackend() throws Exception {
        SignedIn.startBackend();
        DashboardSession.INSTANCE.setWiDataItems(null);
    }

    @After
    public void stopBackend() throws InterruptedException {
        SignedIn.stopBackend();
    }

    /** The manual's host, once it shows the manual's home and the vehicle's indicators are in the session. */
    protected static DomNewDashboardActivity signIn() throws InterruptedException {
        DomNewDashboardActivity dashboard = signIn(SignedIn.MOBILE, SignedIn.CHASSIS);
        SignedIn.waitFor(() -> content(dashboard) != null && DashboardSession.INSTANCE.getWiDataList() != null);
        return dashboard;
    }

    /** Starts the log-in screen with the mobile number and chassis, as its caller does, and opens the host that its OK starts. */
    protected static DomNewDashboardActivity signIn(String mobile, String chassis) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DomLoginActivity.class)
                .putExtra("MOBILE_NUMBER", mobile).putExtra("CHASSIS_NUMBER", chassis);
        DomLoginActivity login = Robolectric.buildActivity(DomLoginActivity.class, start).setup().get();
        login.getBinding().positiveButton.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DomNewDashboardActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DomNewDashboardActivity.class, next).setup().get();
    }

    /** The fragment shown in the host's content frame. */
    protected static Fragment content(DomNewDashboardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(dashboard.getBinding().contentFrame.getId());
    }

    /** Picks the drawer's entry of that title. */
    protected static void drawer(DomNewDashboardActivity dashboard, int titleRes) {
        RecyclerView menu = dashboard.getBinding().includedToolbar.itemsRecyclerView;
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View row = SignedIn.row(menu, i);
            if (((TextView) row.findViewById(R.id.menuTitle)).getText().toString().equals(dashboard.getString(titleRes))) {
                row.performClick();
                return;
            }
        }
        fail("no drawer entry " + dashboard.getString(titleRes));
    }
}
