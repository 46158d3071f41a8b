package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.NewShieldDetailsActivity;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;
import com.fenlanix.apisdk.ApiRequestManagerTest;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSendOTPRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUserSignInRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVerifyOTPRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse;
import com.fenlanix.apisdk.response.mahindraforyou.verifyOtp.MFUVerifyOTPResponse;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util2.PreferenceHelper;
import stubbackend.StubBackend;

/**
 * Choosing an extended warranty: the plans the backend offers for the entered odometer reading are
 * listed, and the chosen one is priced with tax.
 */
@RunWith(RobolectricTestRunner.class)
public class ShieldPlanTest {
    private static final String MOBILE = "9876543210";

    @BeforeClass
    public static void startBackend() throws Exception {
        ApiRequestManagerTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        ApiRequestManagerTest.stopBackend();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void plansForTheReadingArePricedWithTax() throws Exception {
        ApiRequestManagerTest.call(new MFUSendOTPRequestBuilder(MOBILE, false).build());
        MFUVerifyOTPResponse verified = (MFUVerifyOTPResponse) ApiRequestManagerTest.call(
                new MFUVerifyOTPRequestBuilder(MOBILE, StubBackend.lastOtp(MOBILE)).build()).getData();
        MFUUserSignInSignUpResponse session = (MFUUserSignInSignUpResponse) ApiRequestManagerTest.call(
                new MFUUserSignInRequestBuilder(MOBILE, verified.getAuthToken()).build()).getData();
        PreferenceHelper prefs = MApplication.getPrefHelperInstance();
        prefs.putString("CN_AUTH_TOKEN", session.getAuthToken());
        CommonDataForRSA data = new CommonDataForRSA();
        data.setName("Asha Rao");
        data.setMobileNumber(MOBILE);
        data.setEmailId("asha.rao@example.com");
        data.setChassisNumber("MA1TEST0000000001");
        data.setModelGroupDesc("ALMEVO");
        data.setRegistrationNumber("MH12AB1234");
        data.setVehiclePurchaseDate("03/10/2023");
        NewShieldDetailsActivity shield = Robolectric.buildActivity(NewShieldDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewShieldDetailsActivity.class).putExtra("COMMON_DATA_FOR_SHIELD", data)).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // At 85,000 km only the plan that runs to 100,000 km is offered.
        ((EditText) shield.findViewById(R.id.extnd_odometer)).setText("85000");
        shield.findViewById(R.id.extnd_or_go).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
        ListView plans = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(1, plans.getAdapter().getCount());
        shadowOf(plans).performItemClick(0);
        assertEquals("17700.0", ((TextView) shield.findViewById(R.id.shield_amt)).getText().toString());
    }
}
