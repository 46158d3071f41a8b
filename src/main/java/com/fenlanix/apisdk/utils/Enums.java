package com.fenlanix.apisdk.utils;

import dp.a_2;
import dp.b_2;

/**
 * Each enum caches its constants once in ENTRIES, built from values(), and returns that same
 * object from getEntries().
 */
public final class Enums {

    public enum Auth {
        SIGNUP, SIGNIN;

        private static final a_2 ENTRIES = b_2.a(values());

        public static a_2 getEntries() {
            return ENTRIES;
        }
    }

    public enum BookingType {
        QUICK, REGULAR;

        private static final a_2 ENTRIES = b_2.a(values());

        public static a_2 getEntries() {
            return ENTRIES;
        }
    }


    public enum ErrorType {
        SSL_PINNING_FAILED, SSL_HANDSHAKE_FAILED, OTHER;

        private static final a_2 ENTRIES = b_2.a(values());

        public static a_2 getEntries() {
            return ENTRIES;
        }
    }


    public enum FlowType {
        SIGNIN, SIGNUP, ADDVEHICLE, UPDATEPROFILE;

        private static final a_2 ENTRIES = b_2.a(values());

        public static a_2 getEntries() {
            return ENTRIES;
        }
    }

    public enum Module {
        RSA, SHIELD, SERVICE_BOOKING;

        private static final a_2 ENTRIES = b_2.a(values());

        public static a_2 getEntries() {
            return ENTRIES;
        }
    }

    public enum OrderStatus {
        BOOKED, OWNED;

        private static final a_2 ENTRIES = b_2.a(values());

        public static a_2 getEntries() {
            return ENTRIES;
        }
    }

    public enum SignUpType {
        MOBILE, CHASSIS, VINNO;

        private static final a_2 ENTRIES = b_2.a(values());

        public static a_2 getEntries() {
            return ENTRIES;
        }
    }

    public enum UpdateContact {

        EMAIL("EMAIL"),
        MOBILE("MOBILE"),
        ALL("ALL"),
        /**
         * DEFAULT is given an empty string.
         */
        DEFAULT("");

        private static final a_2 ENTRIES = b_2.a(values());

        /**
         * The constructor stores nothing, so these strings cannot be read back from the constants.
         */
        UpdateContact(String value) {
        }

        public static a_2 getEntries() {
            return ENTRIES;
        }
    }

}
