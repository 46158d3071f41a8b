/*
 * Dialog button handler holding the activity it was made for: the negative button only closes the
 * dialog, and the positive one closes it and then runs that activity's back handling.
 */
package com.fenlanix.Live.activities;

import android.content.DialogInterface;

import app.util2.DialogHelper;

class FeedbackDialogListener implements DialogHelper.DialogClickListener {
    final NewFeedbackActivity activity;

    FeedbackDialogListener(NewFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onPositive(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.onBackPressed();
    }
}
