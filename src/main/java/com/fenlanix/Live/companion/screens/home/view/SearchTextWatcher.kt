/*
 * Watches a search field and turns the app-wide test mode flag on only while the whole text equals
 * the track_service string, ignoring case.
 */
package com.fenlanix.Live.companion.screens.home.view

import android.text.Editable
import android.text.TextWatcher
import com.fenlanix.Live.R
import app.util2.AppConstants

class SearchTextWatcher internal constructor(private val activity: HomeActivity) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // The check runs after every edit, so adding or deleting a single character turns test
        // mode back off.
        val isEqual = editable.toString().equals(
            activity.getString(R.string.track_service), true
        )
        if (isEqual) {
            AppConstants.isTestMode = true
        } else {
            AppConstants.isTestMode = false
        }
    }
}
