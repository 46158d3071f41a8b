/*
 * Walks a guest's sign-in across three activities. The login screen's started intent is captured
 * from its shadow and used to build the OTP screen. The OTP screen's own started intent must then
 * target the manual dashboard and carry the typed name as GuestUserName. The OTP entered is read
 * from the stub backend for the same mobile number that was typed, so the two numbers must match.
 */
package com.fenlanix.Live.dom.guest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.dom.DOMGuestUserLoginActivity;
import com.fenlanix.Live.activities.dom.DOMOtpVerificationActivity;
import com.fenlanix.Live.dom.DomOwner;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.goodiebag.pinview.Pinview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubbackend.StubBackend;

/**
 * A guest (no vehicle of the app's) gives a name and mobile number, confirms the OTP sent to it and
 * reaches the manual's dashboard as that guest.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuestLoginTest extends DomOwner {

    @Test
    public void guestVerifiedByOtpOpensManual() throws Exception {
        DOMGuestUserLoginActivity login = Robolectric.buildActivity(DOMGuestUserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_name)).setText("Ravi");
        ((EditText) login.findViewById(R.id.et_mobile_number)).setText("9123400000");
        // The next activity is polled with waitFor rather than read at once, because the login
        // answer can come after the click returns.
        login.findViewById(R.id.btn_go).performClick();

        Intent otpStep = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(DOMOtpVerificationActivity.class.getName(), otpStep.getComponent().getClassName());
        // Robolectric does not launch started activities by itself, so the OTP screen is built by
        // hand from the captured intent.
        DOMOtpVerificationActivity otp = Robolectric.buildActivity(DOMOtpVerificationActivity.class, otpStep).setup().get();
        ((Pinview) otp.findViewById(R.id.pv_otp)).setValue(StubBackend.lastOtp("9123400000"));
        otp.findViewById(R.id.btn_verify).performClick();

        Intent manual = waitFor(() -> shadowOf(otp).getNextStartedActivity());
        assertEquals(DomDashboardActivity.class.getName(), manual.getComponent().getClassName());
        assertEquals("Ravi", manual.getStringExtra("GuestUserName"));
    }
}
