/*
 * Tests service booking and what follows from it, mostly through screens, with server calls to
 * check results. appointment reads the current booking from the service-status call for MOBILE and
 * CHASSIS, and returns null when none is booked. dialogView gives the latest dialog's window only
 * while it is showing, and shownButton waits until a dialog button has been laid out. Slot booking
 * feeds the track-and-pay list and its cancellation. Two tests cover the dealer search, and one
 * covers coupons passed through the shared booking-input singleton. Another checks that part-row
 * adapters clear amounts when a row is reused, and the last covers service history, an invoice
 * email and switching vehicles.
 */
package com.fenlanix.Live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NewCarSelectionDropDownActivity;
import com.fenlanix.Live.activities.NewServiceBooking5;
import com.fenlanix.Live.activities.NewServiceHistoryActivity;
import com.fenlanix.Live.activities.NewServiceHistoryInvoiceActivity;
import com.fenlanix.Live.activities.NewTrackAndPayActivity;
import com.fenlanix.Live.activities.RealtimeServiceAppointmentActivity;
import com.fenlanix.Live.beans.CarCouponJobs;
import com.fenlanix.Live.beans.ServiceCostPartDetail;
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUBookServiceRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceStatusRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.calculateCost.PartDetail;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.AppointmentBooking;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse;
import com.fenlanix.apisdk.utils.Enums;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.BaseListAdapter;
import app.adapters.PartLabourAdapter;
import app.adapters.ServiceCostPartAdapter;

/** Service booking through the dealer step, then the booking in track-and-pay and its cancellation; service history. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBookingTest extends SignedIn {

    /**
     * Null when nothing is booked; the cancellation test relies on this to wait for the booking to
     * disappear.
     */
    private static AppointmentBooking appointment() throws Exception {
        MFUServiceStatusResponse status = (MFUServiceStatusResponse) call(
                new MFUServiceStatusRequestBuilder(MOBILE, CHASSIS)
                        .setAuthToken(token()).build()).getData();
        return status.getAppointmentBooking();
    }

    /** The inner button of a dialog's custom button, which a person can see and tap only with a width. */
    private static View shownButton(int id) throws InterruptedException {
        // Reads the latest dialog afresh and reaches the inner btn of the compound button.
        View button = dialogView().findViewById(id).findViewById(R.id.btn);
        // A width above zero shows that layout has run; visibility alone would also pass before
        // layout.
        waitFor(() -> button.isShown() && button.getWidth() > 0);
        return button;
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the latest one is closed, so waits can poll
        // until one is showing.
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    @Test
    public void bookingASlotListsTheAppointmentInTrackAndPay() throws Exception {
        RealtimeServiceAppointmentActivity activity = Robolectric.buildActivity(RealtimeServiceAppointmentActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The dealer name and the slot both showing means the dealers and their slots have loaded.
        waitFor(() -> find(root, "City Motors") != null && find(root, "09:30") != null);
        click(root, "09:30");
        // The confirm widget hands its state and clicks to its inner button.
        View confirm = activity.findViewById(R.id.tv_confirm_booking).findViewById(R.id.btn);
        // Confirm is enabled once a slot is picked; the search test checks the reverse.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // City Motors offers pick-up and drop, so the app asks first; the booking goes without it.
        waitFor(() -> dialogView() != null && dialogView().findViewById(R.id.btn_no) != null);
        assertNotNull(find(dialogView(), activity.getString(R.string.additional_request_question)));
        assertNotNull(find(dialogView(), activity.getString(R.string.yes_i_need)));
        // The yes option is only checked as shown and is not tapped.
        shownButton(R.id.btn_yes_i_need);
        shownButton(R.id.btn_no).performClick();
        // The dialog with a view-booking button signals that the booking succeeded.
        waitFor(() -> dialogView() != null && dialogView().findViewById(R.id.btn_view_booking) != null);
        AppointmentBooking booked = appointment();
        assertEquals("City Motors", booked.getDealerName());
        // Takes the second space-separated part of the appointment time, which should be 09:30AM.
        assertEquals("09:30AM", booked.getAppointmentTime().split(" ")[1]);

        shownButton(R.id.btn_back_to_home);
        shownButton(R.id.btn_view_booking).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewTrackAndPayActivity.class.getName(), next.getComponent().getClassName());
        Activity track = Robolectric.buildActivity(NewTrackAndPayActivity.class, next).setup().get();
        View trackRoot = track.getWindow().getDecorView();
        // The track screen must list the booking under the id the server reports.
        waitFor(() -> find(trackRoot, booked.getDmsBookingId()) != null);
    }

    @Test
    public void aDealerFoundBySearchOpensOnTheFirstTap() throws Exception {
        RealtimeServiceAppointmentActivity activity = Robolectric.buildActivity(RealtimeServiceAppointmentActivity.class).setup().get();
        View list = activity.findViewById(R.id.rv_dealers);
        waitFor(() -> find(list, "City Motors") != null && find(list, "09:30") != null);
        // The keyboard's search key submits the query; the result replaces the expanded first row.
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("Nashik", true);
        waitFor(() -> find(list, "Highway Autos") != null && find(list, "City Motors") == null);
        // A single tap on the found dealer must open its slots; the next wait fails if a second
        // tap were needed.
        click(list, "Highway Autos");
        waitFor(() -> find(list, "09:30") != null);
    }

    @Test
    public void aSearchDropsTheSlotPickedAtAnotherDealer() throws Exception {
        RealtimeServiceAppointmentActivity activity = Robolectric.buildActivity(RealtimeServiceAppointmentActivity.class).setup().get();
        View list = activity.findViewById(R.id.rv_dealers);
        waitFor(() -> find(list, "City Motors") != null && find(list, "09:30") != null);
        click(list, "09:30");
        View confirm = activity.findViewById(R.id.tv_confirm_booking).findViewById(R.id.btn);
        assertTrue(confirm.isEnabled());
        // City Motors is no longer listed, so its slot can't be booked from the search results.
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("Nashik", true);
        waitFor(() -> find(list, "Highway Autos") != null && find(list, "City Motors") == null);
        // With the picked dealer gone from the list, confirm must turn off.
        assertFalse(confirm.isEnabled());
    }

    @Test
    public void theCouponsOfABookingShowOnItsLastStep() throws Exception {
        CarCouponJobs coupon = new CarCouponJobs();
        coupon.setCouponCode("FREEWASH");
        coupon.setCouponDesc("Free car wash");
        // Resets the shared booking input so that earlier tests leave nothing in it, then stores
        // only the coupon list the last step should show.
        SingletonObjServiceBookingInput.setNullToServiceBookingInput();
        SingletonObjServiceBookingInput.getServiceBookingInputInstance().setCarCouponJobs(Collections.singletonList(coupon));
        Activity step = Robolectric.buildActivity(NewServiceBooking5.class).setup().get();
        assertNotNull(find(step.getWindow().getDecorView(), "FREEWASH"));
        assertNotNull(find(step.getWindow().getDecorView(), "Free car wash"));
    }

    /** The amount a part row shows once bound to the first part and then reused for the second. */
    private static String reusedRowAmount(BaseListAdapter adapter, Object first, Object second) {
        adapter.setOriginalItems(Arrays.asList(first, second));
        // Creates one holder inside a plain FrameLayout parent.
        BaseListAdapter.BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(adapter.getContext()), 0);
        adapter.onBindViewHolder(row, 0);
        // Binding the same holder to the second item mimics a RecyclerView reusing a row.
        adapter.onBindViewHolder(row, 1);
        // An empty result means the first part's amount was cleared, not carried over.
        return ((TextView) row.findChildView(R.id.tv_part_amt)).getText().toString();
    }

    @Test
    public void aPartRowReusedForAPartWithoutATotalShowsNoAmount() {
        Context app = RuntimeEnvironment.getApplication();
        ServiceCostPartDetail priced = new ServiceCostPartDetail(), unpriced = new ServiceCostPartDetail();
        for (ServiceCostPartDetail part : Arrays.asList(priced, unpriced)) {
            part.setPartDesc("Oil filter");
            part.setQty("1");
            part.setTotalAmt("");
        }
        // The two parts differ only in the total; the unpriced one keeps an empty total.
        priced.setTotalAmt("413.00");
        assertEquals("", reusedRowAmount(new ServiceCostPartAdapter(app), priced, unpriced));
        // The cost calculator's part rows alike.
        assertEquals("", reusedRowAmount(new PartLabourAdapter(app),
                new PartDetail("350", "Oil filter", "P-OILFLT", "1", "350", "63", "18", "413.00"),
                new PartDetail("", "Wiper blade", "P-WIPER", "1", "", "", "", "")));
    }

    @Test
    public void cancellingTheAppointmentInTrackAndPayCancelsIt() throws Exception {
        // Books a quick appointment through the API for tomorrow at 11:00, with the date as
        // MM/dd/yyyy, when none exists, so this test does not depend on the booking test running
        // first.
        if (appointment() == null) {
            String tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
            call(new MFUBookServiceRequestBuilder(Collections.emptyList(), "", "CITYMOTORS", MOBILE, CHASSIS,
                    Collections.emptyList(), Collections.emptyList(), tomorrow + " 11:00:00", "", "D100", "ALMEVO",
                    Enums.BookingType.QUICK, "repair_wyh_pv", "NewBooking")
                    .setAuthToken(token()).build());
        }
        Activity track = Robolectric.buildActivity(NewTrackAndPayActivity.class).setup().get();
        View root = track.getWindow().getDecorView();
        // The booking id comes from the server, so the wait checks that the track screen shows
        // that exact booking.
        String booked = appointment().getDmsBookingId();
        waitFor(() -> find(root, booked) != null);
        track.findViewById(R.id.tv_cancel).performClick();
        waitFor(() -> dialogView() != null && find(dialogView(), "Change of plans") != null);
        click(dialogView(), "Change of plans");
        // Sends the cancellation with the chosen reason.
        dialogView().findViewById(R.id.tv_submit).performClick();
        // Done only when the server reports no booking left.
        waitFor(() -> appointment() == null);
        assertNull(appointment());
    }

    @Test
    public void serviceHistoryListsTheClosedRepairOrdersAndMailsOnesInvoice() throws Exception {
        Activity history = Robolectric.buildActivity(NewServiceHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_service_history_list);
        // The first vehicle has two closed repair orders.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The latest first; its details open under it, with the link to its invoice.
        View latest = row(list, 0);
        // Details start collapsed and open when the row's header area is clicked.
        assertEquals(View.GONE, latest.findViewById(R.id.linearLayout).getVisibility());
        latest.findViewById(R.id.service_history_splace).performClick();
        assertEquals(View.VISIBLE, latest.findViewById(R.id.linearLayout).getVisibility());
        assertEquals("RO1002", ((TextView) latest.findViewById(R.id.service_history_sorder_no)).getText().toString());
        latest.findViewById(R.id.tv_view_invoice).performClick();
        Intent next = waitForStart(history);
        assertEquals(NewServiceHistoryInvoiceActivity.class.getName(), next.getComponent().getClassName());
        Activity invoice = Robolectric.buildActivity(NewServiceHistoryInvoiceActivity.class, next).setup().get();
        waitFor(() -> ((TextView) invoice.findViewById(R.id.tv_robillno)).getText().toString().equals("BILL1002"));
        assertEquals("\u20b9 1800.00", ((TextView) invoice.findViewById(R.id.tv_netbillamt)).getText().toString());
        invoice.findViewById(R.id.tv_email_invoice).performClick();
        // The confirmation text starts with this prefix and is followed by an address.
        waitFor(() -> shows(invoice, "Invoice sent to "));

        // Her other vehicle has no closed repair order: its history is empty, not the first one's.
        history.findViewById(R.id.header_lay).performClick();
        // The header opens the vehicle picker for a result.
        ShadowActivity.IntentForResult asked = shadowOf(history).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(NewCarSelectionDropDownActivity.class, asked.intent).setup().get();
        // Row 1 is the second vehicle.
        row(picker.findViewById(R.id.rv_vehicle_list), 1).performClick();
        shadowOf(history).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The empty message alone could show over stale rows, so the item count must also be zero.
        waitFor(() -> shows(history, "Service History Not Available.") && list.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, list.getVisibility());
    }
}
