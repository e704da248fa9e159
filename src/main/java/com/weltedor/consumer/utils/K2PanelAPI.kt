package com.weltedor.consumer.utils

import com.weltedor.consumer.BuildConfig
import com.weltedor.consumer.data.model.data.ConfigData
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.HttpTimeout
import io.ktor.client.request.post
import io.ktor.http.content.TextContent
import io.ktor.http.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The K2 panel's event feed: each event is posted to the backend with this device's ids. Sends run
 * off the calling thread and a failed send is dropped, so tracking never holds up a screen.
 */
object K2PanelAPI {
    /**
     * Empty until set; whatever value is set is sent as is with every event.
     */
    var device_id_value: String = ""
    var uuid_value: String = ""

    /** Nothing is sent while the remote config has the panel switched off. */
    fun track(event: String, properties: JSONObject): Job? {
        // Returns null when nothing was launched.
        if (!ConfigData.getInstance().isK2PanelOn) return null
        val body = JSONObject()
            .put("event", event)
            .put("properties", properties)
            .put("device_id", device_id_value)
            .put("uuid", uuid_value)
        return K2Transport.post("api/v1/k2/panel/track", body)
    }
}

/** The one HTTP client the K2 trackers share. */
internal object K2Transport {
    /**
     * SupervisorJob keeps one failed send from cancelling the others in flight.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val client = HttpClient(Android) {
        install(HttpTimeout) {
            // Each timeout is 30 s.
            socketTimeoutMillis = 30000
            requestTimeoutMillis = 30000
            connectTimeoutMillis = 30000
        }
    }

    fun post(path: String, body: JSONObject): Job = scope.launch {
        // A failure is dropped and the response body is ignored.
        runCatching {
            client.post<String>(BuildConfig.BASE_URL + path) {
                this.body = TextContent(body.toString(), ContentType.Application.Json)
            }
        }
    }
}
