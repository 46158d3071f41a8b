/*
 * Supplies AppPreferences for injection: get() asks the wrapped Provider for a SharedPreferences
 * and wraps it in a new AppPreferences, so each call returns a fresh wrapper.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.inject.ProviderHandle;
import javax.inject.Provider;

public final class AppPreferencesFactory implements ProviderHandle {
    /**
     * A raw Provider, so get() casts its result; anything other than a SharedPreferences fails
     * there with ClassCastException.
     */
    private final Provider preferencesProvider;

    public AppPreferencesFactory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static AppPreferencesFactory create(Provider preferencesProvider) {
        return new AppPreferencesFactory(preferencesProvider);
    }

    public static AppPreferences createStore(SharedPreferences sharedPreferences) {
        return new AppPreferences(sharedPreferences);
    }

    @Override
    public AppPreferences get() {
        return createStore((SharedPreferences) this.preferencesProvider.get());
    }
}
