package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.AddFuelRecordActivity;
import com.fenlanix.Live.activities.FuelEfficiency;
import com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails.FuelDetail;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.adapters.FuelEfficiencyAdapter;

/**
 * The fuel log: fill-ups are recorded, a later fill-up must show a higher odometer reading, and
 * the efficiency screen works out km per litre between full fills.
 */
@RunWith(RobolectricTestRunner.class)
public class FuelLogTest extends SignedIn {

    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(day.getTime());
    }

    /** The efficiency screen once its records have loaded. */
    private static FuelEfficiency efficiencyScreen() throws Exception {
        FuelEfficiency efficiency = Robolectric.buildActivity(FuelEfficiency.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return efficiency;
    }

    /** Adds a fill-up from the efficiency screen's add button; true when it was saved (the success dialog shows). */
    private static boolean addRecord(String date, String km, String litres, String price) throws Exception {
        FuelEfficiency efficiency = efficiencyScreen();
        efficiency.findViewById(R.id.fab).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        AddFuelRecordActivity activity = Robolectric.buildActivity(AddFuelRecordActivity.class,
                shadowOf(efficiency).getNextStartedActivity()).setup().get();
        // The screen first loads the earlier records that the odometer checks compare against.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) activity.findViewById(R.id.edt_select_date)).setText(date);
        ((EditText) activity.findViewById(R.id.edt_odmeter)).setText(km);
        ((EditText) activity.findViewById(R.id.edt_fuel_qty)).setText(litres);
        ((EditText) activity.findViewById(R.id.edt_price)).setText(price);
        // The submit button ignores taps within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.tv_add_fuel_submit).performClick();
        for (int i = 0; i < 300 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != before); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown == before || !(shown instanceof AlertDialog)) return false;
        ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.isFinishing();
    }

    @Test
    public void fillUpsAreLoggedInOrderAndGiveKmPerLitre() throws Exception {
        assertTrue(addRecord(daysAgo(10), "10000", "40", "4000"));
        // A later date with a lower reading is refused and nothing is saved.
        assertFalse(addRecord(daysAgo(2), "9000", "30", "3000"));
        assertTrue(addRecord(daysAgo(2), "10600", "30", "3000"));

        FuelEfficiency efficiency = efficiencyScreen();
        RecyclerView list = efficiency.findViewById(R.id.rv_service_history_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // 600 km on the 30 litres of the second full fill.
        FuelDetail second = (FuelDetail) ((FuelEfficiencyAdapter) list.getAdapter()).getOriginalItems().get(1);
        assertEquals("20", second.getKmPerLtr());
    }
}
