/*
 * Defines the three consent states, each printed in lowercase by toString, while storage and
 * parsing use the upper-case constant name. The companion turns a stored name back into a state
 * and treats anything else, including null, as PENDING with a warning.
 */
package com.salesforce.marketingcloud.cdp.consent;

import com.salesforce.marketingcloud.cdp.logging.CdpLogger;

public enum Consent {
    OPT_IN {
        @Override
        public String toString() {
            return "opt_in";
        }
    },
    OPT_OUT {
        @Override
        public String toString() {
            return "opt_out";
        }
    },
    PENDING {
        @Override
        public String toString() {
            return "pending";
        }
    };

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * Compares against name() exactly, so a lowercase value such as "opt_in" is not recognised
         * and falls through to PENDING.
         */
        public final Consent fromString$cdp_release(String name) {
            if (OPT_IN.name().equals(name)) {
                return OPT_IN;
            }
            if (OPT_OUT.name().equals(name)) {
                return OPT_OUT;
            }
            CdpLogger.INSTANCE.w("~!Consent",
                    () -> "Consent has not yet been set. Defaulting to " + Consent.PENDING.name() + ".");
            return PENDING;
        }
    }
}
