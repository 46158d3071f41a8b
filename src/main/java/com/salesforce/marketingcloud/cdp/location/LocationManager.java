/*
 * Stores one device location with an expiry time as JSON under the "location" key of a
 * SharedPreferences, and only while consent is not OPT_OUT. saveLocationWithDuration writes the
 * entry, and clears storage instead when given a null location, a non-positive duration or an
 * invalid location. getLocation and getState both read through getLocationFromStorage, which
 * deletes an entry that fails to parse or validate. onConsentChanged wipes storage when consent
 * becomes OPT_OUT.
 */
package com.salesforce.marketingcloud.cdp.location;

import android.content.SharedPreferences;

import com.salesforce.marketingcloud.cdp.consent.Consent;
import com.salesforce.marketingcloud.cdp.consent.ConsentGatedComponent;
import com.salesforce.marketingcloud.cdp.consent.ConsentManager;
import com.salesforce.marketingcloud.cdp.logging.CdpLogger;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages device location preferences and state.
 *
 * @see Coordinates
 * @see Location
 */
public final class LocationManager implements ConsentGatedComponent {
    public static final String TAG = "~!LocationManager";
    public static final Companion Companion = new Companion();
    private final SharedPreferences locationPreferences;
    private final ConsentManager consentManager;
    /**
     * A single editor, created in the constructor, is reused for every write and clear.
     */
    private final SharedPreferences.Editor locationPreferencesEditor;

    public LocationManager(SharedPreferences locationPreferences, ConsentManager consentManager) {
        this.locationPreferences = locationPreferences;
        this.consentManager = consentManager;
        locationPreferencesEditor = locationPreferences.edit();
    }

    private void clearLocationFromPrefs() {
        CdpLogger.INSTANCE.d(TAG, () -> "Removing location from storage.");
        // clear() removes every key in these preferences, not only "location", and apply() commits
        // asynchronously.
        locationPreferencesEditor.clear().apply();
    }

    /**
     * Returns the location from storage if the location is valid and has not expired.
     */
    private Location getLocationFromStorage() {
        String locationString = locationPreferences.getString("location", null);
        if (locationString != null) {
            Location location = Location.Companion.fromJsonString(locationString);

            // Reads have a side effect: an unparseable or invalid entry is removed, so later reads
            // return null at once. The warning text describes invalid as bad coordinates or
            // expired tracking.
            if (location == null || !location.isValid$cdp_release()) {
                CdpLogger.INSTANCE.w(TAG,
                        () -> "Location was null, had invalid coordinates or location tracking expired.");
                clearLocationFromPrefs();

                return null;
            }

            return location;
        }
        return null;
    }

    /**
     * Returns the current location.
     */
    public final Coordinates getLocation() {
        Location location = getLocationFromStorage();
        return location != null ? new Coordinates(location.getLatitude(), location.getLongitude()) : null;
    }

    /**
     * Returns current location state.
     */
    public final JSONObject getState() {
        try {
            Location lastLocation = getLocationFromStorage();

            // With no valid stored location this stays an empty object; otherwise latitude,
            // longitude and expiration are all added together.
            JSONObject state = new JSONObject();
            if (lastLocation != null) {
                state.put("latitude", lastLocation.getLatitude());
                state.put("longitude", lastLocation.getLongitude());
                state.put("expiration", lastLocation.getExpirationTimestamp());
            }
            return state;
        } catch (Throwable e) {
            // Rethrown without declaring the checked JSONException.
            throw sneakyThrow(e);
        }
    }

    /**
     * @param location - the coordinates returned from the SDK
     * @param expiresIn - how long, in seconds, the location should continue to be tracked
     *
     * @throws JSONException thrown if the {@link Location} can't be converted to JSON
     */
    public final void saveLocationWithDuration(Coordinates location, long expiresIn)
            throws JSONException {
        // Opt-out returns before any storage change, so an existing entry is not touched by this
        // call.
        if (consentManager.getConsent() == Consent.OPT_OUT) {
            CdpLogger.INSTANCE.w(TAG,
                    () -> "Can not save location because consent was " + consentManager.getConsent() + ".");
            return;
        }

        // A null location or a duration of zero or less means stop tracking, so the stored entry
        // is cleared.
        if (location == null || expiresIn <= 0L) {
            clearLocationFromPrefs();
            return;
        }

        // Converts seconds to an absolute time in milliseconds; for example, expiresIn 60 gives
        // now + 60000.
        long expirationTimestamp = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expiresIn);
        Location expiringLocation = new Location(location.getLatitude(), location.getLongitude(), expirationTimestamp);

        // A failed check clears any previously saved location rather than keeping the old one.
        if (!expiringLocation.isValid$cdp_release()) {
            CdpLogger.INSTANCE.w(TAG, () -> "Invalid coordinates " + location.getLatitude() + " and "
                    + location.getLongitude() + " or location tracking expired.");
            clearLocationFromPrefs();
            return;
        }

        CdpLogger.INSTANCE.d(TAG, () -> "Location " + location.getLatitude() + " and " + location.getLongitude()
                + " was saved and expires in " + expiresIn + " seconds.");

        // The JSON written here is what getLocationFromStorage parses back with fromJsonString.
        locationPreferencesEditor.putString("location", expiringLocation.toJsonString());
        locationPreferencesEditor.apply();
    }

    @Override
    public void onConsentChanged(Consent newConsent) {
        if (newConsent == Consent.OPT_OUT) {
            clearLocationFromPrefs();
        }
    }

    /**
     * The unchecked cast to T lets the caller rethrow a checked exception such as JSONException
     * without declaring it. The RuntimeException return type lets callers write "throw
     * sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}
    }
}
