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
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NavigateScreenActivityPV;
import com.fenlanix.Live.activities.NewCustomerLiveActivity;
import com.fenlanix.Live.activities.NewTrackAndPayActivity;
import com.fenlanix.Live.activities.OpenRepairOrderDetailsActivityNew;
import com.fenlanix.Live.activities.PreInvoiceDetailsActivity;
import com.fenlanix.Live.ccavenue.PreInvoicePayment;
import com.fenlanix.Live.fcm.MyInstanceIDListenerService;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceStatusRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUViewRoRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse;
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

/**
 * The second vehicle's repair orders: the open one's estimate is approved from the repair-order screen
 * and watched live; the closed one's due bill is paid from track and pay, and the gateway leaves it unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairOrderTest extends SignedIn {
    private static final String CHASSIS = "MA1TEST0000000002";

    private static String approval() throws Exception {
        MFUViewRoResponse ro = (MFUViewRoResponse) call(
                new MFUViewRoRequestBuilder(MOBILE, CHASSIS, "HIGHWAYAUTOS", "", "RO2001", "D200")
                        .setAuthToken(token()).build()).getData();
        return ro.getRoDetail().isApproval();
    }

    @Test
    public void approvingTheEstimateNeedsTheTermsAndThenRecordsTheApproval() throws Exception {
        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", CHASSIS);
        Intent intent = new Intent().putExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey, "RO2001")
                .putExtra(OpenRepairOrderDetailsActivityNew.parentCodeExtraKey, "HIGHWAYAUTOS");
        intent.setClassName("com.fenlanix.Live", OpenRepairOrderDetailsActivityNew.class.getName());
        OpenRepairOrderDetailsActivityNew activity = Robolectric.buildActivity(OpenRepairOrderDetailsActivityNew.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.ll_btn).isShown() && activity.findViewById(R.id.edt_email_id) != null);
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
    private static Intent waitForStartOf(Activity activity, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Intent next = waitForStart(activity);
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError("no " + screen.getSimpleName() + " started");
    }

    @Test
    public void payingTheDueBillFromTrackAndPayEndsUnpaidAndTheBillStaysDue() throws Exception {
        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", CHASSIS);
        // The owner lets the app know where the phone is (the track screen asks, for the distances).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Activity track = Robolectric.buildActivity(NewTrackAndPayActivity.class).setup().get();
        waitFor(() -> find(track.getWindow().getDecorView(), "RO2002") != null);
        track.findViewById(R.id.tv_pay).findViewById(R.id.btn).performClick();
        Intent next = waitForStartOf(track, PreInvoiceDetailsActivity.class);

        PreInvoiceDetailsActivity bill = Robolectric.buildActivity(PreInvoiceDetailsActivity.class, next).setup().get();
        TextView due = bill.findViewById(R.id.tv_outstanding);
        waitFor(() -> due.getText().toString().endsWith(" 2950.00"));
        assertEquals("\u20b9 2950.0", ((TextView) bill.findViewById(R.id.tv_netbillamt)).getText().toString());
        ((CheckBox) bill.findViewById(R.id.reg_checkBox)).setChecked(true);
        bill.findViewById(R.id.tv_pay).performClick();
        Intent checkout = waitForStartOf(bill, PreInvoicePayment.class);
        assertTrue(checkout.getStringExtra(PreInvoicePayment.EXTRA_URL).endsWith("/gateway/transaction"));

        // The gateway never lands on a paid page: leaving the checkout reports it not paid, and the
        // pre-invoice screen shows the bill again, still due.
        PreInvoicePayment payment = Robolectric.buildActivity(PreInvoicePayment.class, checkout).setup().get();
        payment.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
        due.setText("");
        shadowOf(bill).receiveResult(checkout, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        waitFor(() -> due.getText().toString().endsWith(" 2950.00"));
        assertEquals(1, ((ViewGroup) bill.findViewById(R.id.ll_parts)).getChildCount());
        MFUServiceStatusResponse status = (MFUServiceStatusResponse) call(
                new MFUServiceStatusRequestBuilder(MOBILE, CHASSIS).setAuthToken(token()).build()).getData();
        assertEquals("2950.00", status.getRoBillDetail().getOutstandingAmt());
    }

    @Test
    public void theLiveViewPushShowsTheOpenRepairOrdersLivePage() throws Exception {
        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", CHASSIS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Robolectric.setupService(MyInstanceIDListenerService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("custom_message",
                        "{\"title\":\"Live view\",\"msg\":\"See your vehicle in the workshop\",\"redirect\":\"CUSTOMERLIVE\"}").build());
        settle();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Activity router = Robolectric.buildActivity(NavigateScreenActivityPV.class, tap).setup().get();
        Intent next = waitForStart(router);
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
