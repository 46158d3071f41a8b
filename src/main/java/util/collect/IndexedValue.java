/*
 * Immutable pair of an index and a value. Equality and hash use both fields, and the value is
 * compared null-safely.
 */
package util.collect;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    private final int index;
    private final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Object getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndexedValue)) {
            return false;
        } else {
            IndexedValue that = (IndexedValue) other;
            if (this.index != ((IndexedValue) other).index) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        // For index 2 and value "a" (hash 97) this gives 2 * 31 + 97 = 159; a null value adds 0.
        int result = Integer.hashCode(this.index) * 31;
        Object value = this.value;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        return result + valueHash;
    }

    public String toString() {
        // Index 2 with value "a" prints IndexedValue(index=2, value=a).
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
