// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database is not served).
package com.google.firebase.database;

public class DataSnapshot {
    private final String path;
    private final Object value;

    DataSnapshot(String path, Object value) {
        this.path = path;
        this.value = value;
    }

    /** The value converted to the given class; null when nothing is stored at the path. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        throw new DatabaseException("Failed to convert value at " + path + " of type "
                + value.getClass().getName() + " to " + valueType.getName());
    }
}
