package app.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object ActivityNavigator {
    /** Opens the target screen with the given extras. */
    @JvmStatic
    fun navigate(activity: Activity, target: Class<*>, extras: Bundle?) {
        val intent = Intent(activity, target)
        if (extras != null) intent.putExtras(extras)
        activity.startActivity(intent)
    }
}
