// Stand-in for Zendesk chat/messaging (zendesk.chat, zendesk.messaging; Zendesk's own repository, not served).
// The conversation screen: it greets the visitor set on zendesk.chat.Chat's profile provider and
// lists what the visitor sends during the session (no agent is connected). Registered in the manifest.
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import zendesk.chat.Chat;
import zendesk.chat.VisitorInfo;

public class MessagingActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        VisitorInfo visitor = Chat.INSTANCE.providers().profileProvider().getVisitorInfo();
        String name = visitor.getName() == null || visitor.getName().isEmpty() ? "there" : visitor.getName();
        addLine(messages, "Hi " + name + ", how can we help you?");
        final EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            if (input.getText().length() > 0) {
                addLine(messages, input.getText().toString());
                input.setText("");
            }
        });
        LinearLayout bar = new LinearLayout(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
    }

    private void addLine(LinearLayout messages, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        messages.addView(line);
    }

    public static final class Builder {
        private Engine[] engines = new Engine[0];

        public Builder withEngines(Engine... engines) {
            this.engines = engines;
            return this;
        }

        /**
         * The stored engines are never read: this stub always opens its own local screen, while
         * Zendesk's builder starts the conversation with the engines given to withEngines.
         */
        public void show(Context context) {
            Intent intent = new Intent(context, MessagingActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
