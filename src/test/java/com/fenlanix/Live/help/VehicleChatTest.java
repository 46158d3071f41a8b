package com.fenlanix.Live.help;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.VehicleChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Vehicle assistant: a token is fetched, then a question gets its answer with follow-up questions. */
@RunWith(RobolectricTestRunner.class)
public class VehicleChatTest extends SignedIn {

    @Test
    public void questionGetsItsAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleChatActivity.class).putExtra("vehicleChatRequest",
                "{\"id\":\"MA1TEST0000000001\",\"overrides\":{\"fuel_type\":\"diesel\",\"model\":\"ALMEVO\",\"transmission_type\":\"manual\"}}");
        VehicleChatActivity chat = Robolectric.buildActivity(VehicleChatActivity.class, intent).setup().get();
        waitFor(() -> !MApplication.getPreferences().getString("VEHICLE_GPT_TOKEN", "").isEmpty());

        ((EditText) chat.findViewById(R.id.edt_chat_box)).setText("What tyre pressure should I keep?");
        chat.findViewById(R.id.llcSendChat).performClick();
        RecyclerView log = chat.findViewById(R.id.rvChatLog);
        waitFor(() -> log.getAdapter().getItemCount() == 2);
        View reply = row(log, 1);
        TextView answer = reply.findViewById(R.id.tvChatResponse);
        assertEquals("Keep the tyres at 35 psi front and 33 psi rear when cold.", answer.getText().toString());
        RecyclerView followUps = reply.findViewById(R.id.rvSuggestedQuestion);
        assertEquals(2, followUps.getAdapter().getItemCount());
    }
}
