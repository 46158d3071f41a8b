// Stand-in for Zendesk chat/messaging (zendesk.chat, zendesk.messaging; Zendesk's own repository, not served).
// Holds the visitor's profile for the local conversation screen (zendesk.messaging.MessagingActivity).
package zendesk.chat;

public final class Chat {
    public static final Chat INSTANCE = new Chat();
    private final Providers providers = new Providers();

    private Chat() {
    }

    public Providers providers() {
        return providers;
    }
}
