/*
 * Robolectric tests of the manual log-in through ManualHost's two-argument signIn, which presses
 * OK and opens the host that the log-in started. A matching chassis must load the vehicle's name
 * and an access token into the host's view model; another owner's chassis must end in a failure
 * toast with the vehicle never shown.
 */
package com.fenlanix.digitalownersmanual.ui.domlogin.view;

import static org.junit.Assert.assertFalse;

import com.fenlanix.Live.SignedIn;
import com.fenlanix.digitalownersmanual.ManualHost;
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner's manual log-in: Go opens the manual's host, which signs in to the manual server. */
@RunWith(RobolectricTestRunner.class)
public class DomLoginActivityTest extends ManualHost {
    @Test
    public void ownerSignsInAndSeesTheVehicle() throws Exception {
        DomNewDashboardActivity dashboard = signIn(SignedIn.MOBILE, SignedIn.CHASSIS);
        // The vehicle name is waited for, since the host signs in to the manual server after it
        // opens.
        SignedIn.waitFor(() -> "ALMEVO".equals(dashboard.getViewModel().getVehicleName()));
        assertFalse(dashboard.getViewModel().getAccessToken().isEmpty());
    }

    @Test
    public void chassisOfAnotherOwnerIsRefused() throws Exception {
        // The log-in screen still starts the host; the refusal comes from the host's own sign-in.
        DomNewDashboardActivity dashboard = signIn(SignedIn.MOBILE, "MA1TEST0000000003");
        SignedIn.waitFor(() -> "Login Failed".equals(ShadowToast.getTextOfLatestToast()));
        // Checked only after the toast, so a failed sign-in has had time to show anything it
        // would.
        assertFalse(SignedIn.shows(dashboard, "ALMEVO"));
    }
}
