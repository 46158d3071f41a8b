/*
 * Each test builds a new contact screen, taps one tile and checks the intent that the tap
 * recorded, or the activity built from that intent. Owner details come from the prefs that
 * SignedIn prepares. Clearing the chassis number switches to the case without a vehicle. The last
 * test moves the main looper's clock forward to pass the chat page's wait.
 */
package com.fenlanix.Live.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.SignedIn;
import com.fenlanix.Live.activities.ChatBotWebViewActivity;
import com.fenlanix.Live.activities.GetInTouchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import zendesk.messaging.MessagingActivity;

/** Contact: the mail carries the owner's details (the vehicle's only with a chassis number); live chat opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest extends SignedIn {

    private String mailText(boolean withVehicle) {
        // Clearing the chassis number must happen before the screen is built, or the mail text is
        // not the one without a vehicle.
        if (!withVehicle) prefs.putString("CN_CHASSIS_NUMBER", "");
        GetInTouchActivity contact = Robolectric.buildActivity(GetInTouchActivity.class).setup().get();
        contact.findViewById(R.id.rl_mail_us).performClick();
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        // The tap starts a chooser, and the mail intent itself is carried inside it under
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("customercare@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        return mail.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void mailCarriesTheOwnersDetails() {
        String text = mailText(true);
        assertTrue(text.contains("Mobile No : 9876543210\nReg. No. : MH12AB1234"));
        // This second call builds a new screen after clearing the chassis number, so the mail has
        // no registration line.
        assertTrue(!mailText(false).contains("Reg. No."));
    }

    @Test
    public void liveChatOpensTheChat() {
        GetInTouchActivity contact = Robolectric.buildActivity(GetInTouchActivity.class).setup().get();
        contact.findViewById(R.id.rl_live_chat).performClick();
        assertEquals(MessagingActivity.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());
    }

    /** The chat bot gets the owner's profile only with a chassis number, name and e-mail; spaces are encoded. */
    @Test
    public void chatBotCarriesTheProfile() {
        GetInTouchActivity contact = Robolectric.buildActivity(GetInTouchActivity.class).setup().get();
        contact.findViewById(R.id.rl_chatbot).performClick();
        ChatBotWebViewActivity bot = Robolectric.buildActivity(ChatBotWebViewActivity.class, shadowOf(contact).getNextStartedActivity()).setup().get();
        // The space in the name is sent as %20 in the query.
        assertEquals("https://chatbot.service.example/?name=Asha%20Rao&email=asha.rao@example.com&mobile=9876543210&isMobileApp=true",
                shadowOf((WebView) bot.findViewById(R.id.webView)).getLastLoadedUrl());

        prefs.putString("CN_CHASSIS_NUMBER", "");
        // This chat screen is built without an intent and reads the prefs itself. With the chassis
        // number cleared, only isMobileApp=true is left in the URL.
        bot = Robolectric.buildActivity(ChatBotWebViewActivity.class).setup().get();
        assertEquals("https://chatbot.service.example/?isMobileApp=true", shadowOf((WebView) bot.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** A chat page that does not finish loading leaves the screen usable once the 5 s wait is over. */
    @Test
    public void chatBotWaitEndsWhenThePageStalls() {
        Robolectric.buildActivity(ChatBotWebViewActivity.class).setup();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Six seconds of main-looper time is one second past the 5 s wait, so the delayed
        // dismissal has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(wait.isShowing());
    }
}
