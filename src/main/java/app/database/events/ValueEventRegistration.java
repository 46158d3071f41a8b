/*
 * Adapts a DataListener to value events of the Firebase database. createEvent wraps the event
 * source's node in a DataSnapshot whose reference is built from the stored repo and the query's
 * path. onEvent hands that snapshot to onDataChange while the registration is not removed, and
 * errors go to onCancelled. Equality and hashing use listener, repo and query spec together, while
 * isSameListener looks at the listener alone.
 */
package app.database.events;

import callbacks.DataListener;
import callbacks.DatabaseError;
import view.DataEvent;
import view.EventSource;
import view.EventType;
import view.QuerySpec;

public class ValueEventRegistration extends EventRegistration {
    private final DataListener listener;
    private final Path repo;
    private final QuerySpec querySpec;

    public ValueEventRegistration(Path repo, DataListener listener, QuerySpec querySpec) {
        this.repo = repo;
        this.listener = listener;
        this.querySpec = querySpec;
    }

    @Override
    public EventRegistration clone(QuerySpec queryRef) {
        // Keeps the repo and listener but takes the new query spec, so the copy equals this one
        // only when queryRef equals the current spec.
        return new ValueEventRegistration(this.repo, this.listener, queryRef);
    }

    @Override
    public DataEvent createEvent(EventSource snapshot, QuerySpec query) {
        com.google.firebase.database.DataSnapshot ref = com.google.firebase.database.InternalHelpers.createDataSnapshot(com.google.firebase.database.InternalHelpers.createReference(this.repo, query.getPath()), snapshot.getNode());
        return new DataEvent(EventType.EventKind.VALUE, this, ref, null);
    }

    @Override
    public void onCancel(DatabaseError error) {
        this.listener.onCancelled(error);
    }

    @Override
    public void onEvent(DataEvent ev) {
        // Once removed, the listener gets no more data; onCancel has no such check.
        if (isRemoved()) {
            return;
        }
        this.listener.onDataChange(ev.getSnapshot());
    }

    @Override
    public QuerySpec getQuerySpec() {
        return this.querySpec;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ValueEventRegistration)) {
            return false;
        }
        ValueEventRegistration other = (ValueEventRegistration) o;
        if (other.listener.equals(this.listener) && other.repo.equals(this.repo) && other.querySpec.equals(this.querySpec)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSameListener(EventRegistration other) {
        return (other instanceof ValueEventRegistration) && ((ValueEventRegistration) other).listener.equals(this.listener);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal registrations hash alike.
        return (((this.listener.hashCode() * 31) + this.repo.hashCode()) * 31) + this.querySpec.hashCode();
    }

    @Override
    public boolean respondsTo(EventType.EventKind eventKind) {
        return eventKind == EventType.EventKind.VALUE;
    }

    @Override
    public String toString() {
        return "ValueEventRegistration";
    }
}
