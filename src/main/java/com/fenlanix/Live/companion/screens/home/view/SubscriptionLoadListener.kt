package com.fenlanix.Live.companion.screens.home.view

import com.google.firebase.database.DataSnapshot
import if_.a_2
import if_.h_2
import util.ProgressHelper

class SubscriptionLoadListener internal constructor(
    private val progressHelper: ProgressHelper?,
    private val activity: HomeActivity
) : h_2 {
    /**
     * The failure path only hides progress; the stored subscription key keeps its previous value.
     */
    override fun a(error: a_2) {
        progressHelper?.hide()
    }

    override fun b(dataSnapshot: DataSnapshot) {
        val get = dataSnapshot.getValue(String::class.java)
        progressHelper?.hide()
        // Stores null when the snapshot holds no data at that location.
        with(activity.preferenceHelper) { putString("AZ_SUB_KEY_TD", get) }
    }
}
