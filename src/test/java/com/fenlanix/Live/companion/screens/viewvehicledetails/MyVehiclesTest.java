package com.fenlanix.Live.companion.screens.viewvehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My vehicles, as the drawer opens it: the owner of two vehicles sees both rows and a row opens its vehicle;
 * a booked owner's row opens the booking, whose labelled row opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVehiclesTest extends SignedIn {

    @Test
    public void ownerSeesBothVehiclesAndOpensOne() throws Exception {
        ViewVehiclesActivity.setBooking(null);
        ViewVehiclesActivity activity = Robolectric.buildActivity(ViewVehiclesActivity.class).setup().get();
        waitFor(() -> shows(activity, "AX7 AT | MH12AB1234") && shows(activity, "N8 | MH15CD5678"));
        click(activity.getWindow().getDecorView(), "N8 | MH15CD5678");
        settle();
        assertEquals("RENVO", ((TextView) activity.findViewById(R.id.fcv_view_vehicles_fragment)
                .findViewById(R.id.tv_owned_vechicle_name)).getText().toString());
    }

    @Test
    public void bookedOwnersRowOpensTheBookingAndItsDetails() throws Exception {
        MFUUserSignInSignUpResponse booked = signIn("9123456780");
        prefs.putString("CN_AUTH_TOKEN", booked.getAuthToken());
        prefs.putString("CN_MOBILE_NUMBER", booked.getMobileNo());
        prefs.putString("CN_USER_ID", String.valueOf(booked.getUserRegId()));
        ViewVehiclesActivity.setBooking(null);
        ViewVehiclesActivity activity = Robolectric.buildActivity(ViewVehiclesActivity.class).setup().get();
        waitFor(() -> shows(activity, "ALMEVO AX7 AT"));
        click(activity.getWindow().getDecorView(), "ALMEVO AX7 AT");
        settle();
        View details = activity.findViewById(R.id.fcv_view_vehicles_fragment);
        View viewBooking = details.findViewById(R.id.ll_booking_details);
        assertTrue(viewBooking.isShown() && viewBooking.getHeight() > 0);
        click(details, "View booking");
        settle();
        assertEquals("9123456780", ((TextView) details.findViewById(R.id.tv_mobile_phone)).getText().toString());
    }
}
