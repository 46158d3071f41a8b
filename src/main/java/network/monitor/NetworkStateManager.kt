/*
 * Holds one process-wide connectivity flag as LiveData. Observers read it through
 * networkConnectivityStatus and NetworkMonitor writes it through setConnected.
 */
package network.monitor

import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData

class NetworkStateManager private constructor() {

    val networkConnectivityStatus: MutableLiveData<Boolean>
        get() {
            Log.d(TAG, "getNetworkConnectivityStatus() called")
            return connectivityStatus
        }

    fun setConnected(isConnected: Boolean) {
        // LiveData's setValue is only allowed on the main thread. Other threads use postValue,
        // which delivers the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper())
            connectivityStatus.value = isConnected
        else
            connectivityStatus.postValue(isConnected)
    }

    companion object {
        private var instance: NetworkStateManager? = null

        private val TAG: String? = NetworkStateManager::class.java.simpleName

        /**
         * The value lives in the companion, so every caller shares one status.
         */
        private val connectivityStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

        /**
         * Synchronized so that concurrent first calls still create only one instance.
         */
        @Synchronized
        fun getInstance(): NetworkStateManager {
            if (instance == null) {
                instance = NetworkStateManager()
            }
            return instance as NetworkStateManager
        }
    }

}
