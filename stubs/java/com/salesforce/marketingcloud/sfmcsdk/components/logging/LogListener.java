// Stand-in for the SFMC SDK core's log output; AndroidLogger writes to the device log.
package com.salesforce.marketingcloud.sfmcsdk.components.logging;

import android.util.Log;

public interface LogListener {
    void out(LogLevel level, String tag, String message, Throwable throwable);

    final class AndroidLogger implements LogListener {
        @Override
        public void out(LogLevel level, String tag, String message, Throwable throwable) {
            switch (level) {
                case DEBUG:
                    Log.d(tag, message, throwable);
                    break;
                case WARN:
                    Log.w(tag, message, throwable);
                    break;
                case ERROR:
                    Log.e(tag, message, throwable);
                    break;
                default:
                    break;
            }
        }
    }
}
