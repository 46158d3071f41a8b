package com.fenlanix.Live.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.util2.PreferenceHelper;

import com.fenlanix.Live.MApplication;
import com.fenlanix.apisdk.ApiRequestManagerTest;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetUnreadNotificationCountRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.notificationCount.MFUGetUnreadNotificationCountResponse;
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubbackend.StubBackend;

/** A token with ten minutes or less left is refreshed first; then the call is made with the new one. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefresherTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        ApiRequestManagerTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        ApiRequestManagerTest.stopBackend();
    }

    @Test
    public void refreshesAnExpiringTokenThenMakesTheCall() throws Exception {
        MFUUserSignInSignUpResponse session = ApiRequestManagerTest.signIn();
        long fiveMinutes = System.currentTimeMillis() / 1000 + 300;
        StubBackend.expireTokenIn(session.getAuthToken(), 300);
        PreferenceHelper prefs = MApplication.getPrefHelperInstance();
        prefs.putString("CN_AUTH_TOKEN", session.getAuthToken());
        prefs.putString("CN_REFRESH_TOKEN", session.getRefreshToken());
        prefs.putLong("CN_TOKEN_EXPIRY_TIME", fiveMinutes);

        List<Object> results = new ArrayList<>();
        TokenRefresher refresher = new TokenRefresher(new TokenRefresher.ResponseListener() {
            @Override
            public void onSuccess(Object response, int requestCode) {
                results.add(response);
            }

            @Override
            public void onError(String errorMessage, Integer errorType, int requestCode) {
                results.add(errorType);
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        refresher.sendAuthenticatedRequest(activity, 144,
                new MFUGetUnreadNotificationCountRequestBuilder().setAuthToken(session.getAuthToken()).build(), false);
        for (int i = 0; i < 1000 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(1, ((MFUGetUnreadNotificationCountResponse) results.get(0)).getUnreadNotificationCount());
        assertNotEquals(session.getAuthToken(), prefs.getString("CN_AUTH_TOKEN", ""));
        assertTrue(prefs.getLong("CN_TOKEN_EXPIRY_TIME", 0L) > fiveMinutes + 600);
    }
}
