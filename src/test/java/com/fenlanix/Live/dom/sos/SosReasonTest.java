package com.fenlanix.Live.dom.sos;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.sos.view.SOSFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;


/**
 * The SOS screen of the manual loads the reasons from the manual server and preselects the first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SosReasonTest extends DomOwner {

    @Test
    public void firstReasonIsPreselected() throws Exception {
        DomDashboardActivity screen = openOnVariant();

        screen.onEvent("SOSFragment", null);

        SOSFragment sos = waitForFragment(screen, SOSFragment.class);
        TextView reason = waitFor(() -> {
            TextView label = sos.getView().findViewById(R.id.tv_reason_label);
            return label.getText().length() > 0 ? label : null;
        });
        assertEquals("Breakdown", reason.getText().toString());
    }
}
