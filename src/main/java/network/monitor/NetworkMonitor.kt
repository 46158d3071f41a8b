/*
 * Tracks whether the device has working internet and writes the result into the shared
 * NetworkStateManager LiveData. checkNetworkState gives a one-off reading from the active network.
 * registerCallback must be called before onAvailable and onLost are delivered for Wi-Fi, cellular
 * or Ethernet networks. When a network reporting internet capability appears, a TCP connect
 * through that network is tried on the IO dispatcher before the state is marked connected. Losing
 * a network marks it disconnected.
 */
package network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import java.io.IOException
import java.net.InetSocketAddress
import javax.net.SocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkMonitor(private val context: Context) : ConnectivityManager.NetworkCallback() {
    companion object {
        val TAG: String? = NetworkMonitor::class.java.simpleName
    }

    /**
     * A network matches if it uses any one of the three transports.
     */
    private val request =
        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val stateManager = NetworkStateManager.getInstance()

    fun checkNetworkState() {
        try {
            val networkInfo = connectivityManager.activeNetworkInfo
            // A null active network counts as disconnected. A thrown exception is only printed and
            // leaves the stored state unchanged.
            stateManager.setConnected(networkInfo != null && networkInfo.isConnected)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun registerCallback() {
        Log.d(TAG, "registerNetworkCallbackEvents() called")
        connectivityManager.registerNetworkCallback(request, this)
    }


    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Log.d(
            TAG,
            "onAvailable() called: Connected to network"
        )
        val activeNetwork = connectivityManager.getNetworkCapabilities(network)
        val hasInternet =
            activeNetwork?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        Log.d(TAG, "onAvailable: $network, $hasInternet")
        // A null result means the capabilities were unavailable and is handled like false. Nothing
        // is set, so the previous state stays.
        if (hasInternet == true) {
            CoroutineScope(Dispatchers.IO).launch {
                // This network's own socket factory binds the probe to the network that just
                // appeared, not to the default one.
                val socket = network.socketFactory
                if (InternetChecker.pingGoogle(socket)) {
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "onAvailable: adding network. $network")
                        stateManager.setConnected(true)
                    }
                } else {
                    // This runs on the IO thread, so setConnected takes its postValue path.
                    stateManager.setConnected(false)
                }
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        Log.e(TAG, "onLost() called: with: Lost network connection")
        // Losing any one network sets the state to false, whatever other networks are still up.
        stateManager.setConnected(false)
    }


    object InternetChecker {
        // Confirms real internet access by opening a TCP connection to a public DNS server
        fun pingGoogle(socketFactory: SocketFactory): Boolean {
            try {
                Log.d(TAG, "PINGING Google...")
                val socket = socketFactory.createSocket()
                // The connect has a 1500 ms timeout. A null socket is turned into an IOException
                // so it takes the same failure path, and every failure returns false.
                socket?.connect(
                    InetSocketAddress("8.8.8.8", 53), 1500
                ) ?: throw IOException("Socket is null.")
                socket.close()
                Log.d(TAG, "PING success.")
                return true
            } catch (e: IOException) {
                Log.e(TAG, "No Internet Connection. $e")
            } catch (e: Exception) {
                Log.e(TAG, "No Internet Connection. $e")
            }
            return false
        }
    }
}
