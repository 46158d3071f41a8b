// Stand-in for Zendesk chat/messaging (zendesk.chat, zendesk.messaging; Zendesk's own repository, not served).
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);
}
