/*
 * Opens the vehicles screen with no booking set, for the signed-in owner of two vehicles. One test
 * taps a row and reads the vehicle name in the fragment container. The other recreates the
 * activity and checks that the row count is unchanged, so rows are not added a second time.
 */
package com.fenlanix.Live.companion.screens.viewvehicledetails;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My vehicles, as the drawer opens it, for the owner of two vehicles: both rows, and a row opens its vehicle. */
@RunWith(RobolectricTestRunner.class)
public class MyVehiclesTest extends SignedIn {

    @Test
    public void ownerSeesBothVehiclesAndOpensOne() throws Exception {
        // The booking is held in static state and can outlive the previous test, so it is cleared
        // before the activity is built.
        ViewVehiclesActivity.setBooking(null);
        ViewVehiclesActivity activity = Robolectric.buildActivity(ViewVehiclesActivity.class).setup().get();
        // Rows read "model | registration"; both must appear before a row is tapped.
        waitFor(() -> shows(activity, "AX7 AT | MH12AB1234") && shows(activity, "N8 | MH15CD5678"));
        click(activity.getWindow().getDecorView(), "N8 | MH15CD5678");
        // settle lets the row click's work run before the fragment's name view is read.
        settle();
        assertEquals("RENVO", ((TextView) activity.findViewById(R.id.fcv_view_vehicles_fragment)
                .findViewById(R.id.tv_owned_vechicle_name)).getText().toString());
    }

    @Test
    public void eachVehicleIsListedOnceAfterTheScreenTurns() throws Exception {
        ViewVehiclesActivity.setBooking(null);
        ActivityController<ViewVehiclesActivity> controller = Robolectric.buildActivity(ViewVehiclesActivity.class).setup();
        waitFor(() -> shows(controller.get(), "N8 | MH15CD5678"));
        int rows = ((RecyclerView) controller.get().findViewById(R.id.rv_my_vehicles)).getAdapter().getItemCount();
        // recreate destroys and rebuilds the activity, as on rotation. The rows counted before
        // this step are the baseline.
        controller.recreate();
        waitFor(() -> shows(controller.get(), "N8 | MH15CD5678"));
        settle();
        assertEquals(rows, ((RecyclerView) controller.get().findViewById(R.id.rv_my_vehicles)).getAdapter().getItemCount());
    }
}
