package config;

import com.fenlanix.apisdk.utils.Constants;

/**
 * App-wide settings. The image base is the default that CompanionDialogs.loadImage puts before a
 * vehicle image name.
 */
public final class AppConfig {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final String getImageBaseUrl() {
            return Constants.backendUrl("https://api.vendor.example/pv/images/");
        }
    }
}
