// Stand-in for the SFMC SDK core's app behaviors (see BehaviorManager): what happened, with the
// app's name and version at that moment.
package com.salesforce.marketingcloud.sfmcsdk.components.behaviors;

public abstract class Behavior {
    private final String appName;
    private final String appVersion;

    Behavior(String appName, String appVersion) {
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    abstract BehaviorType getType();

    public static final class AppForegrounded extends Behavior {
        AppForegrounded(String appName, String appVersion) {
            super(appName, appVersion);
        }

        @Override
        BehaviorType getType() {
            return BehaviorType.APPLICATION_FOREGROUNDED;
        }
    }

    public static final class AppBackgrounded extends Behavior {
        AppBackgrounded(String appName, String appVersion) {
            super(appName, appVersion);
        }

        @Override
        BehaviorType getType() {
            return BehaviorType.APPLICATION_BACKGROUNDED;
        }
    }

    public static final class ScreenEntry extends Behavior {
        private final String name;

        ScreenEntry(String appName, String appVersion, String name) {
            super(appName, appVersion);
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        BehaviorType getType() {
            return BehaviorType.SCREEN_ENTRY;
        }
    }

    public static final class AppVersionChanged extends Behavior {
        private final String previousVersion;

        AppVersionChanged(String appName, String appVersion, String previousVersion) {
            super(appName, appVersion);
            this.previousVersion = previousVersion;
        }

        public String getPreviousVersion() {
            return previousVersion;
        }

        @Override
        BehaviorType getType() {
            return BehaviorType.APP_VERSION_CHANGED;
        }
    }
}
