/*
 * Builds the consent-log event of type "consentLog" in the CONSENT category. Its only attribute,
 * "status", holds the consent in lowercase form, for example "opt_out".
 */
package com.salesforce.marketingcloud.cdp.events;

import com.salesforce.marketingcloud.cdp.consent.Consent;

import java.util.Collections;
import java.util.Map;

public final class ConsentEvent extends Event {
    public static final String EVENT_TYPE = "consentLog";
    public static final ConsentEvent.Companion Companion = new ConsentEvent.Companion();
    private final Event.Category category = Event.Category.CONSENT;

    public ConsentEvent(Consent consent) {
        super(EVENT_TYPE, Companion.getAttributes(consent), false, null);
    }

    @Override
    public Event.Category getCategory$cdp_release() {
        return category;
    }

    public static final class Companion {
        private Companion() {}

        public final Map<String, String> getAttributes(Consent consent) {
            // The map is immutable and holds exactly one entry.
            return Collections.singletonMap("status", consent.toString());
        }
    }
}
