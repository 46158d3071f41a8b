package com.fenlanix.digitalownersmanual.ui.domlogin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlanix.Live.SignedIn;
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner's manual log-in: Go opens the manual's host, which signs in to the manual server. */
@RunWith(RobolectricTestRunner.class)
public class DomLoginActivityTest {
    @Before
    public void startBackend() throws Exception {
        SignedIn.startBackend();
    }

    @After
    public void stopBackend() {
        SignedIn.stopBackend();
    }

    private DomNewDashboardActivity go(String mobile, String chassis) {
        DomLoginActivity login = Robolectric.buildActivity(DomLoginActivity.class).setup().get();
        login.getBinding().firstInput.setText(mobile);
        login.getBinding().secondInput.setText(chassis);
        login.getBinding().negativeButton.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DomNewDashboardActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DomNewDashboardActivity.class, next).setup().get();
    }

    @Test
    public void ownerSignsInAndSeesTheVehicle() throws Exception {
        DomNewDashboardActivity dashboard = go(SignedIn.MOBILE, SignedIn.CHASSIS);
        SignedIn.waitFor(() -> "ALMEVO".equals(dashboard.getViewModel().getVehicleName()));
        assertFalse(dashboard.getViewModel().getAccessToken().isEmpty());
    }

    @Test
    public void chassisOfAnotherOwnerIsRefused() throws Exception {
        DomNewDashboardActivity dashboard = go(SignedIn.MOBILE, "MA1TEST0000000003");
        SignedIn.waitFor(() -> "Login Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SignedIn.shows(dashboard, "ALMEVO"));
    }
}
