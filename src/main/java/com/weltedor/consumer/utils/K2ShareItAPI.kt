package com.weltedor.consumer.utils

import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject

/**
 * ShareIt's conversion feed: an event with its items (and the cart's shipping fee and value where
 * the event has them), posted to the backend for this device.
 */
object K2ShareItAPI {
    /**
     * The fee and value default to 0.0, so events without them still send both fields as zero.
     * Nothing here checks the panel switch.
     */
    fun track(
        event: String,
        items: JSONArray,
        shipping_fee: Double = 0.0,
        order_value: Double = 0.0
    ): Job {
        val body = JSONObject()
            .put("event", event)
            .put("items", items)
            .put("shipping_fee", shipping_fee)
            .put("order_value", order_value)
            .put("device_id", K2PanelAPI.device_id_value)
        return K2Transport.post("api/v1/k2/shareit/track", body)
    }
}
