package com.fenlanix.Live.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.OpenRepairOrderDetailsActivityNew;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUViewRoRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MFUViewRoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The open repair order of the second vehicle: its estimate is approved from the repair-order screen. */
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
}
