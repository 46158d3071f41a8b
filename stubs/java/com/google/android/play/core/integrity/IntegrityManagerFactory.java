// Stand-in for Play Integrity (com.google.android.play:integrity), whose token needs the Play Store
// on a device. Hands out the local IntegrityManager below.
package com.google.android.play.core.integrity;

import android.content.Context;

public class IntegrityManagerFactory {
    public static IntegrityManager create(Context context) {
        return new IntegrityManager(context.getApplicationContext());
    }
}
