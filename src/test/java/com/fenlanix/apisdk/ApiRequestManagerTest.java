/*
 * Robolectric tests that send requests through SignedIn.call against the backend that SignedIn
 * starts once for the class, and check the Resource that comes back. One request uses an unknown
 * number and the other an invalid token; each must give an error with the backend's status code,
 * and the first also its message.
 */
package com.fenlanix.apisdk;

import static com.fenlanix.Live.SignedIn.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenlanix.Live.SignedIn;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUMobileNumberCheckRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVehicleListRequestBuilder;
import com.fenlanix.apisdk.utils.Enums;
import com.fenlanix.apisdk.utils.Resource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Error replies of the backend reach the request layer's error branch with their code and message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestManagerTest {
    /**
     * The signed-in test user's number, used where a known number is needed.
     */
    private static final String MOBILE = SignedIn.MOBILE;

    /**
     * Started once per class, since both requests in the test share the backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        SignedIn.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        SignedIn.stopBackend();
    }

    @Test
    public void errorReplyReachesTheErrorBranch() throws Exception {
        // A sign-in number check for an unregistered number; the reply must be Resource.Error
        // carrying status 460 and the backend's message text.
        Resource<?> unknown = call(new MFUMobileNumberCheckRequestBuilder("9000000009")
                .setOrderStatus(Enums.OrderStatus.BOOKED).setAuth(Enums.Auth.SIGNIN).setFcmToken("").build());
        assertTrue(unknown instanceof Resource.Error);
        assertEquals(Integer.valueOf(460), unknown.getStatusCode());
        assertEquals("Mobile number not found", unknown.getMessage());

        // A known number with the token "expired" must come back with HTTP 401, the unauthorized
        // status.
        Resource<?> noSession = call(new MFUVehicleListRequestBuilder(MOBILE, true, "").setAuthToken("expired").build());
        assertEquals(Integer.valueOf(401), noSession.getStatusCode());
    }
}
