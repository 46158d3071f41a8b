/*
 * Covers the second vehicle's open repair order RO2001. Push notifications are handled by the
 * messaging service and tapped through NavigateScreenActivityPV, leading to track-and-pay or the
 * live page. The estimate is approved on two different screens, an inventory fragment is fed
 * rewritten data, and the estimate screen is left while its data is still loading. repairOrder and
 * approval read the order back from the server, so the assertions check what was stored and not
 * only what a screen shows. The tests that open screens first store RENVO as the selected vehicle
 * in prefs. waitForStartOf is package-visible and static because DueBillTest imports it.
 */
package com.fenlanix.Live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NavigateScreenActivityPV;
import com.fenlanix.Live.activities.NewCustomerLiveActivity;
import com.fenlanix.Live.activities.NewTrackAndPayActivity;
import com.fenlanix.Live.activities.OpenRepairOrderDetailsActivityNew;
import com.fenlanix.Live.fcm.MyInstanceIDListenerService;
import com.fenlanix.Live.vihaan.repairorderdetails.view.RODetailsScreen;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUViewRoRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MFUViewRoResponse;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.PaperLessRo;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.Verbatims;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.booking.OpenRoInventoryDetailsFragment;

/** The second vehicle's open repair order: its push leads to its estimate, which is approved (with a job left out), and it is watched live. */
@RunWith(RobolectricTestRunner.class)
public class RepairOrderTest extends SignedIn {
    /**
     * Chassis of the second vehicle; the same value goes into the view-RO request and into the
     * selected-vehicle preference.
     */
    private static final String RENVO = "MA1TEST0000000002";

    /**
     * Fetches RO2001 for MOBILE and RENVO with parent code HIGHWAYAUTOS and code D200, signed with
     * the base class's token.
     */
    private static MFUViewRoResponse repairOrder() throws Exception {
        return (MFUViewRoResponse) call(
                new MFUViewRoRequestBuilder(MOBILE, RENVO, "HIGHWAYAUTOS", "", "RO2001", "D200")
                        .setAuthToken(token()).build()).getData();
    }

    /**
     * isApproval returns a String that the tests compare with "Yes" and "No".
     */
    private static String approval() throws Exception {
        return repairOrder().getRoDetail().isApproval();
    }

    /** The screen that a tap on the last notification opens through the router. */
    private static Intent tapLastNotification() throws InterruptedException {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first notification the shadow lists, together with the intent its content
        // PendingIntent was built from.
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // Runs that intent through the router screen and returns the intent of the screen the
        // router starts.
        return waitForStart(Robolectric.buildActivity(NavigateScreenActivityPV.class, tap).setup().get());
    }

    private static void push(String message) {
        // Granted so that the service can post a notification on API levels that ask for this
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The service is created by Robolectric and its handler is called directly; the JSON
        // payload travels in the data map under custom_message.
        Robolectric.setupService(MyInstanceIDListenerService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("custom_message", message).build());
    }

    @Test
    public void theOpenRepairOrdersPushLeadsToItsEstimateWhoseApprovalNeedsTheTerms() throws Exception {
        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", RENVO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // The ROOPEN redirect carries the chassis and the order number; the test expects it to
        // route to track-and-pay.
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
        // Waits for both the button bar and the email field, because the field may be added to the
        // layout after the bar shows.
        waitFor(() -> activity.findViewById(R.id.ll_btn).isShown() && activity.findViewById(R.id.edt_email_id) != null);
        // Its inventory (with the pictures) is the second page.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rg_sign_in_type).getVisibility());
        ((EditText) activity.findViewById(R.id.edt_email_id)).setText("asha.rao@example.com");
        // Without the terms accepted, approving only asks for them.
        activity.findViewById(R.id.tv_approve).performClick();
        // Runs pending main-thread work and then waits a fixed 300 ms; a negative check cannot
        // poll for an approval that should never come.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals("No", approval());

        ((CheckBox) activity.findViewById(R.id.reg_checkBox)).setChecked(true);
        activity.findViewById(R.id.tv_approve).performClick();
        waitFor(() -> "Yes".equals(approval()));

        // The thanks lead to the rating prompt, whose RATE opens this app's own store listing.
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.symbol_smiley)) != null);
        // The first positive button closes the thanks dialog; the second is the rating prompt's
        // RATE.
        for (int i = 0; i < 2; i++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the next dialog show before the following pass reads the latest dialog.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent store;
        // Starts made earlier without a data URI are skipped until the store intent is reached.
        do store = shadowOf(activity).getNextStartedActivity(); while (store.getData() == null);
        assertEquals("market://details?id=com.fenlanix.Live", store.getData().toString());
    }

    @Test
    public void aJobUntickedOnTheEstimateLeavesItsTotalAndIsRejectedWhileTheOthersAreApproved() throws Exception {
        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", RENVO);
        // Without an intent, the track screen uses the selected vehicle stored above.
        Activity track = Robolectric.buildActivity(NewTrackAndPayActivity.class).setup().get();
        waitFor(() -> find(track.getWindow().getDecorView(), "RO2001") != null);
        track.findViewById(R.id.tv_view_details).findViewById(R.id.btn).performClick();
        Intent next = waitForStartOf(track, RODetailsScreen.class);
        Activity estimate = Robolectric.buildActivity(RODetailsScreen.class, next).setup().get();
        RecyclerView jobs = estimate.findViewById(R.id.rv_ro_details_recommended);
        TextView total = estimate.findViewById(R.id.tv_ro_details_total);
        waitFor(() -> jobs.getAdapter().getItemCount() == 2);
        // The two recommended jobs add up as 2400 + 500 = 2900.
        assertEquals("Estimate: \u20b92900.00", total.getText().toString());
        // The stabiliser link (2400) is left out; the wheel alignment stays ticked.
        row(jobs, 0).findViewById(R.id.ivCheckBox).performClick();
        // Unticking the first job takes out 2400, so 2900 - 2400 = 500.
        assertEquals("Estimate: \u20b9500.00", total.getText().toString());
        estimate.findViewById(R.id.btn_ro_details_approve).performClick();
        waitFor(() -> "Yes".equals(approval()));
        // Read back from the server: the unticked job must have moved to the rejected list, and
        // the ticked one must stay recommended but be marked approved.
        Verbatims stored = repairOrder().getRoDetail().getRoOpenDetail().getVerbatims();
        assertEquals(1, stored.getRejected().size());
        assertEquals("V1", stored.getRejected().get(0).getRoVerbatimId());
        assertEquals("Customer Rejected", stored.getRejected().get(0).getApprovalStatus());
        assertEquals(1, stored.getRecommended().size());
        assertEquals("Customer Approved", stored.getRecommended().get(0).getApprovalStatus());
        RecyclerView rejected = estimate.findViewById(R.id.rv_ro_details_rejected);
        // The screen's rejected list also refills, with the one job.
        waitFor(() -> rejected.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anInventoryWithOnlyVehicleImagesShowsThemOnItsOnlyTab() throws Exception {
        // The order's front picture taken as its one vehicle image, with no damage marking.
        JsonObject paper = new Gson().toJsonTree(repairOrder().getRoDetail().getPaperLessRo()).getAsJsonObject();
        JsonObject image = new JsonObject();
        // The front picture's image name is moved into the optional images with the name Front.
        image.add("imageName", paper.get("frontImage"));
        image.addProperty("name", "Front");
        JsonArray images = new JsonArray();
        images.add(image);
        paper.add("optionalImages", images);
        // Blanking the front and back pictures leaves only the optional image, which is what
        // should leave a single tab.
        paper.addProperty("frontImage", "");
        paper.addProperty("backImage", "");
        OpenRoInventoryDetailsFragment inventory = new OpenRoInventoryDetailsFragment();
        // The data is given to the fragment before it is added.
        inventory.setPaperLessRo(new Gson().fromJson(paper, PaperLessRo.class));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, inventory).commitNow();
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        assertTrue(tabs.isShown());
        tabs.getTabAt(0).select();
        host.findViewById(R.id.image_cover).performClick();
        // Tapping the cover starts a viewer, and the title it receives names the image group.
        assertEquals("Vehicle Images", shadowOf(host).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void leavingTheEstimateAsItsOrderArrivesClosesItWithoutLayingItsPages() throws Exception {
        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", RENVO);
        ActivityController<OpenRepairOrderDetailsActivityNew> estimate = Robolectric.buildActivity(OpenRepairOrderDetailsActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenRepairOrderDetailsActivityNew.class)
                        .putExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey, "RO2001")
                        .putExtra(OpenRepairOrderDetailsActivityNew.parentCodeExtraKey, "HIGHWAYAUTOS")).setup();
        // The order arrives (its wait closes), the clock held before the pages are laid half a second later.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls at most 1000 times with 10 ms sleeps, roughly ten seconds plus looper time, until
        // the progress dialog closes.
        for (int i = 0; i < 1000 && progress.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Confirms that the loop ended because the dialog closed, not because the count ran out.
        assertFalse(progress.isShowing());
        // The person leaves at once.
        estimate.get().onBackPressed();
        // Back press and destruction both happen well inside the half second before the pages
        // would be laid.
        estimate.pause().stop().destroy();
        // Moves the main looper's clock a full second, past that delay, so any delayed page-laying
        // task runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A null adapter means no pages were laid on the destroyed screen.
        assertNull(((ViewPager) estimate.get().findViewById(R.id.view_pager)).getAdapter());
    }

    /** The next start of that screen (the requests of the screens behind, as home's for the location, pass by). */
    static Intent waitForStartOf(Activity activity, Class<?> screen) throws InterruptedException {
        // Looks at up to ten successive starts; each waitForStart returns the next started intent.
        for (int i = 0; i < 10; i++) {
            Intent next = waitForStart(activity);
            // Intents without a component, such as implicit ones, are skipped along with starts of
            // other screens.
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        // Fails with the screen's simple name after ten starts that did not match.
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
        // Waits until the web view has been asked to load some URL.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(View.VISIBLE, page.getVisibility());
        String html;
        // Fetches the URL directly, so the check is on the page the server serves, not on what the
        // web view rendered.
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Passing the HTML as the message prints the page if the order number or registration is
        // missing.
        assertTrue(html, html.contains("RO2001") && html.contains("MH15CD5678"));
    }
}
