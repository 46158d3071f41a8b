package util

import android.view.View

/**
 * Sets a click action on a view; Java callers reach it through ClickHelper.instance.
 */
class ClickHelper {
    companion object {
        @JvmField
        val instance: Companion = this

        fun setClickListener(view: View, action: (View) -> Unit) {
            view.setOnClickListener { action(it) }
        }
    }
}
