/*
 * Dialog button handler that closes its dialog and then runs the activity's back handling, which
 * may finish the screen or open home.
 */
package com.fenlanix.Live.activities;

import android.content.DialogInterface;

class BackPressListener implements DialogInterface.OnClickListener {

    final NewShieldDetailsActivity activity;

    BackPressListener(NewShieldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        activity.onBackPressed();
    }
}
