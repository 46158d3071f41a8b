/*
 * Holds the current consent state and a device id, both loaded from and written back to a
 * SharedPreferences, and passes consent changes on to registered components. setConsent stores the
 * new state, creates a random device id the first time consent becomes OPT_IN, and then notifies
 * listeners. getState exposes both values as JSON. Add, remove and notify all lock on the listener
 * set itself, and consent is volatile so readers on other threads see the latest value.
 */
package com.salesforce.marketingcloud.cdp.consent;

import android.content.SharedPreferences;

import com.salesforce.marketingcloud.cdp.logging.CdpLogger;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * ConsentManager is responsible for managing user consent.
 * The user's consent state is stored in the given {@link SharedPreferences}.
 */
public final class ConsentManager {
    private static final String TAG = "~!ConsentManager";
    private static final String KEY_CONSENT = "consent";
    private static final String DEVICE_ID = "deviceId";
    private static final String STATE_KEY_CONSENT = "consent";
    public static final Companion Companion = new Companion();

    private final SharedPreferences consentPreferences;
    private volatile Consent consent;
    private final Set<ConsentGatedComponent> consentGatedComponents;
    private String deviceId;

    public ConsentManager(SharedPreferences consentPreferences) {
        this.consentPreferences = consentPreferences;
        // A missing key reads as "PENDING", and any unknown stored name also ends up as PENDING.
        consent = Consent.Companion.fromString$cdp_release(
                consentPreferences.getString(KEY_CONSENT, Consent.PENDING.name()));
        consentGatedComponents = new LinkedHashSet<>();
        CdpLogger.INSTANCE.d(TAG,
                () -> ConsentManager.this.getClass().getSimpleName() + " initialized with Consent: "
                        + ConsentManager.this.getConsent() + ".");
        // Stays null until consent first becomes OPT_IN, because setConsent is the only place an
        // id is created.
        deviceId = consentPreferences.getString(DEVICE_ID, null);
    }

    public final void addConsentListener(ConsentGatedComponent listener) {
        synchronized (consentGatedComponents) {
            CdpLogger.INSTANCE.d(TAG, () -> "addConsentListener(" + listener + ")");
            consentGatedComponents.add(listener);
        }
    }

    public final void removeConsentListener(ConsentGatedComponent listener) {
        synchronized (consentGatedComponents) {
            consentGatedComponents.remove(listener);
        }
    }

    /**
     * Returns the live set rather than a copy; the methods here guard it by locking on the set
     * itself.
     */
    public final Set<ConsentGatedComponent> getCONSENT_GATED_COMPONENTS() {
        return consentGatedComponents;
    }

    public final Consent getConsent() {
        return consent;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final void setConsent(Consent value) {
        consent = value;
        SharedPreferences.Editor editor = consentPreferences.edit();
        // Only the first OPT_IN creates an id. Later opt-out and opt-in cycles keep the same id,
        // and opting out does not remove it.
        if (consent == Consent.OPT_IN && deviceId == null) {
            String newId = UUID.randomUUID().toString();
            editor.putString(DEVICE_ID, newId);
            deviceId = newId;
        }
        editor.putString(KEY_CONSENT, consent.name());
        // apply() writes asynchronously, so listeners may be notified before the preferences reach
        // disk.
        editor.apply();
        notifyConsentChanged(consent);
    }

    public final JSONObject getState() {
        try {
            JSONObject state = new JSONObject();
            // Consent goes into the JSON in lowercase form, for example "opt_in", unlike the
            // upper-case name kept in preferences.
            state.put(STATE_KEY_CONSENT, consent.toString());
            // JSONObject drops a key put with a null value, so before any opt-in the state has no
            // deviceId entry.
            state.put(DEVICE_ID, deviceId);
            return state;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void notifyConsentChanged(Consent consent) {
        // setConsent still stores PENDING, but here it is logged as an error and listeners are not
        // told.
        if (consent == Consent.PENDING) {
            CdpLogger.INSTANCE.e(TAG, () -> "Consent should not be set to " + consent + ".");
            return;
        }
        synchronized (consentGatedComponents) {
            for (ConsentGatedComponent component : consentGatedComponents) {
                component.onConsentChanged(consent);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so at run time the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(e)" so the compiler
        // treats that branch as ended.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}
    }
}
