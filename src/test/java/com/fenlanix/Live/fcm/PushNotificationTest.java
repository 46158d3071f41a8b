package com.fenlanix.Live.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.NavigateScreenActivityPV;
import com.fenlanix.Live.activities.NewSplashScreenActivity;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.apisdk.ApiRequestManagerTest;
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;

import app.util2.PreferenceHelper;

/** A data message to the FCM service: the notification it posts and where its tap leads. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushNotificationTest {

    private static final String TIP = "{\"title\":\"Tip of the day\",\"msg\":\"Check the tyre pressure every month.\","
            + "\"type\":\"Reminder\",\"redirect\":\"TIPOFDAY\"}";

    @Before
    public void startServer() throws Exception {
        ApiRequestManagerTest.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void stopServer() {
        ApiRequestManagerTest.stopBackend();
    }

    @Test
    public void signedInTipIsShownAndItsTapOpensTheTipOnHome() throws Exception {
        MFUUserSignInSignUpResponse session = ApiRequestManagerTest.signIn();
        PreferenceHelper prefs = MApplication.getPreferences();
        prefs.putBoolean("CN_LOGGED_IN", true);
        prefs.putString("CN_AUTH_TOKEN", session.getAuthToken());
        prefs.putString("CN_REFRESH_TOKEN", session.getRefreshToken());
        prefs.putLong("CN_TOKEN_EXPIRY_TIME", session.getExpiryTime());
        prefs.putString("CN_MOBILE_NUMBER", "9876543210");
        Intent tap = receive(TIP);
        assertEquals(NavigateScreenActivityPV.class.getName(), tap.getComponent().getClassName());

        Activity router = Robolectric.buildActivity(NavigateScreenActivityPV.class, tap).setup().get();
        Intent next = waitForStart(router);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle();
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("TipOfTheDay");
        assertNotNull("no tip sheet on home", sheet);
        assertEquals("Check the tyre pressure every month.",
                ((TextView) sheet.getView().findViewById(R.id.tv_tod_description)).getText().toString());
    }

    @Test
    public void signedOutTapOpensTheSplash() throws Exception {
        // The preferences object outlives a test in this process: sign out explicitly.
        MApplication.getPreferences().putBoolean("CN_LOGGED_IN", false);
        Intent tap = receive(TIP);
        assertEquals(NewSplashScreenActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** Hands the payload to the service and returns the intent of the one notification it posts. */
    private Intent receive(String customMessage) throws Exception {
        MyInstanceIDListenerService service = Robolectric.setupService(MyInstanceIDListenerService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("custom_message", customMessage).build());
        settle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Tip of the day", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    private Intent waitForStart(Activity activity) throws Exception {
        for (int i = 0; i < 40; i++) {
            settle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("no screen was started");
    }

    /** Lets server replies (OkHttp threads) and timers reach the main looper. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }
}
