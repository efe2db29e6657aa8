package network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network now. */
class NetworkStatus(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
