/*
 * Robolectric tests of the profile screen for the user that SignedIn signs in, driving
 * MyProfileActivity and HomeActivity through their visible text and then checking the result on
 * the backend. The edit tests go through the same order each time: wait for the loaded e-mail,
 * press edit, change the fields, save, and settle. A mobile change then goes on through the OTP
 * dialog and the update notice, and the app signs out. The helper profile() signs in again with a
 * given number and asks the backend for the stored profile, so the final checks show what the
 * server kept rather than what the screen shows.
 */
package com.fenlanix.Live.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.companion.screens.myprofile.view.MyProfileActivity;
import com.fenlanix.Live.fcm.MyInstanceIDListenerService;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUserProfileRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.userProfile.MFUUserProfileResponse;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubbackend.StubBackend;

/** Profile, opened from the menu, and the signed-in user's mobile number and e-mail changed. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends SignedIn {

    /**
     * The name and e-mail are awaited together, and the address is awaited on its own, so each
     * check passes once its text appears.
     */
    @Test
    public void showsTheUsersDetails() throws Exception {
        // Robolectric's setup() takes the activity through create, start, resume and visible
        // before the test reads its views.
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // Written as a waited condition rather than a direct assertion, so text that arrives after
        // setup() returns still counts.
        waitFor(() -> shows(activity, "Asha Rao") && shows(activity, "asha.rao@example.com"));
        waitFor(() -> shows(activity, "12 Lake Road, Pune"));
    }

    @Test
    public void editChangesTheEmailAndTheMobileConfirmedByOtp() throws Exception {
        // A mobile change needs an OTP for the new number, and after it the app signs the user
        // out; the e-mail change is expected to survive the new sign-in.
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // Editing starts only after the loaded e-mail is shown, so the edit fields are not
        // overwritten later by the load.
        waitFor(() -> shows(activity, "asha.rao@example.com"));
        View root = activity.getWindow().getDecorView();
        // Buttons are found by their visible label, so a change of string resource text moves with
        // the test.
        click(root, activity.getString(R.string.companion_edit_details));
        ((EditText) activity.findViewById(R.id.edt_user_mobile_no)).setText("9811111111");
        ((EditText) activity.findViewById(R.id.edt_user_email_id)).setText("asha@example.org");
        click(root, activity.getString(R.string.save_changes));
        // Settling after save lets the OTP dialog fragment attach before it is looked up by tag
        // below.
        settle();

        // An OTP sent to the new number confirms it.
        View otp = activity.getSupportFragmentManager().findFragmentByTag("ValidateUserDialog").getView();
        // Clicks are searched inside the dialog's own view, so labels that also appear on the
        // screen behind it are not hit.
        click(otp, "Send OTP");
        settle();
        // The OTP is read from what the backend sent to the new number, so the test needs no fixed
        // code.
        typeOtp(otp, StubBackend.lastOtp("9811111111"));
        click(otp, "Verify");
        // startsWith allows the notice to carry more text after the success message.
        waitFor(() -> updateNotice().startsWith(activity.getString(R.string.successfully_updated_mobile_number)));
        // The app signed her out.
        waitFor(() -> !prefs.getBoolean("CN_LOGGED_IN", false));

        // She signs in again with the new number; her vehicles and the new e-mail went with her.
        signIn("9811111111");
        // profile() signs in with the new number to get a token, so this reads the e-mail stored
        // on the server under that number.
        assertEquals("asha@example.org", profile("9811111111").getEmail());
    }

    /**
     * Only the e-mail changes here, so no OTP step or sign-out comes between saving and pressing
     * delete.
     */
    @Test
    public void deleteAccountStillOpensItsWarningAfterAnEmailChange() throws Exception {
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        waitFor(() -> shows(activity, "asha.rao@example.com"));
        View root = activity.getWindow().getDecorView();
        click(root, activity.getString(R.string.companion_edit_details));
        ((EditText) activity.findViewById(R.id.edt_user_email_id)).setText("asha@example.org");
        click(root, activity.getString(R.string.save_changes));
        settle();
        click(root, activity.getString(R.string.delete_account));
        // getLatestDialog returns the dialog most recently shown, or null when none was, hence the
        // null check in the assertion.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning != null && warning.isShowing());
        // The title, not just the dialog's presence, is compared, so another dialog shown last
        // would fail the test.
        assertEquals(activity.getString(R.string.companion_delete_account_warning),
                ((TextView) warning.findViewById(R.id.tv_dialog_title)).getText().toString());
    }

    /**
     * Sets the e-mail to a new value and then back to the loaded one; the second save must reach
     * the server even though it matches the earlier value.
     */
    @Test
    public void anEmailChangedBackToTheEarlierOneIsSaved() throws Exception {
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        waitFor(() -> shows(activity, "asha.rao@example.com"));
        View root = activity.getWindow().getDecorView();
        // Each pass is a full edit, set, save and settle, so the second save starts only after the
        // first has finished.
        for (String email : new String[]{"asha@example.org", "asha.rao@example.com"}) {
            click(root, activity.getString(R.string.companion_edit_details));
            ((EditText) activity.findViewById(R.id.edt_user_email_id)).setText(email);
            click(root, activity.getString(R.string.save_changes));
            settle();
        }
        // The number is never changed in this test, so the profile is still read under SignedIn's
        // MOBILE.
        assertEquals("asha.rao@example.com", profile(MOBILE).getEmail());
    }

    @Test
    public void numberChangedOnRecordIsVerifiedFromHome() throws Exception {
        // Starts from the home screen, with no profile screen open, since the change arrives as a
        // push.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        // The server's silent push: the number on the vehicle's record changed.
        String push = "{\"type\":\"MOBILE_NUMBER_CHANGE\",\"data\":{\"title\":\"Your number on record changed\","
                + "\"mobileNumber\":\"9822222222\",\"emailId\":\"asha.rao@example.com\",\"chassisNumber\":\"" + CHASSIS + "\"}}";
        // The JSON goes in the data entry "silent_notification"; its type MOBILE_NUMBER_CHANGE,
        // new number and SignedIn's CHASSIS are what the service acts on.
        Robolectric.setupService(MyInstanceIDListenerService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("silent_notification", push).build());
        settle();
        // The push shows a dialog; its update-number button is found by its bold label text inside
        // that dialog's window.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.update_mobile_number_bold));
        settle();
        View root = home.getWindow().getDecorView();
        // Submit, Send OTP and Verify are searched on the home window, where the steps after the
        // dialog appear.
        click(root, "Submit");
        settle();
        click(root, "Send OTP");
        settle();
        // As in the edit test, the OTP comes from the backend's record for the number in the push.
        typeOtp(root, StubBackend.lastOtp("9822222222"));
        click(root, "Verify");
        waitFor(() -> updateNotice().startsWith(home.getString(R.string.successfully_updated_mobile_number)));
        // As after a profile edit, a confirmed number change ends the session.
        waitFor(() -> !prefs.getBoolean("CN_LOGGED_IN", false));
        // Signing in with the pushed number returns the same user's name, so the account followed
        // the number.
        assertEquals("Asha Rao", signIn("9822222222").getName());
    }

    /**
     * Reads the description of the newest dialog; it throws NullPointerException if no dialog has
     * been shown, so callers wrap it in waitFor after the verify click.
     */
    private static String updateNotice() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_dialog_description)).getText().toString();
    }

    /**
     * Signs in with the given number for a token, sends the profile request with that number, two
     * empty strings and true, and casts the returned data; the assertion fails the test when the
     * reply carries no data.
     */
    private static MFUUserProfileResponse profile(String mobile) throws Exception {
        MFUUserProfileResponse response = (MFUUserProfileResponse) call(new MFUUserProfileRequestBuilder(mobile, "", "", true)
                .setAuthToken(signIn(mobile).getAuthToken()).build()).getData();
        assertTrue(response != null);
        return response;
    }
}
