/*
 * Immutable value that bundles an event type, session data and application info. All three are
 * required to be non-null, and equality covers all three fields.
 */
package session;

import com.google.firebase.sessions.ApplicationInfo;
import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.SessionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEvent {

    private final EventType eventType;
    private final SessionInfo sessionData;
    private final ApplicationInfo applicationInfo;

    public SessionEvent(EventType eventType, SessionInfo sessionData, ApplicationInfo applicationInfo) {
        // Each argument is checked here, so hashCode can call hashCode() on all three without null
        // checks.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final ApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    public final EventType getEventType() {
        return this.eventType;
    }

    public final SessionInfo getSessionData() {
        return this.sessionData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        // The event type is compared by reference, while the other two fields are compared with
        // equals through Intrinsics.areEqual.
        if (this.eventType != sessionEvent.eventType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionData, sessionEvent.sessionData)) {
            return false;
        }
        return Intrinsics.areEqual(this.applicationInfo, sessionEvent.applicationInfo);
    }

    public int hashCode() {
        // Combines the three hashes with multiplier 31 in field order; e.g. hashes e, s and a give
        // (e*31+s)*31+a.
        return (((this.eventType.hashCode() * 31) + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
    }

    public String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
