/*
 * Drives onboarding's sign-up paths end to end under Robolectric with a paused main looper. Each
 * test builds OnboardingActivity through signUp, enters a mobile, chassis or registration number,
 * and passes verifyOtp, which types the OTP the backend last issued to a mobile. Screens the app
 * starts are taken off the started-intent queue by waitForStart and built by hand, so each hop is
 * explicit and checked by class name.
 */
package com.fenlanix.Live;

import static com.fenlanix.Live.SignedIn.settle;
import static com.fenlanix.Live.SignedIn.shows;
import static com.fenlanix.Live.SignedIn.waitFor;
import static com.fenlanix.Live.SignedIn.waitForStart;
import static com.fenlanix.Live.StartPathTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.companion.screens.onboardingscreen.onboardingforbookedVehicle.view.OnboardingForGaldaLinActivity;
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity;
import com.fenlanix.Live.companion.screens.webpage.GenericWebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubbackend.StubBackend;

/**
 * Sign-up from onboarding against the stand-in server: with a booking, with an owned vehicle's
 * chassis or registration number, and with a vehicle on record under two numbers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignUpTest {

    @Before
    public void startServer() throws Exception {
        // The class does not extend SignedIn, so its per-test sign-in and home setup do not run
        // here.
        StartPathTest.signedOut();
    }

    @After
    public void stopServer() throws InterruptedException {
        // The booked sign-up leaves onboarding in its verify mode (a static of the screen).
        OnboardingActivity.companion.setVerifyMode(false);
        // Waits for open requests and their replies to drain through the main looper before
        // stopping, so none reaches the next test.
        SignedIn.stopBackend();
    }

    @Test
    public void bookedSignUpRefusesAWrongNumberListsTheBookingAndGoesHomeUnderTheOwnersName() throws Exception {
        FragmentActivity onboarding = signUp("I have booked a vehicle");
        // Done first: tapLink takes the started web-page intent off the queue, so the later
        // waitForStart sees the screen the sign-up starts.
        assertEquals("https://www.service-portal.example/privacy_policy.aspx", tapLink(onboarding, "Privacy Policy"));
        TextView number = onboarding.findViewById(R.id.edt_mobile_number);
        // Not a mobile number (it starts with 5): the app says so and sends nothing.
        number.setText("5345678901");
        click(onboarding, "Submit");
        // shows matches by substring, so the message may sit inside a longer text.
        assertEquals(View.VISIBLE, onboarding.findViewById(R.id.tv_mobile_no_error).getVisibility());
        assertTrue(shows(onboarding, "Please enter valid mobile no"));
        assertFalse(shows(onboarding, "Send OTP"));

        number.setText("9345678901");
        click(onboarding, "Submit");
        verifyOtp(onboarding, "9345678901");
        // waitForStart settles up to 40 times, each moving the app's clock 5 s, and fails if
        // nothing was started.
        Intent next = waitForStart(onboarding);
        assertEquals(OnboardingForGaldaLinActivity.class.getName(), next.getComponent().getClassName());

        Activity pages = Robolectric.buildActivity(OnboardingForGaldaLinActivity.class, next).setup().get();
        pages.findViewById(R.id.btn_skip).performClick();
        // Skipping the pages returns to OnboardingActivity, still in verify mode, which lists the
        // booked vehicles; stopServer resets that mode.
        FragmentActivity vehicles = Robolectric.buildActivity(OnboardingActivity.class, waitForStart(pages)).setup().get();
        waitFor(() -> shows(vehicles, "RENVO N8 MT"));
        click(vehicles, "Proceed");
        assertEquals(HomeActivity.class.getName(), waitForStart(vehicles).getComponent().getClassName());
        // Home greets the owner by the name on her booking.
        assertEquals("Meera Joshi", MApplication.getPreferences().getString("CN_USER_NAME", "").trim());
    }

    @Test
    public void ownedSignUpByChassisListsTheVehicleAndGoesHome() throws Exception {
        FragmentActivity onboarding = signUp("I own a vehicle");
        assertEquals("https://www.companion.example/termsofuse.aspx", tapLink(onboarding, "Terms & Conditions"));
        // The field takes the chassis number's last 8 characters.
        ((TextView) onboarding.findViewById(R.id.edt_chassis_no)).setText("00000003");
        click(onboarding, "Submit");
        // No mobile was typed: the OTP is read for the number the backend holds for this vehicle,
        // so the app must have sent it there.
        verifyOtp(onboarding, "9000000000");
        waitFor(() -> shows(onboarding, "ALMEVO") && shows(onboarding, "AX5 | MH14EF9012"));
        click(onboarding, "Proceed");
        assertEquals(HomeActivity.class.getName(), waitForStart(onboarding).getComponent().getClassName());
    }

    @Test
    public void ownedSignUpByRegistrationListsTheVehicleAndGoesHome() throws Exception {
        FragmentActivity onboarding = signUp("I own a vehicle");
        onboarding.findViewById(R.id.rb_companion_registration_no).performClick();
        ((TextView) onboarding.findViewById(R.id.edt_registration_no)).setText("MH14EF9012");
        click(onboarding, "Submit");
        verifyOtp(onboarding, "9000000000");
        waitFor(() -> shows(onboarding, "AX5 | MH14EF9012"));
        click(onboarding, "Proceed");
        assertEquals(HomeActivity.class.getName(), waitForStart(onboarding).getComponent().getClassName());
    }

    @Test
    public void vehicleOnTwoNumbersSignsUpTheChosenOneAndGoesHomeUnderTheOwnersName() throws Exception {
        FragmentActivity onboarding = signUp("I own a vehicle");
        onboarding.findViewById(R.id.rb_companion_registration_no).performClick();
        assertFalse(((RadioButton) onboarding.findViewById(R.id.rb_companion_chassis_no)).isChecked());
        ((TextView) onboarding.findViewById(R.id.edt_registration_no)).setText("MH12GH3456");
        click(onboarding, "Submit");
        // Submit opens a dialog offering the two mobiles on record; the latest dialog shown is
        // taken to be it.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Both numbers and Continue are laid out whole, so the owner can read and tap them.
        for (int id : new int[] {R.id.rb_mobile_num1, R.id.rb_mobile_num2, R.id.tv_action_button_name}) {
            TextView choice = dialog.findViewById(id);
            // A view passes when it is at least one line tall and its width less both total
            // paddings fits the measured text: 300 px wide with 20 px padding each side leaves
            // 260, enough for text measuring 250.
            assertTrue(choice.getText() + " is cut", choice.getHeight() >= choice.getLineHeight()
                    && choice.getWidth() - choice.getTotalPaddingLeft() - choice.getTotalPaddingRight()
                            >= choice.getPaint().measureText(choice.getText().toString()));
        }
        dialog.findViewById(R.id.rb_mobile_num2).performClick();
        // The dialog is its own window, so its root is searched, not the activity's.
        SignedIn.click(dialog, "Continue");
        settle();
        verifyOtp(onboarding, "9000000044");
        waitFor(() -> shows(onboarding, "N4 | MH12GH3456"));
        // The second number, the one chosen, is what the app keeps as the user's mobile.
        assertEquals("9000000044", MApplication.getPreferences().getString("CN_MOBILE_NUMBER", ""));
        click(onboarding, "Proceed");
        assertEquals(HomeActivity.class.getName(), waitForStart(onboarding).getComponent().getClassName());
        // Home greets the owner by the name on the vehicle's record.
        assertEquals("Meera Iyer", MApplication.getPreferences().getString("CN_USER_NAME", "").trim());
    }

    /** Onboarding's sign-up, then the kind of sign-up. */
    private static FragmentActivity signUp(String kind) throws Exception {
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Lets onboarding's startup work and timers run so Sign Up is shown before it is searched.
        settle();
        click(onboarding, "Sign Up");
        click(onboarding, kind);
        return onboarding;
    }

    /**
     * Taps the link that reads LABEL in the terms line, as a finger would, and returns the address of the page
     * it opens. The links are white: what stands behind them must be dark.
     */
    private static String tapLink(FragmentActivity activity, String label) throws Exception {
        TextView terms = activity.findViewById(R.id.tv_terms_conditions);
        View behind = terms;
        while (!(behind.getBackground() instanceof ColorDrawable)) behind = (View) behind.getParent();
        // The first ancestor with a plain colour background must have a luminance below 0.2, so
        // the white links stay readable.
        assertTrue("the white links stand on a light background",
                Color.luminance(((ColorDrawable) behind.getBackground()).getColor()) < 0.2f);
        Layout layout = terms.getLayout();
        // One character into the label, so the offset lies inside the link rather than on its
        // boundary with the text before it: a label starting at index 30 gives offset 31.
        int at = terms.getText().toString().indexOf(label) + 1;
        // Layout positions are relative to the text area, so the total paddings turn them into
        // view coordinates.
        float x = terms.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
        // One pixel above the baseline keeps the point within the label's line.
        float y = terms.getTotalPaddingTop() + layout.getLineBaseline(layout.getLineForOffset(at)) - 1;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down then an up at one point with no time between makes a tap, not a drag or long
            // press.
            terms.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        Intent page = waitForStart(activity);
        assertEquals(GenericWebPageActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("URL");
    }

    private static void verifyOtp(Activity activity, String mobile) throws Exception {
        // Send OTP comes first so the backend has issued the code that lastOtp reads for this
        // mobile.
        click(activity, "Send OTP");
        // typeOtp puts one character in each of four boxes, so the code must have at least four.
        SignedIn.typeOtp(activity.getWindow().getDecorView(), StubBackend.lastOtp(mobile));
        click(activity, "Verify");
    }
}
