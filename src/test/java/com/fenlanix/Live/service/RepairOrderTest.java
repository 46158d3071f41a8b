package com.fenlanix.Live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NavigateScreenActivityPV;
import com.fenlanix.Live.activities.NewCustomerLiveActivity;
import com.fenlanix.Live.activities.NewTrackAndPayActivity;
import com.fenlanix.Live.activities.OpenRepairOrderDetailsActivityNew;
import com.fenlanix.Live.fcm.MyInstanceIDListenerService;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUViewRoRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MFUViewRoResponse;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The second vehicle's open repair order: its push leads to its estimate, which is approved, and it is watched live. */
@RunWith(RobolectricTestRunner.class)
public class RepairOrderTest extends SignedIn {
    private static final String RENVO = "MA1TEST0000000002";

    private static String approval() throws Exception {
        MFUViewRoResponse ro = (MFUViewRoResponse) call(
                new MFUViewRoRequestBuilder(MOBILE, RENVO, "HIGHWAYAUTOS", "", "RO2001", "D200")
                        .setAuthToken(token()).build()).getData();
        return ro.getRoDetail().isApproval();
    }

    /** The screen that a tap on the last notification opens through the router. */
    private static Intent tapLastNotification() throws InterruptedException {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        return waitForStart(Robolectric.buildActivity(NavigateScreenActivityPV.class, tap).setup().get());
    }

    private static void push(String message) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Robolectric.setupService(MyInstanceIDListenerService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("custom_message", message).build());
    }

    @Test
    public void theOpenRepairOrdersPushLeadsToItsEstimateWhoseApprovalNeedsTheTerms() throws Exception {
        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", RENVO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        push("{\"title\":\"Repair order opened\",\"msg\":\"RO2001 is open\",\"redirect\":\"ROOPEN\","
                + "\"chassisNumber\":\"" + RENVO + "\",\"RONo\":\"RO2001\"}");
        settle();
        Intent next = tapLastNotification();
        assertEquals(NewTrackAndPayActivity.class.getName(), next.getComponent().getClassName());
        // The track screen lists the vehicle's open order (not its closed bills) and leads to its estimate.
        Activity track = Robolectric.buildActivity(NewTrackAndPayActivity.class, next).setup().get();
        waitFor(() -> find(track.getWindow().getDecorView(), "RO2001") != null);
        track.findViewById(R.id.tv_pay).findViewById(R.id.btn).performClick();
        Intent estimate = waitForStartOf(track, OpenRepairOrderDetailsActivityNew.class);
        OpenRepairOrderDetailsActivityNew activity = Robolectric.buildActivity(OpenRepairOrderDetailsActivityNew.class, estimate).setup().get();
        waitFor(() -> activity.findViewById(R.id.ll_btn).isShown() && activity.findViewById(R.id.edt_email_id) != null);
        // Its inventory (with the pictures) is the second page.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rg_sign_in_type).getVisibility());
        ((EditText) activity.findViewById(R.id.edt_email_id)).setText("asha.rao@example.com");
        // Without the terms accepted, approving only asks for them.
        activity.findViewById(R.id.tv_approve).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals("No", approval());

        ((CheckBox) activity.findViewById(R.id.reg_checkBox)).setChecked(true);
        activity.findViewById(R.id.tv_approve).performClick();
        waitFor(() -> "Yes".equals(approval()));
    }

    /** The next start of that screen (the requests of the screens behind, as home's for the location, pass by). */
    static Intent waitForStartOf(Activity activity, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Intent next = waitForStart(activity);
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError("no " + screen.getSimpleName() + " started");
    }

    @Test
    public void theLiveViewPushShowsTheOpenRepairOrdersLivePage() throws Exception {
        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", RENVO);
        push("{\"title\":\"Live view\",\"msg\":\"See your vehicle in the workshop\",\"redirect\":\"CUSTOMERLIVE\"}");
        settle();
        Intent next = tapLastNotification();
        assertEquals(NewCustomerLiveActivity.class.getName(), next.getComponent().getClassName());

        Activity live = Robolectric.buildActivity(NewCustomerLiveActivity.class, next).setup().get();
        WebView page = live.findViewById(R.id.webView);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(View.VISIBLE, page.getVisibility());
        String html;
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html, html.contains("RO2001") && html.contains("MH15CD5678"));
    }
}
