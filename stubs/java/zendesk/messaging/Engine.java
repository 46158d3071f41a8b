// Stand-in for Zendesk chat/messaging (zendesk.chat, zendesk.messaging; Zendesk's own repository, not served).
package zendesk.messaging;

public interface Engine {
    String getId();
}
