package com.fenlanix.Live.help;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlanix.Live.MApplication;
import com.fenlanix.apisdk.ApiRequestManagerTest;
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import app.util2.PreferenceHelper;

/** The stand-in backend with the owner 9876543210 signed in, near Pune station. */
public abstract class SignedIn {

    @After
    public void stopBackend() {
        ApiRequestManagerTest.stopBackend();
    }

    /** A freshly seeded backend for each test. */
    @Before
    public void signIn() throws Exception {
        ApiRequestManagerTest.startBackend();
        MFUUserSignInSignUpResponse session = ApiRequestManagerTest.signIn();
        PreferenceHelper prefs = MApplication.getPrefHelperInstance();
        prefs.putString("CN_AUTH_TOKEN", session.getAuthToken());
        prefs.putString("CN_REFRESH_TOKEN", session.getRefreshToken());
        prefs.putLong("CN_TOKEN_EXPIRY_TIME", session.getExpiryTime());
        prefs.putString("CN_MOBILE_NUMBER", "9876543210");
        prefs.putString("WYH_USER_MOBILE_NO", "9876543210");
        prefs.putString("USER_LATITUDE", "18.5286");
        prefs.putString("USER_LONGITUDE", "73.8740");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
