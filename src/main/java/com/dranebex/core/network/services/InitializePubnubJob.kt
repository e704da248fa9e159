package com.dranebex.core.network.services

import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The work started when PubNub access is granted: wait until shortly before the grant expires
 * (ttlMs), then initialise again so fresh tokens are fetched. The new initialisation runs in its
 * own scope, since it cancels this job while resetting.
 */
internal fun InitializePubnubJob(ttlMs: Double, service: KusPubnubService): suspend CoroutineScope.() -> Unit = {
    delay(ttlMs.toLong().coerceAtLeast(0L))
    KusLog.kusLogDebug("Pubnub access is about to expire; initialising again")
    CoroutineScope(service.ioDispatcher).launch { service.initAndSubscribe() }
}
