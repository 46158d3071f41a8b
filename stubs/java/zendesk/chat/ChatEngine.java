// Stand-in for Zendesk chat/messaging (zendesk.chat, zendesk.messaging; Zendesk's own repository, not served).
package zendesk.chat;

import zendesk.messaging.Engine;

public final class ChatEngine implements Engine {
    private ChatEngine() {
    }

    public static Engine engine() {
        return new ChatEngine();
    }

    @Override
    public String getId() {
        return "chat";
    }
}
