/*
 * Drives roadside SOS end to end. The first test checks that tracking shows no data before any
 * SOS, opens SOS from the roadside assistance screen, and picks a reason and a place by building
 * each picker from the intent the SOS screen started. Each picker's result is handed back with
 * receiveResult, since separately built activities do not deliver results to each other. The test
 * then confirms the submit and checks that tracking loads a page for the chosen coordinates. The
 * second test passes pickers' results by hand and calls onSuccess directly. The third opens SOS
 * logged out with no extras.
 */
package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NewRSADetailsActivity;
import com.fenlanix.Live.activities.NewVANTrackingActivity;
import com.fenlanix.Live.activities.SOSActivity;
import com.fenlanix.Live.activities.SOSSearchPlaceActivity;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;
import com.fenlanix.Live.customwidgets.SOSReasonDropDown;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Roadside SOS: the reason comes from the backend's list, a location is required and is found by the
 * place search, and the van of a raised SOS is tracked to that place.
 */
@RunWith(RobolectricTestRunner.class)
public class SosTest extends SignedIn {

    @Test
    public void sosIsRaisedForASearchedPlaceAndItsVanIsTracked() throws Exception {
        // Tracking is checked before any SOS is raised, so the page loaded at the end can only
        // come from the SOS raised in this test.
        NewVANTrackingActivity before = Robolectric.buildActivity(NewVANTrackingActivity.class).setup().get();
        waitFor(() -> before.findViewById(R.id.tv_no_data_found).getVisibility() == View.VISIBLE);

        // SOS opens from the worded control of the roadside assistance screen, with its owner's details.
        NewRSADetailsActivity details = Robolectric.buildActivity(NewRSADetailsActivity.class, RsaPurchaseTest.rsaIntent(CHASSIS)
                .setClass(RuntimeEnvironment.getApplication(), NewRSADetailsActivity.class)).setup().get();
        click(details.getWindow().getDecorView(), "SOS");
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(SOSActivity.class.getName(), opened.getComponent().getClassName());
        // The owner's data travels as a parcelable extra, so the SOS screen receives the vehicle
        // the roadside screen was opened with.
        assertEquals(CHASSIS, ((CommonDataForRSA) opened.getParcelableExtra("COMMON_DATA_FOR_RSA")).getChassisNumber());
        SOSActivity sos = Robolectric.buildActivity(SOSActivity.class, opened).setup().get();

        sos.findViewById(R.id.ll_reason).performClick();
        // Opening the reason row starts the picker for a result; that same intent is reused to
        // build the picker and later to route its result back.
        Intent pick = shadowOf(sos).getNextStartedActivityForResult().intent;
        SOSReasonDropDown dropDown = Robolectric.buildActivity(SOSReasonDropDown.class, pick).setup().get();
        ListView reasons = dropDown.findViewById(R.id.list);
        waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 5);
        // Position 2 of the five listed reasons yields the code FUEL, while the SOS screen shows
        // the label "Out of fuel" for it.
        shadowOf(reasons).performItemClick(2);
        assertEquals("FUEL", shadowOf(dropDown).getResultIntent().getStringExtra(SOSReasonDropDown.sourceExtraKey));
        shadowOf(sos).receiveResult(pick, Activity.RESULT_OK, shadowOf(dropDown).getResultIntent());
        assertEquals("Out of fuel", ((TextView) sos.findViewById(R.id.tv_reason)).getText().toString());

        // No location picked yet: the screen asks for one instead of raising the SOS.
        sos.findViewById(R.id.tv_submit).performClick();
        // The validation alert is kept so the later wait can tell the success message apart from
        // it.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals(sos.getString(R.string.please_select_location),
                ((TextView) asked.findViewById(android.R.id.message)).getText().toString());
        asked.dismiss();

        // The place search lists the places matching the typed text; the tapped one is the SOS location.
        sos.findViewById(R.id.img_search_location).performClick();
        Intent search = shadowOf(sos).getNextStartedActivityForResult().intent;
        SOSSearchPlaceActivity places = Robolectric.buildActivity(SOSSearchPlaceActivity.class, search).setup().get();
        settle();
        ((SearchView) places.findViewById(R.id.search_view)).setQuery("camp", false);
        RecyclerView list = places.findViewById(R.id.rv_places_list);
        // The list fills after the query is typed, so the wait polls until "camp" leaves exactly
        // one place.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        // Tapping a place ends the search screen with the address and position in its result
        // intent.
        waitFor(places::isFinishing);
        Intent place = shadowOf(places).getResultIntent();
        assertEquals("Camp Fuel Station, MG Road, Camp, Pune", place.getStringExtra("ADDRESS_DESC"));
        shadowOf(sos).receiveResult(search, Activity.RESULT_OK, place);

        sos.findViewById(R.id.tv_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success message is matched by the substring "is raised" rather than its whole text.
        waitFor(() -> ShadowDialog.getLatestDialog() != asked && ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString().contains("is raised"));

        NewVANTrackingActivity tracking = Robolectric.buildActivity(NewVANTrackingActivity.class).setup().get();
        WebView page = tracking.findViewById(R.id.webView);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // These coordinates are the searched place's, the same pair the second test passes
        // directly as EXTRA_LATLANG.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("&lat=18.5158&lng=73.879"));
    }

    @Test
    public void anSosReplyWithoutABodyClosesThePleaseWait() {
        SOSActivity sos = Robolectric.buildActivity(SOSActivity.class).setup().get();
        // With no extras, SOS starts the reason picker as soon as it opens.
        Intent pick = shadowOf(sos).getNextStartedActivityForResult().intent;
        // The reason's label and code are put straight into the result instead of running the
        // picker.
        shadowOf(sos).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra(SOSReasonDropDown.reasonExtraKey, "Out of fuel").putExtra(SOSReasonDropDown.sourceExtraKey, "FUEL"));
        sos.findViewById(R.id.img_search_location).performClick();
        Intent search = shadowOf(sos).getNextStartedActivityForResult().intent;
        shadowOf(sos).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_LATLANG", new LatLng(18.5158, 73.879)));
        sos.findViewById(R.id.tv_submit).performClick();
        // Running pending main-looper work makes the confirmation dialog show before its Yes
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the Yes handler runs: the stand-in's own reply is not let in.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // After the Yes handler, the newest dialog is the please-wait one.
        Dialog pleaseWait = ShadowDialog.getLatestDialog();
        assertTrue(pleaseWait.isShowing());

        // A reply with a null body must still close the please-wait.
        sos.onSuccess(null, 214);

        assertFalse(pleaseWait.isShowing());
    }

    @Test
    public void sosOpensWithoutVehicleDataForSomeoneNotLoggedIn() {
        // As the indicator details' SOS icon opens it: no extras.
        prefs.putBoolean("IS_LOGIN", false);
        // Logged out and without extras, the screen still opens and goes straight to the reason
        // picker.
        SOSActivity sos = Robolectric.buildActivity(SOSActivity.class).setup().get();
        assertEquals(SOSReasonDropDown.class.getName(), shadowOf(sos).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
