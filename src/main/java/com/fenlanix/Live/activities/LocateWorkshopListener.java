/*
 * Dialog button handler that closes its dialog and opens the nearby-network screen, passing the
 * workshop label as the PLACE_TYPE extra so that screen lists workshops.
 */
package com.fenlanix.Live.activities;

import android.content.DialogInterface;
import android.content.Intent;

class LocateWorkshopListener implements DialogInterface.OnClickListener {

    final NewShieldDetailsActivity activity;

    LocateWorkshopListener(NewShieldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        Intent mahindraNetwork = new Intent(activity.context, NewNearByNetworkActivity.class);
        mahindraNetwork.putExtra("PLACE_TYPE", NewMahindraNetworkActivity.workshopLabel);
        activity.startActivity(mahindraNetwork);
    }
}
