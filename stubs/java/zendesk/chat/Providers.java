// Stand-in for Zendesk chat/messaging (zendesk.chat, zendesk.messaging; Zendesk's own repository, not served).
package zendesk.chat;

public final class Providers {
    private final ProfileProvider profileProvider = new ProfileProvider();

    Providers() {
    }

    public ProfileProvider profileProvider() {
        return profileProvider;
    }
}
