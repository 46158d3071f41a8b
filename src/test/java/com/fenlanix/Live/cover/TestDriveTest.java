package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.td.TDBookActivity;
import com.fenlanix.Live.td.TDDetailActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A test drive: the service's models (listed once per name), a variant, the dealers near the owner
 * that have it, a slot of the chosen day, the contact number verified by OTP, then the booking is
 * shown on the schedule and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class TestDriveTest extends SignedIn {

    /** Picks the text as if chosen from the field's drop-down. */
    private static void choose(AutoCompleteTextView field, String text) {
        field.setText(text);
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    @Test
    public void testDriveIsBookedShownAndCancelled() throws Exception {
        TDBookActivity book = Robolectric.buildActivity(TDBookActivity.class).setup().get();
        View screen = book.getWindow().getDecorView();
        RecyclerView models = book.findViewById(R.id.rv_td_model_list);
        waitFor(() -> models.getAdapter().getItemCount() == 2);
        assertEquals("RENVO", ((TextView) row(models, 1).findViewById(R.id.vehicle_name)).getText().toString());
        click(row(models, 0), "ALMEVO");
        choose(book.findViewById(R.id.autoCompleteTVFuelType), "Diesel");
        choose(book.findViewById(R.id.autoCompleteTVTransmissionType), "Automatic");

        // The owner's position (Pune) gives the state; its dealers with the diesel automatic (not Bengaluru's).
        RecyclerView dealers = book.findViewById(R.id.rv_td_dealer_list);
        waitFor(() -> dealers.getAdapter().getItemCount() == 1);
        assertEquals("City Motors", ((TextView) row(dealers, 0).findViewById(R.id.tv_dealer_name)).getText().toString());
        row(dealers, 0).findViewById(R.id.rb_dealer).performClick();
        ((EditText) book.findViewById(R.id.edt_select_date)).setText(
                LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        RecyclerView slots = book.findViewById(R.id.rv_booking_slots);
        waitFor(() -> slots.getAdapter().getItemCount() == 4);
        // Low on a screen, with a sliver of room under the date, the slot card still lays out all four.
        book.findViewById(R.id.cv_timeslot).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.UNSPECIFIED));
        assertEquals(4, slots.getChildCount());
        click(row(slots, 0), "10 AM - 12 PM");

        ((EditText) book.findViewById(R.id.edt_address1)).setText("Koregaon Park");
        ((EditText) book.findViewById(R.id.edt_address2)).setText("Pune");
        // Terms not accepted: nothing is booked.
        click(screen, "Book test drive");
        assertEquals(book.getString(R.string.please_read_and_accept_terms_conditions),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((CheckBox) book.findViewById(R.id.reg_checkBox)).setChecked(true);
        click(screen, "Book test drive");
        // The contact number is verified by OTP before the booking is made.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pv_otp) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.pv_otp)).setText("1234");
        otp.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != otp && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString()
                .endsWith("Your Test drive is booked successfully!"));

        // Home's tile shows the booking, and then opens its details.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView status = home.findViewById(R.id.tv_td_status);
        waitFor(() -> status.getText().toString().equals("Status : Booked"));
        home.findViewById(R.id.card_test_drive).performClick();
        assertEquals(TDDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The schedule shows the booking; cancelling it asks for a reason.
        TDDetailActivity details = Robolectric.buildActivity(TDDetailActivity.class).setup().get();
        TextView slot = details.findViewById(R.id.tv_td_slot_time);
        waitFor(() -> slot.getText().toString().endsWith("| 10 AM - 12 PM"));
        assertEquals("Koregaon Park Pune , ", ((TextView) details.findViewById(R.id.tv_td_address)).getText().toString());
        click(details.getWindow().getDecorView(), book.getString(R.string.cancel));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_cancel_reason_list) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView reasons = sheet.findViewById(R.id.rv_cancel_reason_list);
        assertEquals(3, reasons.getAdapter().getItemCount());
        row(reasons, 0).findViewById(R.id.rbReason).performClick();
        sheet.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "Your Booking has been cancelled Successfully".equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));

        // A cancelled booking leaves the schedule.
        TDDetailActivity after = Robolectric.buildActivity(TDDetailActivity.class).setup().get();
        settle();
        assertEquals("", ((TextView) after.findViewById(R.id.tv_td_slot_time)).getText().toString());
    }

    @Test
    public void aStatePickedFromItsFilteredListLoadsItsCities() throws Exception {
        TDBookActivity book = Robolectric.buildActivity(TDBookActivity.class).setup().get();
        RecyclerView models = book.findViewById(R.id.rv_td_model_list);
        waitFor(() -> models.getAdapter().getItemCount() == 2);
        click(row(models, 0), "ALMEVO");
        choose(book.findViewById(R.id.autoCompleteTVFuelType), "Diesel");
        choose(book.findViewById(R.id.autoCompleteTVTransmissionType), "Automatic");
        RecyclerView dealers = book.findViewById(R.id.rv_td_dealer_list);
        waitFor(() -> dealers.getAdapter().getItemCount() == 1);

        ((RadioGroup) book.findViewById(R.id.rg_location)).check(R.id.rb_dealer);
        AutoCompleteTextView state = book.findViewById(R.id.autoCompleteState);
        waitFor(() -> state.getAdapter() != null && state.getAdapter().getCount() > 0);
        // Typing "Kar" leaves Karnataka alone, first in the drop-down, and it is picked there.
        ListView dropDown = new ListView(book);
        dropDown.setAdapter(new ArrayAdapter<>(book, R.layout.row_spinner_item, new String[] {"Karnataka"}));
        state.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);

        AutoCompleteTextView city = book.findViewById(R.id.autoCompleteCity);
        waitFor(() -> city.getAdapter() != null && city.getAdapter().getCount() > 0);
        assertEquals("Bengaluru", city.getAdapter().getItem(0));
    }
}
