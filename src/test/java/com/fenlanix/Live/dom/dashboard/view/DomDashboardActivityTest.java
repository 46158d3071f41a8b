package com.fenlanix.Live.dom.dashboard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.fenlanix.Live.MApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A logged-in owner opens the manual from the dashboard menu (as NewDashboardActivity starts it):
 * the screen lists the owned models from the stored profile and selects the first one.
 */
@RunWith(RobolectricTestRunner.class)
public class DomDashboardActivityTest {

    @After
    public void signOut() {
        MApplication.getPrefHelperInstance().clear();
    }

    @Test
    public void loggedInOwnerSeesFirstOwnedModelSelected() {
        MApplication.getPreferences().putBoolean("IS_LOGIN", true);
        MApplication.getPreferences().putString("WYH_USER_PROFILE_JSON",
                "{\"ownedVehicleModel\":[{\"model\":\"XUV700\",\"digitalOrHtmlOm\":false}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DomDashboardActivity.class)
                .putExtra("MobileNumber", "9876543210").putExtra("GuestUserName", "Asha");

        DomDashboardActivity screen = Robolectric.buildActivity(DomDashboardActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertEquals("XUV700", MApplication.getServiceRepository().getVehicleCode());
    }
}
