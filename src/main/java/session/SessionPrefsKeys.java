package session;

import android.util.Base64;

import kotlin.text.StringsKt;

public final class SessionPrefsKeys {

    public static final SessionPrefsKeys instance = new SessionPrefsKeys();
    private static final String encodedProcessName;

    private static final String sessionDataKey;
    private static final String sessionSettingsKey;

    private SessionPrefsKeys() {
    }

    static {
        // Computed once at class load from the process name seen then. With URL_SAFE and NO_WRAP
        // the key holds no line breaks, '+' or '/'.
        encodedProcessName = Base64.encodeToString(StringsKt.encodeToByteArray(ProcessHelper.instance.getCurrentProcessName()), Base64.NO_WRAP | Base64.URL_SAFE);
        sessionDataKey = "firebase_session_" + encodedProcessName + "_data";
        sessionSettingsKey = "firebase_session_" + encodedProcessName + "_settings";
    }

    public final String getSessionDataKey() {
        return sessionDataKey;
    }

    public final String getSessionSettingsKey() {
        return sessionSettingsKey;
    }
}
