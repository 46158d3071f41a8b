/*
 * Before each test, location permissions are granted and GPS is turned on through the
 * LocationManager shadow. Each test then taps one tile on the network screen through open. open
 * checks which activity the tap starts, builds that activity from the recorded intent and waits
 * until its list holds exactly the expected number of rows. text reads one TextView from a row, so
 * assertions can name rows by position.
 */
package com.fenlanix.Live.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.EVChargeStationActivity;
import com.fenlanix.Live.activities.NewMahindraNetworkActivity;
import com.fenlanix.Live.activities.NewNearByNetworkActivity;
import com.fenlanix.Live.activities.NewNearByPlacesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The network screen's tiles: showrooms/workshops (filtered by model), fuel stations and charging stations nearest first. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends SignedIn {

    @Before
    public void locationOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION");
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Taps the tile at the position and returns the screen it opens, with its first rows loaded. */
    private static <T extends Activity> RecyclerView open(int tile, Class<T> screen, int list, int rows) throws Exception {
        // tile is the adapter position of the tapped tile, screen is the activity expected next,
        // list is the list's view id and rows is the expected count. For example, open(1, ..., 2)
        // taps the second tile and waits for two rows.
        NewMahindraNetworkActivity network = Robolectric.buildActivity(NewMahindraNetworkActivity.class).setup().get();
        row(network.findViewById(R.id.rv_item_list), tile).performClick();
        Intent next = shadowOf(network).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        RecyclerView found = activity.findViewById(list);
        // The count must match exactly, so a list that loads a different number of rows never ends
        // the wait.
        waitFor(() -> found.getAdapter().getItemCount() == rows);
        return found;
    }

    /**
     * The row is laid out before its view is looked up by id.
     */
    private static String text(RecyclerView list, int position, int view) {
        return ((TextView) row(list, position).findViewById(view)).getText().toString();
    }

    @Test
    public void workshopsNearestFirst() throws Exception {
        RecyclerView dealers = open(1, NewNearByNetworkActivity.class, R.id.rv_near_by_network_list, 2);
        assertEquals("City Motors", text(dealers, 0, R.id.tv_dealer_name));
        assertEquals("Highway Autos", text(dealers, 1, R.id.tv_dealer_name));
        // The model filter lists the models that the network screen fetched.
        waitFor(() -> !prefs.getString("MODEL_MASTER_JSON", "").isEmpty());
        dealers.getRootView().findViewById(R.id.edt_model).performClick();
        // The model filter opens as an AlertDialog, and its choices are read from the dialog's
        // ListView.
        ListView models = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, models.getAdapter().getCount());
        assertEquals("ALMEVO", models.getAdapter().getItem(0).toString());
        assertEquals("RENVO", models.getAdapter().getItem(1).toString());
    }

    @Test
    public void workshopsListAgainAfterAnEmptySearch() throws Exception {
        RecyclerView dealers = open(1, NewNearByNetworkActivity.class, R.id.rv_near_by_network_list, 2);
        SearchView search = dealers.getRootView().findViewById(R.id.search_view);
        TextView empty = dealers.getRootView().findViewById(R.id.tv_no_item);
        // A tap opens the search box, then the search key sends the query.
        search.performClick();
        // Passing true submits the query, as the search key would.
        search.setQuery("Kolhapur", true);
        // A query with no matches shows the empty label and hides the list.
        waitFor(() -> empty.getVisibility() == View.VISIBLE && dealers.getVisibility() == View.GONE);
        // A matching query must bring the list back and hide the empty label again.
        search.setQuery("411001", true);
        waitFor(() -> dealers.getVisibility() == View.VISIBLE && dealers.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("City Motors", text(dealers, 0, R.id.tv_dealer_name));
    }

    @Test
    public void fuelStationsWithinFiveKilometres() throws Exception {
        // Tile 2 is fuel stations. The row in first position is checked for the nearest station.
        RecyclerView places = open(2, NewNearByPlacesActivity.class, R.id.rv_near_by_places_list, 2);
        assertEquals("Camp Fuel Station", text(places, 0, R.id.tv_place_name));
    }

    @Test
    public void chargingStationsNearestFirst() throws Exception {
        // Tile 4 is charging stations, with three rows. The first and the last (position 2) are
        // checked to confirm the nearest-first order.
        RecyclerView stations = open(4, EVChargeStationActivity.class, R.id.rv_near_by_network_list, 3);
        assertEquals("Station Road Fast Charger", text(stations, 0, R.id.tv_station_name));
        assertEquals("Nashik Highway Charger", text(stations, 2, R.id.tv_station_name));
    }
}
