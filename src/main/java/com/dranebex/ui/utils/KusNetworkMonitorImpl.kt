/*
 * Tracks connectivity by registering a ConnectivityManager callback for a default NetworkRequest
 * and keeping a list of the networks reported available. The LiveData turns false only when the
 * last listed network is lost, and turns true when any network appears. observeNetworkState
 * exposes that LiveData. Callers pass each observed value to shouldReconnect, which remembers the
 * previous value to detect a false-to-true change.
 */
package com.dranebex.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dranebex.core.utils.log.KusLog

internal class KusNetworkMonitorImpl(context: Context) : KusNetworkMonitor {
    /**
     * Stays null until the first shouldReconnect call, so that first call returns false.
     */
    private var oldNetworkValue: Boolean? = null
    /**
     * Starts true, so observers see a connected state before any callback arrives.
     */
    private val isConnected = MutableLiveData(true)
    private val availableNetworks = mutableListOf<Network>()

    init {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        cm.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)

                    availableNetworks += network

                    if (availableNetworks.isNotEmpty()) {
                        KusLog.kusLogDebug("Network available $network")
                        // postValue, rather than setValue, lets the callback thread update the
                        // LiveData.
                        isConnected.postValue(true)
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)

                    availableNetworks -= network

                    // With Wi-Fi and cellular both listed, losing Wi-Fi leaves one entry and posts
                    // nothing. Losing cellular afterwards empties the list and posts false.
                    if (availableNetworks.isEmpty()) {
                        KusLog.kusLogDebug("Network unavailable $network")
                        isConnected.postValue(false)
                    }
                }
            }
        )
    }

    override fun observeNetworkState(): LiveData<Boolean> {
        return isConnected
    }

    /**
     * For the values false then true, the first call returns false and the second returns true. A
     * further true returns false again.
     */
    override fun shouldReconnect(currentlyConnected: Boolean): Boolean {
        val lastConnectedWasFalse = oldNetworkValue == false && currentlyConnected
        oldNetworkValue = currentlyConnected
        return lastConnectedWasFalse
    }
}
