package com.fenlanix.Live.dom.sos;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.sos.view.SOSFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;


/**
 * The SOS screen of the manual loads the reasons from the manual server and preselects the first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SosReasonTest {

    @Before
    public void startServer() throws Exception {
        DomOwner.startServer();
    }

    @After
    public void stopServer() {
        DomOwner.stop();
    }

    @Test
    public void firstReasonIsPreselected() throws Exception {
        DomDashboardActivity screen = DomOwner.openDashboard();
        DomOwner.pickFirstVariant();

        screen.onEvent("SOSFragment", null);

        SOSFragment sos = DomOwner.waitFor(() ->
                DomOwner.topFragment(screen) instanceof SOSFragment ? (SOSFragment) DomOwner.topFragment(screen) : null);
        TextView reason = DomOwner.waitFor(() -> {
            TextView label = sos.getView().findViewById(R.id.tv_reason_label);
            return label.getText().length() > 0 ? label : null;
        });
        assertEquals("Breakdown", reason.getText().toString());
    }
}
