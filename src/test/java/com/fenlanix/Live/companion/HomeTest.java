package com.fenlanix.Live.companion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.FuelEfficiency;
import com.fenlanix.Live.activities.MyDocumentsActivity;
import com.fenlanix.Live.activities.NewNotificationsActivity;
import com.fenlanix.Live.activities.NewRSADetailsActivity;
import com.fenlanix.Live.activities.NewServiceCalculator;
import com.fenlanix.Live.activities.NewServiceHistoryActivity;
import com.fenlanix.Live.activities.NewShieldDetailsActivity;
import com.fenlanix.Live.activities.RealtimeServiceAppointmentActivity;
import com.fenlanix.Live.activities.SOSActivity;
import com.fenlanix.Live.activities.service_note.NewCyreRioActivity;
import com.fenlanix.Live.companion.screens.digitalcertificate.view.DigitalCertificateActivity;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.companion.screens.insurance.InsuranceActivity;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.td.TDBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.LinkedHashMap;
import java.util.Map;

/** Home of the signed-in owner: its tiles. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest extends SignedIn {

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shows(home, "Service notes"));
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Book service", RealtimeServiceAppointmentActivity.class);
        screens.put("Service history", NewServiceHistoryActivity.class);
        screens.put("Roadside assistance", NewRSADetailsActivity.class);
        screens.put("Extended warranty", NewShieldDetailsActivity.class);
        screens.put("Test drive", TDBookActivity.class);
        screens.put("Vehicle insurance", InsuranceActivity.class);
        screens.put("Service notes", NewCyreRioActivity.class);
        screens.put("Vehicle documents", MyDocumentsActivity.class);
        screens.put("Owner's manual", DomDashboardActivity.class);
        screens.put("Cost calculator", NewServiceCalculator.class);
        screens.put("Fuel log", FuelEfficiency.class);
        screens.put("Digital certificate", DigitalCertificateActivity.class);
        screens.put("Roadside help", SOSActivity.class);
        View root = home.getWindow().getDecorView();
        for (Map.Entry<String, Class<?>> tile : screens.entrySet()) {
            click(root, tile.getKey());
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(tile.getKey(), tile.getValue().getName(), next.getComponent().getClassName());
        }
        home.findViewById(R.id.iv_notification).performClick();
        assertEquals(NewNotificationsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
