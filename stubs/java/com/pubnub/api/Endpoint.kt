// Stand-in for the request objects of the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin 7.x): a call
// that runs now (sync) or on a worker thread with a callback (async).
package com.pubnub.api

import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PubNubException(val errorMessage: String?, val category: PNStatusCategory = PNStatusCategory.PNBadRequestCategory) :
    Exception(errorMessage)

open class Endpoint<Input, Output> internal constructor(private val operation: () -> Output) {

    fun sync(): Output? = operation()

    fun async(callback: (result: Output?, status: PNStatus) -> Unit) {
        worker.execute {
            try {
                val result = operation()
                callback(result, PNStatus(PNStatusCategory.PNAcknowledgmentCategory, error = false))
            } catch (e: PubNubException) {
                callback(null, PNStatus(e.category, error = true, exception = e))
            } catch (e: Exception) {
                callback(null, PNStatus(PNStatusCategory.PNUnknownCategory, error = true, exception = PubNubException(e.message)))
            }
        }
    }

    internal companion object {
        val worker: ExecutorService = Executors.newCachedThreadPool { r ->
            Thread(r, "pubnub-call").apply { isDaemon = true }
        }
    }
}
