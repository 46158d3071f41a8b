package com.fenlanix.Live.vehicles;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.apisdk.ApiRequestManagerTest;
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import app.util2.PreferenceHelper;

/** The stand-in backend, freshly seeded, with the owner 9876543210 signed in and MA1TEST0000000001 selected. */
abstract class VehiclesSignedIn {
    static final String MOBILE = "9876543210";
    static final String CHASSIS = "MA1TEST0000000001";

    PreferenceHelper prefs;

    @Before
    public void signIn() throws Exception {
        ApiRequestManagerTest.startBackend();
        MFUUserSignInSignUpResponse session = ApiRequestManagerTest.signIn();
        prefs = MApplication.getPrefHelperInstance();
        prefs.putString("CN_AUTH_TOKEN", session.getAuthToken());
        prefs.putString("CN_REFRESH_TOKEN", session.getRefreshToken());
        prefs.putLong("CN_TOKEN_EXPIRY_TIME", session.getExpiryTime());
        prefs.putString("CN_MOBILE_NUMBER", MOBILE);
        prefs.putString("CN_USER_ID", "1001");
        prefs.putString("CN_USER_NAME", "Asha Rao");
        prefs.putString("CN_CHASSIS_NUMBER", CHASSIS);
        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", CHASSIS);
    }

    @After
    public void stopBackend() {
        ApiRequestManagerTest.stopBackend();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Whether a shown text view of the window holds the text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
