package com.fenlanix.apisdk;

import static com.fenlanix.Live.SignedIn.call;
import static com.fenlanix.Live.SignedIn.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenlanix.Live.SignedIn;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUMobileNumberCheckRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVehicleListRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.MFUVehicleListOwnedResponse;
import com.fenlanix.apisdk.utils.Enums;
import com.fenlanix.apisdk.utils.Resource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Requests made through ApiRequestManager reach the stand-in backend and come back parsed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestManagerTest {
    private static final String MOBILE = SignedIn.MOBILE;

    @BeforeClass
    public static void startBackend() throws Exception {
        SignedIn.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedIn.stopBackend();
    }

    @Test
    public void repliesAreParsedIntoTheirFields() throws Exception {
        MFUUserSignInSignUpResponse session = signIn(MOBILE);
        assertEquals("Asha Rao", session.getName());
        assertTrue(session.getExpiryTime() > System.currentTimeMillis() / 1000);
        Resource<?> result = call(new MFUVehicleListRequestBuilder(MOBILE, true, "").setAuthToken(session.getAuthToken()).build());
        MFUVehicleListOwnedResponse owned = (MFUVehicleListOwnedResponse) result.getData();
        assertEquals(2, owned.getVehicleOwnedData().getOwnedVehicleModel().size());
        assertEquals("MA1TEST0000000001", owned.getVehicleOwnedData().getOwnedPrimaryVehicleChassisNum());
    }

    @Test
    public void errorReplyReachesTheErrorBranch() throws Exception {
        Resource<?> unknown = call(new MFUMobileNumberCheckRequestBuilder("9000000009")
                .setOrderStatus(Enums.OrderStatus.BOOKED).setAuth(Enums.Auth.SIGNIN).setFcmToken("").build());
        assertTrue(unknown instanceof Resource.Error);
        assertEquals(Integer.valueOf(460), unknown.getStatusCode());
        assertEquals("Mobile number not found", unknown.getMessage());

        Resource<?> noSession = call(new MFUVehicleListRequestBuilder(MOBILE, true, "").setAuthToken("expired").build());
        assertEquals(Integer.valueOf(401), noSession.getStatusCode());
    }
}
