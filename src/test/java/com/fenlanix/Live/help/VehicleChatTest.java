/*
 * Drives the vehicle assistant end to end under Robolectric, using the signed-in base class's
 * helpers (waitFor, click, row, settle) and its CHASSIS value. The first test starts on home,
 * waits for the assistant tile, taps it and checks that the started intent carries the chassis in
 * its JSON request. It then builds the chat screen from that same intent. Both tests wait until
 * the chat screen has saved a token in preferences before typing, so a question is sent only after
 * the token fetch. They then wait for the log to hold the question row and the answer row. The
 * second test recreates the activity to check that the expanded-answer dialog comes back under its
 * fragment tag.
 */
package com.fenlanix.Live.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.VehicleChatActivity;
import com.fenlanix.Live.beans.vehicle_chat.VehicleChatRequest;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Vehicle assistant: home's tile shows for a model the check enables and opens the assistant for the vehicle
 * on show; a token is fetched, then a question gets its answer with follow-up questions.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleChatTest extends SignedIn {

    @Test
    public void homesTileOpensTheAssistantAndAQuestionGetsItsAnswer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tile is looked up inside the also-explore container, so a view with the same id
        // elsewhere in home's layout is not matched.
        View tile = home.findViewById(R.id.ll_owned_also_explore).findViewById(R.id.card_m_assist);
        // ALMEVO, the vehicle on show: the stand-in's check enables it.
        waitFor(() -> tile.getVisibility() == View.VISIBLE);
        // Clicks by visible label on the whole window; Robolectric records the activity this
        // starts without running it, so the test builds the next screen itself.
        click(home.getWindow().getDecorView(), "Vehicle Assistant");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(VehicleChatActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is a JSON string, as the second test builds it with Gson, so contains only
        // checks that the chassis appears somewhere in it.
        assertTrue(intent.getStringExtra("vehicleChatRequest").contains(CHASSIS));

        VehicleChatActivity chat = Robolectric.buildActivity(VehicleChatActivity.class, intent).setup().get();
        // The empty default makes an absent token read as empty, so the wait ends once any
        // non-empty token is stored.
        waitFor(() -> !MApplication.getPreferences().getString("VEHICLE_GPT_TOKEN", "").isEmpty());
        ((EditText) chat.findViewById(R.id.edt_chat_box)).setText("What tyre pressure should I keep?");
        chat.findViewById(R.id.llcSendChat).performClick();
        RecyclerView log = chat.findViewById(R.id.rvChatLog);
        // Two rows means the question at position 0 and the reply at position 1.
        waitFor(() -> log.getAdapter().getItemCount() == 2);
        View reply = row(log, 1);
        TextView answer = reply.findViewById(R.id.tvChatResponse);
        assertEquals("Keep the tyres at 35 psi front and 33 psi rear when cold.", answer.getText().toString());
        RecyclerView followUps = reply.findViewById(R.id.rvSuggestedQuestion);
        // The follow-up questions are a nested list inside the reply row; two are expected for
        // this answer.
        assertEquals(2, followUps.getAdapter().getItemCount());
    }

    @Test
    public void anAnswerOpenedInFullStaysOpenWhenTheScreenTurns() throws Exception {
        // Builds the same JSON request that home sends, with only the chassis set, so this test
        // skips home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleChatActivity.class)
                .putExtra("vehicleChatRequest", new Gson().toJson(new VehicleChatRequest(null, CHASSIS, null)));
        ActivityController<VehicleChatActivity> controller = Robolectric.buildActivity(VehicleChatActivity.class, intent).setup();
        VehicleChatActivity chat = controller.get();
        waitFor(() -> !MApplication.getPreferences().getString("VEHICLE_GPT_TOKEN", "").isEmpty());
        ((EditText) chat.findViewById(R.id.edt_chat_box)).setText("What tyre pressure should I keep?");
        chat.findViewById(R.id.llcSendChat).performClick();
        RecyclerView log = chat.findViewById(R.id.rvChatLog);
        waitFor(() -> log.getAdapter().getItemCount() == 2);
        row(log, 1).findViewById(R.id.ivExpand).performClick();
        // Lets the expand click finish showing its dialog before the activity is torn down;
        // recreating too early would leave nothing to restore.
        settle();
        // recreate destroys the activity and builds a new instance from its saved state, as a
        // screen rotation does.
        controller.recreate();
        settle();
        // controller.get() now returns the new instance, so the dialog is found only if its
        // fragment was saved and restored under this tag.
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("ChatResponseDialog");
        assertEquals("Keep the tyres at 35 psi front and 33 psi rear when cold.",
                ((TextView) dialog.requireDialog().findViewById(R.id.tvChatResponse)).getText().toString());
    }
}
