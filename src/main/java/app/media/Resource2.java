/*
 * Pairs a ResourceStatus with a data value in an immutable holder that compares by value. Both the
 * static error method and Companion.error make ERROR results. The public three-argument
 * constructor accepts any status and ignores its marker argument. equals, hashCode and toString
 * all use both fields, and getData returns the data cast to the type argument.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource2<T> {
    private final ResourceStatus status;
    private final Object data;
    public static final Resource2.Companion companion;

    private Resource2(ResourceStatus status, Object data) {
        this.status = status;
        this.data = data;
    }

    /**
     * The marker is ignored; Companion passes null for it.
     */
    public Resource2(ResourceStatus status, Object data, DefaultConstructorMarker marker) {
        this(status, data);
    }

    /**
     * The cast is unchecked, so a wrong type argument shows up later as a ClassCastException where
     * the caller uses the value.
     */
    public final T getData() {
        return (T) this.data;
    }

    /** Static form of Companion.error, for callers that name the class. */
    public static <T> Resource2<T> error(T data) {
        return new Resource2<>(ResourceStatus.ERROR, data);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Resource2)) {
            return false;
        } else {
            Resource2 resource = (Resource2) other;
            // Enum constants are single instances, so comparing the statuses with != is enough.
            if (this.status != resource.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, resource.data)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Calls status.hashCode directly, so status must be non-null here; the constructors do not
        // check it.
        int statusHash = this.status.hashCode();
        Object value = this.data;
        // For a status hash h and null data, the result is h * 31.
        return statusHash * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "Resource(status=" + this.status + ", data=" + this.data + ")";
    }

    static {
        // Created once, when the class loads; it is the only Companion this class creates.
        companion = new Resource2.Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Gives the same result as the static error method, but returns the raw type.
         */
        public final Resource2 error(Object data) {
            return new Resource2(ResourceStatus.ERROR, data, (DefaultConstructorMarker) null);
        }
    }
}
