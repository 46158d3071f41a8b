/*
 * Drives the home screen of the owner that SignedIn signs in, under Robolectric's paused looper,
 * and checks where its taps lead and what they leave behind. Each test builds HomeActivity, hands
 * the inherited waitFor a condition that marks the screen as loaded, acts through click or
 * performClick, and reads the started intent back from the activity's shadow. The booking test
 * follows the intent into the booking screen and then reads the server's record through statusOf.
 * The picker test passes the picker's result back into home and checks the stored preferences. The
 * push test drives the FCM service directly.
 */
package com.fenlanix.Live.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.FuelEfficiency;
import com.fenlanix.Live.activities.GetInTouchActivity;
import com.fenlanix.Live.activities.MyDocumentsActivity;
import com.fenlanix.Live.activities.NewCarSelectionDropDownActivity;
import com.fenlanix.Live.activities.NewNotificationsActivity;
import com.fenlanix.Live.activities.NewRSADetailsActivity;
import com.fenlanix.Live.activities.NewServiceCalculator;
import com.fenlanix.Live.activities.NewServiceHistoryActivity;
import com.fenlanix.Live.activities.NewShieldDetailsActivity;
import com.fenlanix.Live.activities.RealtimeServiceAppointmentActivity;
import com.fenlanix.Live.activities.service_note.NewCyreRioActivity;
import com.fenlanix.Live.companion.screens.digitalcertificate.view.DigitalCertificateActivity;
import com.fenlanix.Live.companion.screens.home.model.HamburgerMenuGroupItem;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.companion.screens.insurance.InsuranceActivity;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.fcm.MyInstanceIDListenerService;
import com.fenlanix.Live.td.TDBookActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Home of the signed-in owner: its tiles, and the profile it keeps for the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest extends SignedIn {

    /**
     * Tiles are matched by their label and checked only by the class name of the intent they
     * start. The target screens are never built.
     */
    @Test
    public void eachTileOpensItsScreen() throws Exception {
        // The location permission is granted before the activity is built, so it is already held
        // when home starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // "Service notes" is one of the tiles, so seeing it is taken as the sign that the tile
        // grid is on screen.
        waitFor(() -> shows(home, "Service notes"));
        // LinkedHashMap keeps insertion order, so the tiles are clicked in the order listed and
        // each failure points at a predictable tile.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Book service", RealtimeServiceAppointmentActivity.class);
        screens.put("Service history", NewServiceHistoryActivity.class);
        screens.put("Roadside assistance", NewRSADetailsActivity.class);
        screens.put("Extended warranty", NewShieldDetailsActivity.class);
        screens.put("Test drive", TDBookActivity.class);
        screens.put("Vehicle insurance", InsuranceActivity.class);
        screens.put("Service notes", NewCyreRioActivity.class);
        screens.put("Vehicle documents", MyDocumentsActivity.class);
        screens.put("Owner's manual", DomDashboardActivity.class);
        screens.put("Cost calculator", NewServiceCalculator.class);
        screens.put("Fuel log", FuelEfficiency.class);
        screens.put("Digital certificate", DigitalCertificateActivity.class);
        View root = home.getWindow().getDecorView();
        for (Map.Entry<String, Class<?>> tile : screens.entrySet()) {
            click(root, tile.getKey());
            // getNextStartedActivity returns the oldest started intent not yet read. One read per
            // click pairs each intent with its tile, as long as each tile starts exactly one
            // activity. If a tile starts none, next is null and the following line throws.
            Intent next = shadowOf(home).getNextStartedActivity();
            // The tile label is the assertion message, so a mismatch names the tile that opened
            // the wrong screen.
            assertEquals(tile.getKey(), tile.getValue().getName(), next.getComponent().getClassName());
        }
        // The notification icon has no label to click by, so it is found by id and checked after
        // the tiles.
        home.findViewById(R.id.iv_notification).performClick();
        assertEquals(NewNotificationsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aServiceBookedFromHomeCarriesTheOwnersNumberAndVehicle() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shows(home, "Book service"));
        click(home.getWindow().getDecorView(), "Book service");
        // The booking screen is built from the intent that home started, so it runs with whatever
        // extras home put on it. Those extras are what the final assertions trace back to the
        // server.
        Activity booking = Robolectric.buildActivity(RealtimeServiceAppointmentActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View root = booking.getWindow().getDecorView();
        // Time slots come from the backend, so the test waits for the "09:30" slot to exist before
        // clicking it.
        waitFor(() -> find(root, "09:30") != null);
        click(root, "09:30");
        // The confirm control is a container, and the click goes to the inner btn view inside it.
        booking.findViewById(R.id.tv_confirm_booking).findViewById(R.id.btn).performClick();
        // Confirming brings up a dialog with a "no" button, which the test takes. The booking
        // counts as done once a dialog with btn_view_booking is showing.
        waitFor(() -> dialog().findViewById(R.id.btn_no) != null);
        dialog().findViewById(R.id.btn_no).findViewById(R.id.btn).performClick();
        waitFor(() -> dialog().findViewById(R.id.btn_view_booking) != null);

        // The server's own record, not the screen, must hold the signed-in owner's MOBILE and
        // CHASSIS. This proves home passed both through to the booking.
        JsonObject booked = statusOf(CHASSIS).getAsJsonObject("appointmentBooking");
        assertEquals(MOBILE, booked.get("mobileNumber").getAsString());
        assertEquals(CHASSIS, booked.get("chassisNumber").getAsString());
    }

    @Test
    public void theVehicleChosenInThePickerIsShownAndKept() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The assistant card is looked up once, before any waiting, so the same view can be polled
        // later for its visibility.
        View assistant = home.findViewById(R.id.ll_owned_also_explore).findViewById(R.id.card_m_assist);
        waitFor(() -> shows(home, "ALMEVO") && assistant.getVisibility() == View.VISIBLE);
        // The arrow opens the picker for a result. asked keeps that intent and its request code so
        // the answer can be routed back.
        home.findViewById(R.id.iv_arrow_down).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        NewCarSelectionDropDownActivity picker = Robolectric.buildActivity(NewCarSelectionDropDownActivity.class,
                asked.intent).setup().get();
        RecyclerView vehicles = picker.findViewById(R.id.rv_vehicle_list);
        // Her two vehicles, then "Add New".
        assertEquals(3, vehicles.getAdapter().getItemCount());
        // Row 1 is the owner's second vehicle, since the two vehicles come before "Add New".
        row(vehicles, 1).performClick();
        // The picker's result code and intent are passed into home as if the picker had finished.
        // Home learns the chosen vehicle only this way.
        shadowOf(home).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        waitFor(() -> shows(home, "RENVO") && "MH15CD5678".equals(prefs.getString("SELECTED_VEHICLE_REG_NO", "")));
        // Its roadside assistance runs to 2030: the tile says so, with the end date.
        assertTrue(shows(home, "Status : Active") && shows(home, "20 Aug, 2030"));
        // The vehicle assistant doesn't serve RENVO: its tile hides.
        waitFor(() -> assistant.getVisibility() == View.GONE);
        // The chosen chassis is stored under two keys, and both must hold the second vehicle's
        // number.
        assertEquals("MA1TEST0000000002", prefs.getString("CN_CHASSIS_NUMBER", ""));
        assertEquals("MA1TEST0000000002", prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
    }

    @Test
    public void anExternalLinkPushOpensItsLinkAndAMarketingPushIsPosted() throws Exception {
        // The external-link push's tap opens home with the link (NavigateScreenActivityPV).
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("RedirectLink", "https://example.com/offer")).setup().get();
        // The RedirectLink extra is turned into an ACTION_VIEW intent for that link as soon as
        // home starts.
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/offer"), view.getData());

        // Home has started the marketing cloud SDK, which the push waits for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The service is built by Robolectric, and a data-only message carrying _sid, title and
        // alert is passed straight to onMessageReceived.
        Robolectric.setupService(MyInstanceIDListenerService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("_sid", "SFMC")
                        .addData("title", "Service offer").addData("alert", "Ten percent off labour").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted, so a duplicate post fails the wait.
        waitFor(() -> shadowOf(manager).getAllNotifications().size() == 1);
    }

    /**
     * Returns the decor view of the latest dialog, or null once that dialog has been dismissed.
     */
    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The vehicle's service status as the server keeps it, with what the booking sent. */
    private static JsonObject statusOf(String chassis) throws Exception {
        // POSTs the chassis as JSON to the path under the backend.url system property, with
        // token() as the Authorization header. It returns the response's "data" object.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("backend.url") + "/service-booking/status").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", token());
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"chassisNumber\":\"" + chassis + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // The reply is read as UTF-8. An error status makes getInputStream throw, which fails the
        // calling test.
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void aCommercialOwnersContactUsRowOpensContactUs() throws Exception {
        // The login user type is set to "B" before home is built, so the drawer is built for that
        // type.
        prefs.putString("WYH_USER_TYPE_AT_LOGIN", "B");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.expandableListView);
        // Scans the drawer's group rows for the contact-us title. If no row has it, getGroup runs
        // past the end and throws.
        int row = 0;
        while (!home.getString(R.string.contact_us).equals(
                ((HamburgerMenuGroupItem) menu.getExpandableListAdapter().getGroup(row)).getMTitle())) row++;
        // The row is clicked by position with a null view and id 0, as a tap on that group row.
        menu.performItemClick(null, row, 0);
        assertEquals(GetInTouchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
