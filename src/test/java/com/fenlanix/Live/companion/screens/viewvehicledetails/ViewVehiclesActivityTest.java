/*
 * Exercises the vehicles screen for the booked mobile number: the booked row, the booking details,
 * cancelling with a reason, and the KYC document list. firstBooking reads the booking from the
 * backend through the API SDK, and open sets the activity's static flags before building it. The
 * cancel test then polls firstBooking until the server reports the new stage.
 */
package com.fenlanix.Live.companion.screens.viewvehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVehicleListRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.MFUVehicleListBookedResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.galdalin.UploadDocumentFragment;
import booking.CancelReasonFragment;

/** The vehicles screen with the booked user of the stand-in backend: list, booking details, cancel, KYC. */
@RunWith(RobolectricTestRunner.class)
public class ViewVehiclesActivityTest extends SignedIn {
    /**
     * The mobile number that mobile() returns and that firstBooking queries, so both use the same
     * account.
     */
    private static final String BOOKED = "9123456780";

    @Override
    protected String mobile() {
        return BOOKED;
    }

    /**
     * Queries the booked vehicle list for BOOKED with token() and returns the first booking. An
     * empty booking list makes get(0) throw.
     */
    private static Booking firstBooking() throws Exception {
        MFUVehicleListBookedResponse booked = (MFUVehicleListBookedResponse) call(
                new MFUVehicleListRequestBuilder(BOOKED, false, "")
                        .setAuthToken(token()).build()).getData();
        return booked.getVehicleBookedData().getGaldaLinModel().getSuccess().getBooking().get(0);
    }

    /**
     * The booking and both flow flags are static and would otherwise keep values from an earlier
     * test, so all three are set before the activity is built.
     */
    private static ViewVehiclesActivity open(Booking booking) {
        ViewVehiclesActivity.setBooking(booking);
        ViewVehiclesActivity.setDocumentFlow(false);
        ViewVehiclesActivity.setOtfFlow(false);
        return Robolectric.buildActivity(ViewVehiclesActivity.class).setup().get();
    }

    @Test
    public void bookedVehicleRowLeadsToItsDetailsAndCancel() throws Exception {
        ViewVehiclesActivity activity = open(null);
        waitFor(() -> shows(activity, "ALMEVO AX7 AT"));
        click(activity.getWindow().getDecorView(), "ALMEVO AX7 AT");
        settle();
        // The details' labelled row opens the booking's details.
        View viewBooking = activity.findViewById(R.id.ll_booking_details);
        // A height above zero is required as well as isShown, so the row must be laid out and not
        // just marked visible.
        assertTrue(viewBooking.isShown() && viewBooking.getHeight() > 0);
        click(viewBooking, "View booking");
        settle();
        assertEquals(BOOKED, ((TextView) activity.findViewById(R.id.tv_mobile_phone)).getText().toString());
        activity.findViewById(R.id.btn_more_options).performClick();
        settle();
        // The cancel entry sits in the dialog that the more-options button opens, and iv_confirm
        // is in the dialog shown after it.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel booking");
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        // The "Change of plans" reason appearing shows that the cancel-reason screen opened.
        waitFor(() -> shows(activity, "Change of plans"));
    }

    @Test
    public void bookingDetailsShowTheBooking() throws Exception {
        ViewVehiclesActivity activity = open(firstBooking());
        waitFor(() -> shows(activity, "City Motors"));
        assertEquals("ALMEVO AX7 AT", ((TextView) activity.findViewById(R.id.tv_product_name)).getText().toString());
    }

    @Test
    public void cancellingWithAReasonCancelsTheBooking() throws Exception {
        Booking booking = firstBooking();
        ViewVehiclesActivity activity = open(booking);
        // Opens the reason screen directly for the booking, skipping the menu path of the first
        // test.
        CancelReasonFragment.Companion.open(activity, booking);
        waitFor(() -> shows(activity, "Change of plans"));
        ((RadioButton) find(activity.getWindow().getDecorView(), "Change of plans")).performClick();
        // Idling the main looper runs the radio click's handlers before the submit's visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The worded submit shows once a reason is picked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_cancel_button).getVisibility());
        ((EditText) activity.findViewById(R.id.et_reason_desc)).setText("Bought elsewhere");
        activity.findViewById(R.id.iv_cancel_button).performClick();
        // The test is done only when the server reports the booking's stage as "Cancelled". It
        // re-queries firstBooking on each poll.
        waitFor(() -> "Cancelled".equals(firstBooking().getStage()));
    }

    @Test
    public void kycScreenListsTheDocumentsTheBookingNeeds() throws Exception {
        ViewVehiclesActivity activity = open(firstBooking());
        // Opens the upload screen for "OTF0001" with false as its flag, on top of the booked
        // activity.
        UploadDocumentFragment.Companion.open(activity, "OTF0001", false);
        // Aadhaar and PAN, pending.
        waitFor(() -> shows(activity, "Aadhaar Card")
                && ((RecyclerView) activity.findViewById(R.id.rv_upload_kyc_document_tiles)).getAdapter().getItemCount() == 2);
    }
}
