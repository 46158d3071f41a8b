/*
 * Keeps one session alive across app launches by persisting it in SharedPreferences and reacting
 * to foreground and background behaviors. Construction records whether this is the first launch,
 * then reuses a stored session that is still within its timeout or creates a new one.
 * Backgrounding saves the pause time. Foregrounding re-reads the stored session and decides again
 * whether to reuse it. Property initializers and init blocks run in declaration order, so
 * registration for behaviors happens only after session is assigned.
 */
package com.salesforce.marketingcloud.cdp.session

import android.content.SharedPreferences
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.Behavior
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.BehaviorListener
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.BehaviorManager
import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.BehaviorType
import org.json.JSONObject
import java.util.EnumSet
import java.util.concurrent.TimeUnit

internal class SessionManager(
    timeoutSeconds: Long,
    private val behaviorManager: BehaviorManager,
    private val sessionPreferences: SharedPreferences
) : BehaviorListener {

    private val sessionPreferencesEditor = sessionPreferences.edit()

    private val sessionTimeoutInMillis = timeoutSeconds * 1000
    /**
     * The headless timeout has a 10 second floor: timeoutSeconds = 5 gives a 5000 ms session
     * timeout but a 10000 ms headless timeout.
     */
    private val headlessSessionTimeoutInMillis = sessionTimeoutInMillis.coerceAtLeast(TimeUnit.SECONDS.toMillis(10))

    /**
     * Read before the init block writes false, so this instance still reports true on the first
     * run while later runs read false.
     */
    var firstLaunch = sessionPreferences.getBoolean(KEY_FIRST_LAUNCH, true)

    init {
        if (firstLaunch) {
            sessionPreferencesEditor.putBoolean(KEY_FIRST_LAUNCH, false).apply()
        }
    }

    var session = reuseOrCreateSession()

    val sessionId: String
        get() = session.id

    init {
        behaviorManager.registerForBehaviors(
            EnumSet.of(BehaviorType.APPLICATION_BACKGROUNDED, BehaviorType.APPLICATION_FOREGROUNDED),
            this
        )
    }

    fun getState(): JSONObject = JSONObject().apply { put("sessionId", sessionId) }

    private fun clearSessionFromPrefs() {
        sessionPreferencesEditor.remove(Session.KEY_SESSION).apply()
    }

    /**
     * A paused session expires sessionTimeout after its pause, e.g. paused at 1,000,000 ms with a
     * 30 s timeout it is valid until 1,030,000 ms. A session never paused expires
     * headlessSessionTimeout after creation.
     */
    private fun isSessionValid(session: Session): Boolean {
        return (session.paused?.let {
            it + sessionTimeoutInMillis
        } ?: (session.created + headlessSessionTimeoutInMillis)) > System.currentTimeMillis()
    }

    private fun reuseOrCreateSession(): Session {
        val session = sessionPreferences.getString(Session.KEY_SESSION, null)?.let {
            Session.fromJsonString(it)
        }
        return if (session != null && isSessionValid(session)) {
            // The pause is cleared on reuse, and the result is saved either way through also.
            session.copy(paused = null)
        } else {
            clearSessionFromPrefs()
            Session()
        }.also(::saveSessionToPrefs)
    }

    private fun saveSessionToPrefs(session: Session) {
        sessionPreferencesEditor.putString(
            Session.KEY_SESSION,
            session.toJsonString()
        ).apply()
    }

    private fun updateSession(session: Session) {
        this.session = session
        saveSessionToPrefs(session)
    }

    override fun onBehavior(behavior: Behavior) {
        when (behavior) {
            is Behavior.AppForegrounded -> {
                session = reuseOrCreateSession()
            }

            is Behavior.AppBackgrounded -> {
                // Persisting the pause time lets a later foreground, or the next launch, measure
                // the timeout from it.
                updateSession(session.copy(paused = System.currentTimeMillis()))
                firstLaunch = false
            }

            else -> {}
        }
    }

    fun tearDown() {
        behaviorManager.unregisterForAllBehaviors(this)
    }

    companion object {
        const val KEY_FIRST_LAUNCH = "firstLaunch"
    }
}
