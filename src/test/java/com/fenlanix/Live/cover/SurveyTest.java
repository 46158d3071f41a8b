/*
 * Opens survey "1" as the dashboard does and waits for its four questions. Each answer type is
 * filled in: two radio choices, a smiley and free text. Submitting with the text still empty must
 * start nothing. Once it is filled, submitting finishes the screen and opens the thank-you screen.
 * The survey list is then fetched through the API to confirm that the survey is now marked
 * completed.
 */
package com.fenlanix.Live.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.SurveyDetailActivity;
import com.fenlanix.Live.activities.SurveyThankYouActivity;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSurveyListRequestBuilder;
import com.fenlanix.apisdk.response.mahindraforyou.surveyList.MFUSurveyListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Taking a survey from the dashboard: its questions load, every answer is required, and the answers are saved. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest extends SignedIn {

    @Test
    public void answeredSurveyIsSubmittedAndThanked() throws Exception {
        SurveyDetailActivity activity = Robolectric.buildActivity(SurveyDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SurveyDetailActivity.class).putExtra("DASHBOARD_SURVEY_ID", "1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_question_list);
        // The question rows arrive after the screen is set up, so the wait polls until all four
        // are present.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Only the survey's own questions show: the layout's sample question views stay hidden.
        assertFalse(activity.findViewById(R.id.layout_mcq).isShown());

        ((RadioButton) row(list, 0).findViewById(R.id.rb_9)).setChecked(true);
        ((RadioButton) row(list, 1).findViewById(R.id.rb_a)).setChecked(true);
        // The smiley shows with a height, so a person can tap it.
        View smiley = row(list, 2).findViewById(R.id.gib_four);
        assertTrue(smiley.getHeight() > 0);
        smiley.performClick();

        // Three of four answered: nothing is sent.
        activity.findViewById(R.id.tv_next).performClick();
        // No started activity means the thank-you screen was not launched, so the survey was not
        // sent.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        ((EditText) row(list, 3).findViewById(R.id.edt_answer)).setText("Quick and clean");
        activity.findViewById(R.id.tv_next).performClick();
        // The screen finishes only after a successful submit, and the thank-you screen is started
        // alongside it.
        waitFor(activity::isFinishing);
        assertEquals(SurveyThankYouActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The answers are read back under the signed-in owner's mobile number and chassis, the
        // same owner the survey was opened for.
        MFUSurveyListResponse surveys = (MFUSurveyListResponse) call(
                new MFUSurveyListRequestBuilder(MOBILE, CHASSIS).build()).getData();
        assertTrue(surveys.getSurveyList().get(0).isCompleted());
    }
}
