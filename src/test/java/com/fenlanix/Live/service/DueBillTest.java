/*
 * Pays a due bill as a different owner and checks that an unpaid gateway result leaves the bill
 * due. Overriding mobile() makes the base class sign in with OWNER, and LoopbackWebView is
 * installed as a Robolectric shadow for web views. Control runs from the track screen to the
 * pre-invoice screen, then to the checkout intent. payAtGateway plays that checkout, and its
 * result is fed back to the pre-invoice screen. The outcome is checked twice: once on the reloaded
 * screen and once through a direct service-status call for the same owner and vehicle.
 */
package com.fenlanix.Live.service;

import static com.fenlanix.Live.service.RepairOrderTest.waitForStartOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenlanix.Live.LoopbackWebView;
import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NewTrackAndPayActivity;
import com.fenlanix.Live.activities.PreInvoiceDetailsActivity;
import com.fenlanix.Live.ccavenue.PreInvoicePayment;
import com.fenlanix.Live.ccavenue.ShieldWarrantyPayment;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceStatusRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A closed repair order's bill with an amount due (on a vehicle with no open one) is paid from track and pay; the gateway leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoopbackWebView.class)
public class DueBillTest extends SignedIn {
    /**
     * Used both to sign in, through mobile(), and in the final status request, so both refer to
     * the owner whose vehicle holds the due bill.
     */
    private static final String OWNER = "9822000011";

    @Override
    protected String mobile() {
        return OWNER;
    }

    @Test
    public void payingTheDueBillFromTrackAndPayEndsUnpaidAndTheBillStaysDue() throws Exception {
        // The owner lets the app know where the phone is (the track screen asks, for the distances).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // Built without an intent, so the track screen opens on the signed-in owner's current
        // vehicle.
        Activity track = Robolectric.buildActivity(NewTrackAndPayActivity.class).setup().get();
        // Waiting for the repair order number to appear anywhere in the window means the list has
        // loaded.
        waitFor(() -> find(track.getWindow().getDecorView(), "RO2002") != null);
        // tv_pay is a compound widget; the click has to reach its inner btn view.
        track.findViewById(R.id.tv_pay).findViewById(R.id.btn).performClick();
        Intent next = waitForStartOf(track, PreInvoiceDetailsActivity.class);

        PreInvoiceDetailsActivity bill = Robolectric.buildActivity(PreInvoiceDetailsActivity.class, next).setup().get();
        TextView due = bill.findViewById(R.id.tv_outstanding);
        // endsWith ignores the currency prefix and spacing, and it pins the two-decimal amount.
        waitFor(() -> due.getText().toString().endsWith(" 2950.00"));
        // The net bill amount is shown with a rupee sign and a single decimal, while the
        // outstanding field uses two decimals; this assertion fixes that format.
        assertEquals("\u20b9 2950.0", ((TextView) bill.findViewById(R.id.tv_netbillamt)).getText().toString());
        ((CheckBox) bill.findViewById(R.id.reg_checkBox)).setChecked(true);
        bill.findViewById(R.id.tv_pay).performClick();
        Intent checkout = waitForStartOf(bill, PreInvoicePayment.class);
        assertTrue(checkout.getStringExtra(PreInvoicePayment.EXTRA_URL).endsWith("/gateway/transaction"));

        // The gateway answers unpaid: leaving the checkout reports it not paid, and the
        // pre-invoice screen shows the bill again, still due.
        ShieldWarrantyPayment payment = payAtGateway(checkout);
        // Clearing the field makes the next wait prove that the screen refilled it after the
        // result, instead of matching the old text.
        due.setText("");
        // Hands the checkout's result code and data to the pre-invoice screen, as if returning
        // from the checkout it started for a result.
        shadowOf(bill).receiveResult(checkout, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        waitFor(() -> due.getText().toString().endsWith(" 2950.00"));
        // A single part row after the reload shows that reloading did not append a second copy of
        // the parts.
        assertEquals(1, ((ViewGroup) bill.findViewById(R.id.ll_parts)).getChildCount());
        MFUServiceStatusResponse status = (MFUServiceStatusResponse) call(
                new MFUServiceStatusRequestBuilder(OWNER, "MA1TEST0000000005").setAuthToken(token()).build()).getData();
        // The server still reports the full amount outstanding, as a two-decimal string.
        assertEquals("2950.00", status.getRoBillDetail().getOutstandingAmt());
    }
}
