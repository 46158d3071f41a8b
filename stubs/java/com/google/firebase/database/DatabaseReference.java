// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served).
// A listener gets the value at the path once, on the main thread, as the real client does with its
// first event.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;
    private final java.util.Set<ValueEventListener> listeners = new java.util.HashSet<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) return;
                try {
                    listener.onDataChange(new DataSnapshot(path, database.valueAt(path)));
                } catch (DatabaseException e) {
                    listener.onCancelled(new DatabaseError(e.getMessage()));
                }
            }
        });
        listeners.add(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        addValueEventListener(listener);
    }

    // A removed listener gets no value that is still on its way.
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
