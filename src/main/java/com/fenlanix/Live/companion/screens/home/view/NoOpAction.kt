/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package com.fenlanix.Live.companion.screens.home.view

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
