/*
 * Wraps an operation's outcome as either Success, holding data alone, or Error, holding a required
 * message plus an optional status code and data. The private base constructor means only these two
 * nested subclasses can exist.
 */
package com.fenlanix.apisdk.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Resource<T> {
    private final T data;
    private final String message;
    private final Integer statusCode;

    private Resource(T data, String message, Integer statusCode) {
        this.data = data;
        this.message = message;
        this.statusCode = statusCode;
    }

    /**
     * Bit 1 of mask nulls data, bit 2 nulls message and bit 4 nulls statusCode. For example, mask
     * 6 keeps data and nulls both message and code.
     */
    public Resource(Object data, String message, Integer statusCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : statusCode, (DefaultConstructorMarker) null);
    }

    public Resource(Object data, String message, Integer statusCode, DefaultConstructorMarker defaultConstructorMarker) {
        this((T) data, message, statusCode);
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public static final class Error<T> extends Resource<T> {
        public Error(String message, Integer statusCode, T data) {
            super(data, message, statusCode, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(message, "message");
        }

        /**
         * Bit 2 nulls statusCode and bit 4 nulls data. Bit 1 is ignored because message is always
         * required.
         */
        public Error(String message, Integer statusCode, Object data, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(message, (mask & 2) != 0 ? null : statusCode, (T) ((mask & 4) != 0 ? null : data));
        }
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            // Mask 6 (2|4) forces message and status code to null, so a Success carries only its
            // data.
            super(data, (String) null, (Integer) null, 6, (DefaultConstructorMarker) null);
        }
    }
}
