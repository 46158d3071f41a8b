/*
 * Checks that TokenRefresher refreshes a token before sending a request when the token is close to
 * expiry. Here the stub backend expires the token in 300 seconds and the stored expiry is set to
 * now plus 300. Both tests put the listener's success response, or its error type, into a list and
 * wait for the first entry. The first test then checks the result, the new token and the new
 * expiry; the second checks that the progress dialog is closed by then.
 */
package com.fenlanix.Live.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenlanix.Live.SignedIn;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetUnreadNotificationCountRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.notificationCount.MFUGetUnreadNotificationCountResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubbackend.StubBackend;

/** A token with ten minutes or less left is refreshed first; then the call is made with the new one. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefresherTest extends SignedIn {

    @Test
    public void refreshesAnExpiringTokenThenMakesTheCall() throws Exception {
        String token = token();
        // The expiry is kept in seconds since the epoch, so now plus 300 is five minutes ahead,
        // inside the ten-minute window.
        long fiveMinutes = System.currentTimeMillis() / 1000 + 300;
        StubBackend.expireTokenIn(token, 300);
        prefs.putLong("CN_TOKEN_EXPIRY_TIME", fiveMinutes);

        // Success adds the response object and failure adds the error type. If the first entry is
        // an error, the cast below fails instead of passing.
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
        // 144 is the request code handed back to the listener. The last argument is false here and
        // true in the next test, whose check is on the progress dialog.
        refresher.sendAuthenticatedRequest(activity, 144,
                new MFUGetUnreadNotificationCountRequestBuilder().setAuthToken(token).build(), false);
        waitFor(() -> !results.isEmpty());

        assertEquals(1, ((MFUGetUnreadNotificationCountResponse) results.get(0)).getUnreadNotificationCount());
        // token() now answers a different value, so the refresh replaced the stored token.
        assertNotEquals(token, token());
        // The new expiry must lie more than ten minutes past the old one, that is, beyond now plus
        // 900 seconds.
        assertTrue(prefs.getLong("CN_TOKEN_EXPIRY_TIME", 0L) > fiveMinutes + 600);
    }

    @Test
    public void theProgressShownWhileAnExpiringTokenIsRefreshedCloses() throws Exception {
        StubBackend.expireTokenIn(token(), 300);
        prefs.putLong("CN_TOKEN_EXPIRY_TIME", System.currentTimeMillis() / 1000 + 300);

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
                new MFUGetUnreadNotificationCountRequestBuilder().setAuthToken(token()).build(), true);
        waitFor(() -> !results.isEmpty());

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
