/*
 * Opens the insurance screen the way home's tile does. Home is built, the profile for the chosen
 * chassis is fetched and cached as JSON, and earlier started activities are drained. The intent
 * that openInsurance then starts is used to build the InsuranceActivity. One test reads an
 * existing policy. The other adds a policy for a vehicle that has none, answering the calendars
 * and the camera with results. It first gives an end date before the start to see it refused, then
 * a valid end date.
 */
package com.fenlanix.Live.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.CameraxActivity;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.companion.screens.insurance.InsuranceActivity;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetProfileRequestBuilder;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Insurance, opened from home with the cached profile: the selected vehicle's policy, or a policy added. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest extends SignedIn {

    @Test
    public void showsThePolicyOfTheSelectedVehicle() throws Exception {
        // The default vehicle already has a policy, so its number and company are read straight
        // from the screen.
        InsuranceActivity activity = open(CHASSIS);

        assertEquals("POL20230001", ((TextView) activity.findViewById(R.id.tvPolicyNumber)).getText().toString());
        assertEquals("Example General", ((TextView) activity.findViewById(R.id.tvInsuranceCompany)).getText().toString());
        waitFor(() -> shows(activity, "ALMEVO | MH12AB1234"));
        // Beside a policy: renew and view it, nothing to add.
        assertFalse(activity.findViewById(R.id.btnAddPolicyDetails).isShown());
        assertTrue(activity.findViewById(R.id.btnViewPolicyDetails).isShown());
    }

    @Test
    public void policyAddedWithItsDatesAndDocumentIsShownAndAnEndBeforeTheStartIsRefused() throws Exception {
        // The second vehicle starts with no policy, so the view control must be hidden.
        InsuranceActivity activity = open("MA1TEST0000000002");
        assertFalse(activity.findViewById(R.id.btnViewPolicyDetails).isShown());
        activity.findViewById(R.id.btnAddPolicyDetails).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edt_doc_name)).setText("Example General");
        // Start 18/12/2026 and end 10/12/2026 put the end eight days before the start, which the
        // upload below must refuse.
        pick(activity, sheet, R.id.edtStartDate, new Intent().putExtra("date", "18/12/2026"));
        pick(activity, sheet, R.id.edtEndDate, new Intent().putExtra("date", "10/12/2026"));
        // A real 20 by 20 JPEG gives the camera result an image file that can be decoded.
        File photo = File.createTempFile("policy", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Camera, then Allow: the answer reaches the screen as the phone hands it, and the camera opens at once.
        sheet.findViewById(R.id.ll_camera).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The permission is granted to the application before the result callback, so any check
        // made inside it sees CAMERA granted.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // Clears earlier started activities, so the next one read is the one started from the
        // permission result.
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraxActivity.class.getName(), camera == null ? null : camera.getComponent().getClassName());
        // The camera hands back the photo's file URI as a string under imageUri.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("imageUri", Uri.fromFile(photo).toString()));

        sheet.findViewById(R.id.btnUploadPolicyDoc).performClick();
        // The refusal appears in a custom toast view, so the message is read from that view's text
        // field.
        assertEquals("Start date should not be greater than end date",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_message)).getText().toString());

        // 17/12/2027 falls a year after the start, so the same upload now goes through and the new
        // end date shows on screen.
        pick(activity, sheet, R.id.edtEndDate, new Intent().putExtra("date", "17/12/2027"));
        sheet.findViewById(R.id.btnUploadPolicyDoc).performClick();
        waitFor(() -> shows(activity, "17/12/2027"));
        assertEquals("Example General", ((TextView) activity.findViewById(R.id.tvInsuranceCompany)).getText().toString());
        assertFalse(activity.findViewById(R.id.btnAddPolicyDetails).isShown());
        assertTrue(activity.findViewById(R.id.btnViewPolicyDetails).isShown());
    }

    /** Insurance of the vehicle on show, as home's tile opens it (with its policy, or to add one). */
    private InsuranceActivity open(String chassis) throws Exception {
        // Home is built and settled first, so openInsurance runs on an activity that is already
        // set up.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        prefs.putString("CN_CHASSIS_NUMBER", chassis);
        // The profile for the chosen chassis is cached under WYH_USER_PROFILE_JSON, the profile
        // the tile opens insurance with.
        Object profile = call(new MFUGetProfileRequestBuilder(MOBILE, true, chassis, "")
                .setAuthToken(token()).build()).getData();
        prefs.putString("WYH_USER_PROFILE_JSON", new Gson().toJson(profile));
        // Each call takes one started intent off the queue, so the loop empties it and the next
        // intent read is the insurance screen's.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what home asked before (the notification permission) is no concern here
        }
        home.openInsurance();
        return Robolectric.buildActivity(InsuranceActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Taps the sheet's control and answers the screen it opens (the calendar) with the result. */
    private static void pick(Activity activity, Dialog sheet, int control, Intent result) {
        sheet.findViewById(control).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Answers whatever activity the tap started with RESULT_OK and the given result, as the
        // calendar would.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, result);
    }
}
