package flow.delegate

import androidx.datastore.core.DataStore

/**
 * Runs [transform] on a mutable copy of the current value and stores that copy.
 */
suspend fun DataStore<Settings>.collectWithTransform(transform: suspend (MutableSettings) -> Unit): Settings = updateData {
    val mutable = it.toMutable()
    // The transform's return value is ignored; the object it changed is what gets stored.
    transform(mutable)
    mutable
}
