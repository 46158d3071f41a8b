/*
 * Holds a result tagged with a type string, together with its data and an optional subData. The
 * Kotlin Intrinsics checks throw on any null constructor argument, so type and data are never
 * null. No setters exist, so all three values stay fixed after construction.
 */
package app.rentanix;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelResponse {
    private Object data;
    private Object subData;
    private String type;

    public ViewModelResponse(String type, Object data) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        this.type = type;
        this.data = data;
    }

    /**
     * Delegates to the two-argument constructor first, then checks again so that subData is also
     * required to be non-null.
     */
    public ViewModelResponse(String type, Object data, Object subData) {
        this(type, data);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(subData, "subData");
        this.type = type;
        this.data = data;
        this.subData = subData;
    }

    public final Object getData() {
        return this.data;
    }

    public final Object getSubData() {
        return this.subData;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Only type and data are compared, so responses that differ only in subData are equal; this
     * matches hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewModelResponse)) {
            return false;
        }
        ViewModelResponse viewModelResponse = (ViewModelResponse) obj;
        if (!Intrinsics.areEqual(this.type, viewModelResponse.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, viewModelResponse.data);
    }

    public int hashCode() {
        // No null guard is needed because both fields are non-null. For example, a type hash of 2
        // and a data hash of 5 give 2*31+5 = 67.
        return (this.type.hashCode() * 31) + this.data.hashCode();
    }

    public String toString() {
        // subData is left out of the text.
        return "ViewModelResponse(type=" + this.type + ", data=" + this.data + ')';
    }
}
