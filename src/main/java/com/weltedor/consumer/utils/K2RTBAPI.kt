package com.weltedor.consumer.utils

import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * The RTB partner's postbacks: each filled-in postback URL is handed to the backend, which reads
 * its tag and advertising id.
 */
object K2RTBAPI {
    /**
     * The URL is sent unchanged with the same device id as the panel feed. Unlike the panel, this
     * is not gated by isK2PanelAPI config.
     */
    fun track(url: String): Job {
        val body = JSONObject()
            .put("url", url)
            .put("device_id", K2PanelAPI.device_id_value)
        return K2Transport.post("api/v1/k2/rtb/postback", body)
    }
}
