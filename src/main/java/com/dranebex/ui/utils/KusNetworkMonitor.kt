/*
 * Connectivity as LiveData, plus a check for whether to reconnect.
 */
package com.dranebex.ui.utils

import androidx.lifecycle.LiveData

internal interface KusNetworkMonitor {
    fun observeNetworkState(): LiveData<Boolean>

    fun shouldReconnect(currentlyConnected: Boolean): Boolean
}
