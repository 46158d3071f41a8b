package com.fenlanix.Live.dom.sos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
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

    @Test
    public void reasonsArrivingAfterTheViewIsGoneReachNoReasonLabel() throws Exception {
        DomDashboardActivity screen = openOnVariant();
        screen.onEvent("SOSFragment", null);
        screen.getSupportFragmentManager().executePendingTransactions();
        SOSFragment sos = (SOSFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        TextView reason = sos.getView().findViewById(R.id.tv_reason_label);
        assertEquals("", reason.getText().toString());

        // Its view goes before the reasons arrive (at once, without the exit animation of a back press).
        screen.getSupportFragmentManager().beginTransaction().remove(sos).commitNow();
        // Its reply has been answered and has reached the main looper.
        Thread.sleep(500);
        waitFor(() -> SignedIn.backendBusy() ? null : screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", reason.getText().toString());
    }
}
