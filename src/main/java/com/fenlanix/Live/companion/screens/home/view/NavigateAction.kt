/*
 * No-argument callback that shows the companion dialogs over the given home activity.
 */
package com.fenlanix.Live.companion.screens.home.view

import app.ui.companion.CompanionDialogs

internal class NavigateAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        CompanionDialogs.show(activity)
    }
}
