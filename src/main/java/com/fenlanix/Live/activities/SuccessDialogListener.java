/*
 * Dialog button handler that finishes the AddFuelRecordActivity it was given. showSuccessDialog
 * attaches it to its Ok button, so the screen closes after a save.
 */
package com.fenlanix.Live.activities;

import android.content.DialogInterface;

class SuccessDialogListener implements DialogInterface.OnClickListener {
    final AddFuelRecordActivity activity;

    SuccessDialogListener(final AddFuelRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        activity.finish();
    }
}
