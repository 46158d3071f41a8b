package com.fenlanix.apisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.fenlanix.apisdk.builder.mahindraforyou.MFUMobileNumberCheckRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSendOTPRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUserSignInRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVehicleListRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVerifyOTPRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.MFUVehicleListOwnedResponse;
import com.fenlanix.apisdk.response.mahindraforyou.verifyOtp.MFUVerifyOTPResponse;
import com.fenlanix.apisdk.utils.Enums;
import com.fenlanix.apisdk.utils.Request;
import com.fenlanix.apisdk.utils.Resource;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubbackend.StubBackend;

/** Requests made through ApiRequestManager reach the stand-in backend and come back parsed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestManagerTest {
    static final String MOBILE = "9876543210";

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("backend.url", "http://127.0.0.1:" + StubBackend.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        StubBackend.stop();
        System.clearProperty("backend.url");
    }

    /** Sends the request and waits for its result on the main looper. */
    public static Resource<?> call(Request request) throws InterruptedException {
        ApiSdk.Companion.initialize("com.fenlanix.Live", "test-secret", ApiSdk.Source.WYH_CA, "1.0", "1.40",
                ApiSdk.Platform.ANDROID, ApiSdk.Type.PV, ApiSdk.Env.PROD);
        ApiSdk.Companion.setPinningKeys(Collections.emptyMap());
        AtomicReference<Resource<?>> result = new AtomicReference<>();
        new ApiRequestManager().makeRequest(request, r -> {
            result.set((Resource<?>) r);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no reply", result.get());
        return result.get();
    }

    /** Signs in by OTP and returns the session. */
    public static MFUUserSignInSignUpResponse signIn() throws InterruptedException {
        assertTrue(call(new MFUSendOTPRequestBuilder(MOBILE, false).build()) instanceof Resource.Success);
        Resource<?> verified = call(new MFUVerifyOTPRequestBuilder(MOBILE, StubBackend.lastOtp(MOBILE)).build());
        String oneTimeToken = ((MFUVerifyOTPResponse) verified.getData()).getAuthToken();
        Resource<?> signedIn = call(new MFUUserSignInRequestBuilder(MOBILE, oneTimeToken).build());
        MFUUserSignInSignUpResponse session = (MFUUserSignInSignUpResponse) signedIn.getData();
        assertEquals("Asha Rao", session.getName());
        assertTrue(session.getExpiryTime() > System.currentTimeMillis() / 1000);
        return session;
    }

    @Test
    public void dataMemberReplyIsParsedThroughTheDeserializer() throws Exception {
        assertNotNull(signIn());
    }

    @Test
    public void dataReplyIsParsedIntoTheNamedField() throws Exception {
        String token = signIn().getAuthToken();
        Resource<?> result = call(new MFUVehicleListRequestBuilder(MOBILE, true, "").setAuthToken(token).build());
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
