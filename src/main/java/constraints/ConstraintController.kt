package constraints

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import model.WorkSpec
import state.ConstraintState
import state.StateListener
import trackers.StateTracker

/**
 * Decides whether a single constraint holds back work, based on the values
 * read from a [StateTracker], and reports changes to it as a flow.
 *
 * @param <T> the type of value the tracker reports.
 */
abstract class ConstraintController<T>
constructor(private val tracker: StateTracker<T>) {
    /**
     * Returns true if the constraint of this controller applies to the given [WorkSpec].
     */
    abstract fun appliesTo(workSpec: WorkSpec): Boolean

    /**
     * Reason reported in a [ConstraintState.Constrained] state.
     */
    abstract val reason: Int

    /**
     * Returns `true` if the tracked [value] holds back work with this constraint.
     */
    abstract fun isConditionMet(value: T): Boolean

    /**
     * Returns `true` if the WorkSpec is currently constrained.
     */
    fun isConstrained(workSpec: WorkSpec): Boolean {
        // appliesTo is checked first, so the tracker is not read for work this constraint does not
        // apply to.
        return appliesTo(workSpec) && isConditionMet(tracker.readState())
    }

    /**
     * Emits [ConstraintState.Constrained] with [reason] whenever the tracker
     * reports a value for which [isConditionMet] is `true`, and
     * [ConstraintState.Unconstrained] otherwise. The listener is removed from
     * the tracker once the flow is closed.
     */
    val forState
        get() = callbackFlow<ConstraintState>({
            // Each collection of the flow registers its own listener, and the getter builds a new
            // flow on every access.
            val listener = ConstraintListener(this)
            tracker.addListener(listener)

            // awaitClose keeps the producer suspended until the collector cancels. callbackFlow
            // requires it, and it is the only place the listener is unregistered.
            awaitClose { tracker.removeListener(listener) }
        })

    private inner class ConstraintListener
    internal constructor(private val mScope: ProducerScope<ConstraintState>) :
        StateListener<T> {
        /**
         * Maps each value reported by the tracker to a state and sends it to the flow.
         */
        override fun onValueChanged(value: T) {
            val state =
                if (isConditionMet(value)
                ) ConstraintState.Constrained(reason) else ConstraintState.Unconstrained
            mScope.channel.trySend(state)
        }
    }
}
