/*
 * Fills in the feedback form, choosing service and very happy. It first submits with no
 * description and expects no new dialog. After the description is added, it submits again and
 * waits for a new AlertDialog whose message confirms the send. Comparing dialog identity against
 * before is what tells "nothing happened" apart from "a dialog appeared".
 */
package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.NewFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sending feedback: the form asks for what is missing, then the backend takes the mail and the screen confirms it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends SignedIn {

    @Test
    public void feedbackIsSentOnceTheFormIsComplete() throws Exception {
        NewFeedbackActivity activity = Robolectric.buildActivity(NewFeedbackActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb_service)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rb_veryhappy)).setChecked(true);

        // Very happy with no words: the form asks what was liked and sends nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        // The form is incomplete here, so the latest dialog must still be the same object after
        // the click and the idle.
        activity.findViewById(R.id.tv_submit_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.fb_desc)).setText("Friendly staff");
        activity.findViewById(R.id.tv_submit_feedback).performClick();
        // A newer, showing AlertDialog is required. This keeps a dialog that was already up from
        // passing the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation text is read from the platform's android.R.id.message view inside the
        // dialog.
        assertEquals("Feedback sent successfully", ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
    }
}
