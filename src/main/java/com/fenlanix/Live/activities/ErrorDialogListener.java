/*
 * Dialog button handler that finishes the AddFuelRecordActivity it was given. showNetworkError
 * attaches it to its Ok button, so acknowledging the dialog closes the screen.
 */
package com.fenlanix.Live.activities;

import android.content.DialogInterface;

class ErrorDialogListener implements DialogInterface.OnClickListener {
    final AddFuelRecordActivity activity;

    ErrorDialogListener(final AddFuelRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        activity.finish();
    }
}
