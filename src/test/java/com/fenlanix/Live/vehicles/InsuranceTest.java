package com.fenlanix.Live.vehicles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.companion.screens.insurance.InsuranceActivity;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetProfileRequestBuilder;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Insurance, opened from the menu with the cached profile: the selected vehicle's policy. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest extends SignedIn {

    @Test
    public void showsThePolicyOfTheSelectedVehicle() throws Exception {
        Object profile = call(new MFUGetProfileRequestBuilder(MOBILE, true, CHASSIS, "")
                .setAuthToken(token()).build()).getData();
        prefs.putString("WYH_USER_PROFILE_JSON", new Gson().toJson(profile));

        InsuranceActivity activity = Robolectric.buildActivity(InsuranceActivity.class,
                new Intent().putExtra("Insurance", true)).setup().get();

        assertEquals("POL20230001", ((TextView) activity.findViewById(R.id.tvPolicyNumber)).getText().toString());
        assertEquals("Example General", ((TextView) activity.findViewById(R.id.tvInsuranceCompany)).getText().toString());
        waitFor(() -> shows(activity, "ALMEVO | MH12AB1234"));
    }
}
