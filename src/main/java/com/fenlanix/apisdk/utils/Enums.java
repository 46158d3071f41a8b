/*
 * Groups the option sets used across the SDK, such as auth flow, booking type, error kind, module,
 * order status and contact update target. Each enum caches its constants once as an EnumEntries
 * list, which callers read through getEntries.
 */
package com.fenlanix.apisdk.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class Enums {

    public enum Auth {
        SIGNUP, SIGNIN;

        /**
         * Built once when the class loads, so every getEntries call returns this same list in
         * declaration order.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    public enum BookingType {
        QUICK, REGULAR;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }


    public enum ErrorType {
        SSL_PINNING_FAILED, SSL_HANDSHAKE_FAILED, OTHER;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }


    public enum FlowType {
        SIGNIN, SIGNUP, ADDVEHICLE, UPDATEPROFILE;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    public enum Module {
        RSA, SHIELD, SERVICE_BOOKING;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    public enum OrderStatus {
        BOOKED, OWNED;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    public enum SignUpType {
        MOBILE, CHASSIS, VINNO;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    public enum UpdateContact {

        EMAIL("EMAIL"),
        MOBILE("MOBILE"),
        ALL("ALL"),
        /**
         * DEFAULT is passed an empty string, unlike the others, whose strings match their names.
         */
        DEFAULT("");

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        /**
         * The argument is dropped, so these strings can't be read back later; name() gives only
         * the constant's identifier.
         */
        UpdateContact(String value) {
        }

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

}
