/*
 * Hands a data payload straight to the FCM listener service, then reads the single notification
 * that the shadow NotificationManager recorded. The saved intent of that notification's content
 * PendingIntent is what receive returns. The signed-in test follows that intent through the router
 * activity to the home and checks the tip sheet's texts. The signed-out test clears both login
 * flags before the message arrives and checks only where the tap leads.
 */
package com.fenlanix.Live.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NavigateScreenActivityPV;
import com.fenlanix.Live.activities.NewSplashScreenActivity;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** A data message to the FCM service: the notification it posts and where its tap leads. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushNotificationTest extends SignedIn {

    /**
     * This JSON goes under the custom_message key. Its title becomes the notification's title, and
     * its TIPOFDAY redirect leads to the tip sheet on the home.
     */
    private static final String TIP = "{\"title\":\"Tyre care\",\"msg\":\"Check the tyre pressure every month.\","
            + "\"type\":\"Reminder\",\"redirect\":\"TIPOFDAY\"}";

    @Before
    public void allowNotifications() {
        // Runs before each test, granting the runtime permission that posting notifications is
        // checked against on newer Android versions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @Test
    public void signedInTipIsShownAndItsTapOpensTheTipOnHome() throws Exception {
        Intent tap = receive(TIP);
        assertEquals(NavigateScreenActivityPV.class.getName(), tap.getComponent().getClassName());

        // The router is built from the tapped intent and taken through create, start and resume.
        // The screen it starts next is then checked.
        Activity router = Robolectric.buildActivity(NavigateScreenActivityPV.class, tap).setup().get();
        Intent next = waitForStart(router);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle();
        // The tip is shown as a fragment tagged "TipOfTheDay", and its views are read once pending
        // work has settled.
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("TipOfTheDay");
        assertNotNull("no tip sheet on home", sheet);
        assertEquals("Tyre care", ((TextView) sheet.getView().findViewById(R.id.tv_tod_title)).getText().toString());
        assertEquals("Check the tyre pressure every month.",
                ((TextView) sheet.getView().findViewById(R.id.tv_tod_description)).getText().toString());
    }

    @Test
    public void signedOutTapOpensTheSplash() throws Exception {
        // The target screen is fixed in the intent when the notification is posted. That is why
        // the flags are cleared before receive, not before a later tap.
        prefs.putBoolean("CN_LOGGED_IN", false);
        prefs.putBoolean("IS_LOGIN", false);
        Intent tap = receive(TIP);
        assertEquals(NewSplashScreenActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** Hands the payload to the service and returns the intent of the one notification it posts. */
    private Intent receive(String customMessage) throws Exception {
        // setupService creates the service and calls its onCreate before the message is handed to
        // it.
        MyInstanceIDListenerService service = Robolectric.setupService(MyInstanceIDListenerService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("custom_message", customMessage).build());
        // The main looper is left to run any work posted while the message was handled, before the
        // notifications are read.
        settle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted. A second one, or none, fails here.
        assertEquals(1, posted.size());
        assertEquals("Tyre care", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The shadow of the PendingIntent gives back the intent it wraps, which is the intent a
        // tap would send.
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }
}
