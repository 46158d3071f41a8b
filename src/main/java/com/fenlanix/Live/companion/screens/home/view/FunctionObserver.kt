/*
 * Wraps a function so it can act as a LiveData observer, and passes each changed value straight to
 * that function.
 */
package com.fenlanix.Live.companion.screens.home.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData Observer; equality follows the wrapped function
@Suppress("USELESS_CAST")
internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function compare equal, and hashCode uses that same delegate so
     * equal wrappers hash alike.
     */
    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() as Any == other.getFunctionDelegate() as Any

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?): Unit =
        function(t)
}
