package com.fenlanix.Live.dom.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.dom.home.view.HomeFragment;
import com.fenlanix.Live.dom.threesixty.view.ThreeSixtyActivity;

import java.time.Duration;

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
public class HomeThreeSixtyTest extends DomOwner {

    @Test
    public void homeOpensThreeSixtyView() throws Exception {
        DomDashboardActivity screen = openOnVariant();

        screen.onEvent("HomeFragment", null);
        passCoach(screen);
        HomeFragment home = waitForFragment(screen, HomeFragment.class);
        home.getView().findViewById(R.id.lThreeSixty).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ThreeSixtyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
