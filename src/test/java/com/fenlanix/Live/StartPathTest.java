/*
 * Robolectric tests of the app's start path, run against a stub backend: the splash's
 * device-integrity checks, onboarding number entry, sign-in by OTP or by WhatsApp link, and
 * log-out from the home drawer. Before each test, signedOut() starts the providers and backend on
 * an emptied preferences store. After each test, the backend is stopped. The main looper is
 * paused, so each test follows a UI step with settle() or a waitFor call before it checks which
 * activity was started, which dialog is showing, or which preference keys are set.
 */
package com.fenlanix.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.fenlanix.Live.SignedIn.settle;
import static com.fenlanix.Live.SignedIn.waitFor;
import static com.fenlanix.Live.SignedIn.waitForStart;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.fenlanix.Live.activities.NewSplashScreenActivity;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity;
import com.fenlanix.Live.fcm.MyInstanceIDListenerService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubbackend.StubBackend;

/** The start path against the stand-in server: splash, onboarding, the OTP log-in and the log-out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPathTest {

    @Before
    public void startServer() throws Exception {
        // Each test starts from the same signed-out state, so no test depends on the order in
        // which the others run.
        signedOut();
    }

    /** Nobody signed in, a fresh stand-in server, and the permissions of the first start allowed. */
    static void signedOut() throws Exception {
        // The order matters: providers first, then the preferences are cleared so no login flags
        // or tokens carry over, then the backend starts. Location and notification permissions are
        // granted so first-start prompts don't block the path. The method is static so it can be
        // called from outside this class.
        SignedIn.startProviders();
        MApplication.getPreferences().clear();
        SignedIn.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void stopServer() throws InterruptedException {
        // The backend is stopped after every test so the next test's signedOut() can start a fresh
        // one.
        SignedIn.stopBackend();
    }

    @Test
    public void loggedOutSplashOpensOnboarding() throws Exception {
        // Remote config can't reach its servers here; its defaults switch the integrity check on.
        Map<String, Object> config = new HashMap<>();
        // These defaults turn the integrity check on. The TTL value is what the splash is expected
        // to use when it stores its verdict.
        config.put("checkRoot", true);
        config.put("rootDetectionTTL", 3600L);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        // The defaults are set asynchronously, so the test settles before building the splash;
        // otherwise the splash could read config without them.
        settle();
        Activity splash = Robolectric.buildActivity(NewSplashScreenActivity.class).setup().get();
        Intent next = waitForStart(splash);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // The stand-in server passed the integrity verdict, and the Firebase keys were stored.
        assertTrue(MApplication.getPreferences().getLong("ROOT_DETECTION_TIME_TO_LIVE", 0L) > System.currentTimeMillis() / 1000);
        assertTrue(!MApplication.getPreferences().getString("AZ_SUB_KEY_COMPANION", "").isEmpty());
    }

    @Test
    public void rootedDeviceOrDeveloperOptionsStopTheSplash() throws Exception {
        // Build tags containing "test-keys" should make the splash show the rooted-device message.
        ShadowBuild.setTags("release-keys,test-keys");
        Activity splash = Robolectric.buildActivity(NewSplashScreenActivity.class).setup().get();
        settle();
        assertEquals(splash.getString(R.string.rooted_device_msg), shownMessage());
        // No next started activity means the splash stopped at its dialog instead of moving on.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // The tags are reset first, so the second half fails only on the developer-options check
        // and not on the root check again.
        ShadowBuild.setTags("release-keys");
        Settings.Global.putInt(splash.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        splash = Robolectric.buildActivity(NewSplashScreenActivity.class).setup().get();
        settle();
        assertTrue(shownMessage().startsWith("Developer Options are currently enabled"));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void developerOptionsTurnedOffInSettingsLetTheSplashGoOn() throws Exception {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        ActivityController<NewSplashScreenActivity> controller = Robolectric.buildActivity(NewSplashScreenActivity.class).setup();
        Activity splash = controller.get();
        settle();
        assertTrue(shownMessage().startsWith("Developer Options are currently enabled"));
        // Exactly one dialog shows, so the root check did not add a second dialog on top of the
        // developer-options one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Disable opens the developer settings; there the person turns them off and comes back.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The positive button must open the system developer-settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        Settings.Global.putInt(splash.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        // Pausing and resuming stands in for coming back from Settings. The splash must check the
        // setting again on resume, now at zero, then go on to onboarding and dismiss its dialog.
        controller.pause().resume();
        assertEquals(OnboardingActivity.class.getName(), waitForStart(splash).getComponent().getClassName());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Reads the body text of the most recent dialog. The cast assumes it is an AlertDialog, so a
     * different dialog type would fail with a ClassCastException.
     */
    private static String shownMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void knownNumberAndItsOtpLogInThenLogOut() throws Exception {
        FragmentActivity onboarding = enterNumber("9876543210");
        click(onboarding, "Send OTP");
        // The OTP is taken from what the backend last issued for this number, so the test doesn't
        // depend on how codes are generated.
        SignedIn.typeOtp(onboarding.getWindow().getDecorView(), StubBackend.lastOtp("9876543210"));
        click(onboarding, "Verify");
        Intent next = waitForStart(onboarding);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MApplication.getPreferences().getBoolean("CN_LOGGED_IN", false));
        assertTrue(!MApplication.getPreferences().getString("CN_AUTH_TOKEN", "").isEmpty());
        assertEquals("9876543210", MApplication.getPreferences().getString("CN_MOBILE_NUMBER", ""));
        // Home shows her primary owned vehicle.
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle();
        assertEquals("ALMEVO", ((TextView) home.findViewById(R.id.tv_vehicle_name)).getText().toString());

        // Log out from the drawer and confirm: onboarding again, the session gone.
        home.findViewById(R.id.bottom_menu_hamburger_menu).performClick();
        settle();
        ExpandableListView menu = home.findViewById(R.id.expandableListView);
        // Log-out is expected to be the last drawer group. The packed position of group count
        // minus one is turned into a flat list position, because expanded children shift where it
        // sits. For example, with 8 groups and 2 children of group 0 expanded, group 7 is at flat
        // position 9.
        int logOut = menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(menu.getExpandableListAdapter().getGroupCount() - 1));
        // The row's title is checked before clicking, so a reordered menu fails here instead of
        // clicking some other item.
        assertEquals(home.getString(R.string.companion_logout), ((TextView) menu.getAdapter().getView(logOut, null, menu)
                .findViewById(R.id.tv_menu_title)).getText().toString());
        menu.performItemClick(null, logOut, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_yes_button).performClick();
        assertEquals(OnboardingActivity.class.getName(), waitForStart(home).getComponent().getClassName());
        // The flag is polled rather than read once, since it may be cleared after the onboarding
        // start has already been seen.
        waitFor(() -> !MApplication.getPreferences().getBoolean("CN_LOGGED_IN", false));
    }

    @Test
    public void wrongOtpShowsTheErrorAndStays() throws Exception {
        FragmentActivity onboarding = enterNumber("9876543210");
        click(onboarding, "Send OTP");
        String otp = StubBackend.lastOtp("9876543210");
        // The typed code always differs from the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        SignedIn.typeOtp(onboarding.getWindow().getDecorView(), otp.equals("0000") ? "1111" : "0000");
        click(onboarding, "Verify");
        settle();
        assertTrue(SignedIn.shows(onboarding, onboarding.getString(R.string.invalid_otp)));
        assertEquals(null, shadowOf(onboarding).getNextStartedActivity());
        assertTrue(!MApplication.getPreferences().getBoolean("CN_LOGGED_IN", false));
    }

    @Test
    public void leavingRightAfterTheCodeIsTakenStartsNothingAndThrowsNowhere() throws Exception {
        // The list is copy-on-write because the handler may be called from threads other than the
        // test thread.
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        // The previous default handler is saved and restored in the finally block, so catching
        // exceptions here doesn't leak into later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
            FragmentActivity onboarding = controller.get();
            settle();
            ((TextView) onboarding.findViewById(R.id.et_enter_mobile_number)).setText("9876543210");
            onboarding.findViewById(R.id.btn_submit).performClick();
            settle();
            click(onboarding, "Send OTP");
            SignedIn.typeOtp(onboarding.getWindow().getDecorView(), StubBackend.lastOtp("9876543210"));
            // Unlike the click helper, this call does not settle afterwards. The test waits only
            // until the login flag is set, which is the moment the code has been accepted but the
            // screen has not yet moved on.
            SignedIn.click(onboarding.getWindow().getDecorView(), "Verify");
            waitFor(() -> MApplication.getPreferences().getBoolean("CN_LOGGED_IN", false));
            // She leaves the screen before the second it waits to go on is over.
            controller.pause().stop().destroy();
            // The real-time sleep outlasts the one-second wait, and settle() afterwards runs
            // whatever that wait posted. A late navigation or crash on the destroyed activity
            // would then show up in the two checks below.
            Thread.sleep(1500);
            settle();
            // The collected throwables serve as the failure message, so a failing run names what
            // was thrown.
            assertTrue(thrown.toString(), thrown.isEmpty());
            assertEquals(null, shadowOf(onboarding).getNextStartedActivity());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void whatsAppLinkSignsIn() throws Exception {
        FragmentActivity onboarding = enterNumber("9876543210");
        // Choosing the WhatsApp option is expected to change the submit button's label to "Send me
        // link".
        onboarding.findViewById(R.id.rb_companion_whatsapp).performClick();
        settle();
        click(onboarding, "Send me link");
        // The link opens WhatsApp; back on the screen the button opens it again.
        assertEquals(Intent.ACTION_VIEW, shadowOf(onboarding).getNextStartedActivity().getAction());
        assertTrue(SignedIn.shows(onboarding, "Open WhatsApp"));
        // The person sends the linked message; the push service hands the server's silent push to the app.
        String push = StubBackend.whatsappReply("9876543210");
        assertNotNull(push);
        // The push is delivered by calling the messaging service directly with a data-only message
        // under the "silent_notification" key, as the push service would.
        Robolectric.setupService(MyInstanceIDListenerService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("silent_notification", push).build());
        assertEquals(HomeActivity.class.getName(), waitForStart(onboarding).getComponent().getClassName());
        assertEquals("9876543210", MApplication.getPreferences().getString("CN_MOBILE_NUMBER", ""));
    }

    @Test
    public void unknownNumberShowsNotFound() throws Exception {
        FragmentActivity onboarding = enterNumber("9555555555");
        // Entering an unknown number should open a dialog with its own title view. The null check
        // fails clearly if the latest dialog has no such view.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title);
        assertNotNull(title);
        assertEquals(onboarding.getString(R.string.entered_mobile_number_is_not_found), title.getText().toString());
    }

    /**
     * Builds onboarding, types the number and submits it, settling after each step. Tests then
     * continue from whatever the submit led to, such as the OTP options or the not-found dialog.
     */
    static FragmentActivity enterNumber(String mobile) throws Exception {
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        settle();
        ((TextView) onboarding.findViewById(R.id.et_enter_mobile_number)).setText(mobile);
        onboarding.findViewById(R.id.btn_submit).performClick();
        settle();
        return onboarding;
    }

    /**
     * Clicks the view with the given label anywhere in the activity's window, then settles so the
     * click's effects are in place before the caller checks them.
     */
    static void click(Activity activity, String label) throws Exception {
        SignedIn.click(activity.getWindow().getDecorView(), label);
        settle();
    }
}
