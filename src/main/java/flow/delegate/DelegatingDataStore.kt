package flow.delegate

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

class DelegatingDataStore(private val delegate: DataStore<Settings>) : DataStore<Settings> {

    // The transform must return a mutable copy; it is frozen before the delegate stores it.
    override suspend fun updateData(transform: suspend (t: Settings) -> Settings): Settings {
        return delegate.updateData {
            // Throws ClassCastException if transform returns a Settings that is not a
            // MutableSettings.
            val result = transform(it)
            (result as MutableSettings).freeze()
            result
        }
    }

    override val data: Flow<Settings>
        get() = delegate.data
}
