package com.fenlanix.Live.dom.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.home.view.HomeFragment;
import com.fenlanix.Live.dom.threesixty.view.ThreeSixtyActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;


/**
 * The manual's home, reached through its coach mark, opens the 360 view after its data warning
 * is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeThreeSixtyTest {

    @Before
    public void startServer() throws Exception {
        DomOwner.startServer();
    }

    @After
    public void stopServer() {
        DomOwner.stop();
    }

    @Test
    public void homeOpensThreeSixtyView() throws Exception {
        DomDashboardActivity screen = DomOwner.openDashboard();
        DomOwner.pickFirstVariant();

        screen.onEvent("HomeFragment", null);
        ViewGroup coach = screen.findViewById(R.id.fl_coach);
        coach.getChildAt(0).findViewById(R.id.cl_home_coach).performClick();
        HomeFragment home = DomOwner.waitFor(() ->
                DomOwner.topFragment(screen) instanceof HomeFragment ? (HomeFragment) DomOwner.topFragment(screen) : null);
        home.getView().findViewById(R.id.lThreeSixty).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ThreeSixtyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
