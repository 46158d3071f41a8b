/*
 * Handles a Firebase value read, hiding the progress indicator on success or cancellation, and on
 * success stores the value as a string preference.
 */
package com.fenlanix.Live.companion.screens.home.view

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import app.util2.ProgressHelper

class SubscriptionLoadListener internal constructor(
    private val progressHelper: ProgressHelper?,
    private val activity: HomeActivity
) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        progressHelper?.hide()
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        // getValue gives null when the node holds no data, and that null is still passed to
        // putString.
        val get = dataSnapshot.getValue(String::class.java)
        progressHelper?.hide()
        with(activity.preferenceHelper) { putString("AZ_SUB_KEY_TD", get) }
    }
}
