/*
 * Wraps a Socket.IO client that delivers order and inventory events to registered listeners. The
 * constructor builds the socket. establishConnection connects and subscribes to per-user order
 * events when a stored user exists, and closeConnection disconnects and unsubscribes. Incoming
 * payloads are parsed with Gson and passed to TaskListener or InventoryUpdateListener.
 * setInventoryListener moves the inventory subscription to one store's event. Socket creation,
 * getSocket, connect and close are synchronized on the instance, while the listener setters are
 * not.
 */
package com.weltedor.consumer.socket

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.weltedor.consumer.BuildConfig
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.model.response.ProductInventory
import com.weltedor.consumer.data.model.response.TookanTask
import com.weltedor.consumer.screens.utils.gson
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Type

class SocketHelper {

    /**
     * Assigned only in initSocket. If IO.socket throws there, the property stays uninitialized.
     */
    private lateinit var socket: Socket
    private var taskListener: TaskListener? = null
    private var inventoryListener: InventoryUpdateListener? = null
    /**
     * Holds the last task parsed from an order-created event. It is set before the listener is
     * notified.
     */
    var currentTask: TookanTask? = null

    private var userId = ""

    /**
     * These names carry the user id. establishConnection rewrites them with the stored user's id
     * before subscribing.
     */
    private var EVENT_ORDER_CREATED = "ORDER_CREATED_$userId"
    private var EVENT_ORDER_UPDATED = "ORDER_UPDATED_$userId"
    /**
     * setInventoryListener rewrites this name per store. The current name is kept so its handler
     * can be removed before switching.
     */
    private var EVENT_INVENTORY_UPDATED = "INVENTORY_UPDATED_-1"

    init {
        initSocket()
    }

    @Synchronized
    private fun initSocket() {
        try {
            // Reconnection is effectively unlimited. The delay starts at 2 s, is capped at 5 s and
            // is randomized by a factor of 0.5, and the connection timeout is 20 s.
            socket = IO.socket(
                BuildConfig.base_socket, IO.Options.builder()
                    .setReconnection(true)
                    .setReconnectionAttempts(Int.MAX_VALUE)
                    .setReconnectionDelay(2000)
                    .setReconnectionDelayMax(5000)
                    .setRandomizationFactor(0.5)
                    .setTimeout(20000)
                    .build()
            )
        } catch (e: Exception) {
            Log.e("tag", "initSocket ${e.message}")
        }
    }

    @Synchronized
    fun getSocket(): Socket {
        return socket
    }

    @Synchronized
    fun establishConnection() {
        try {
            // Connects only when the socket is unset or not connected, so calling this while
            // connected does nothing.
            if (!::socket.isInitialized || !socket.connected()) {
                val user = AppPreferences.getUser()
                // When no user is stored, nothing connects and no handlers are added.
                user?.let {
                    // The names are updated before on() so that the handlers, and the matching
                    // off() calls in closeConnection, use this user's events.
                    EVENT_ORDER_CREATED = "ORDER_CREATED_${user.id}"
                    EVENT_ORDER_UPDATED = "ORDER_UPDATED_${user.id}"
                    socket.connect()
                    socket.on(io.socket.client.Socket.EVENT_CONNECT, onConnect)
                    socket.on(io.socket.client.Socket.EVENT_CONNECT_ERROR, onConnectError)
                    socket.on(EVENT_ORDER_CREATED, onOrderCreated)
                    socket.on(EVENT_ORDER_UPDATED, onOrderUpdated)
                }
            }
        } catch (e: Exception) {
            Log.e("tag", "establishConnection ${e.message}")
        }
    }

    @Synchronized
    fun closeConnection() {
        try {
            socket.disconnect()
            socket.off(io.socket.client.Socket.EVENT_CONNECT, onConnect)
            socket.off(io.socket.client.Socket.EVENT_CONNECT_ERROR, onConnectError)
            socket.off(EVENT_INVENTORY_UPDATED, onInventoryUpdated)
            // Order handlers are removed only while a user is stored, which is the same condition
            // under which establishConnection added them.
            if (AppPreferences.getUser() != null) {
                socket.off(EVENT_ORDER_CREATED, onOrderCreated)
                socket.off(EVENT_ORDER_UPDATED, onOrderUpdated)
            }
        } catch (e: Exception) {
            Log.e("tag", "closeConnection ${e.message}")
        }
    }

    private var onConnect = Emitter.Listener {
        try {
            Log.e("tag", "onConnect $it")
        } catch (e: Exception) {
            Log.e("tag", "onConnect ${e.message}")
        }
    }

    private var onConnectError = Emitter.Listener {
        try {
            Log.e("tag", "onConnectError $it")
        } catch (e: Exception) {
            Log.e("tag", "onConnectError ${e.message}")
        }
    }

    private var onOrderCreated = Emitter.Listener {
        try {
            Log.e("tag", "onOrderCreated")
            // The first argument must be a JSONObject. Any other shape throws, the exception is
            // caught and logged, and the event is dropped.
            val data = it[0] as JSONObject
            Log.e("tag", "onOrderCreated $data")
            val task = gson.getAdapter(TookanTask::class.java).fromJson(data.toString())
            currentTask = task
            taskListener?.onCurrentTask(task)
        } catch (e: Exception) {
            Log.e("tag", "onOrderCreated ${e.message}")
        }
    }

    private var onOrderUpdated = Emitter.Listener {
        try {
            Log.e("tag", "onOrderUpdated")
            val data = it[0] as JSONObject
            Log.e("tag", "onOrderUpdated $data")
            val statusUpdate =
                gson.getAdapter(OrderHistoryResponse.OrderStatusUpdate::class.java).fromJson(data.toString())
            taskListener?.onUpdateTask(statusUpdate)
        } catch (e: Exception) {
            Log.e("tag", "onOrderUpdated ${e.message}")
        }
    }


    private var onInventoryUpdated = Emitter.Listener {
        try {
            Log.e("tag", "onInventoryUpdated")
            // The inventory payload must be a JSONArray, otherwise the cast fails and the event is
            // only logged.
            val data = it[0] as JSONArray
            Log.e("tag", "onInventoryUpdated $data")
            // The TypeToken keeps the generic element type, so Gson builds ProductInventory
            // objects rather than generic maps.
            val type: Type = object : TypeToken<MutableList<ProductInventory>>() {}.type
            val list: MutableList<ProductInventory> = gson.fromJson(data.toString(), type)
            inventoryListener?.onInventoryUpdate(list)
        } catch (e: Exception) {
            Log.e("tag", "onInventoryUpdated ${e.message}")
        }
    }

    interface TaskListener {
        fun onCurrentTask(task: TookanTask)
        fun onUpdateTask(statusUpdate: OrderHistoryResponse.OrderStatusUpdate)
    }

    interface InventoryUpdateListener {
        fun onInventoryUpdate(list: MutableList<ProductInventory>)
    }

    /**
     * Removes the handler from the previous store's event before renaming, so only one store is
     * subscribed at a time; for example, storeId 7 subscribes to "INVENTORY_UPDATED_7". A null
     * listener still subscribes, but parsed lists are not delivered.
     */
    fun setInventoryListener(listner: InventoryUpdateListener?, storeId: Int) {
        socket.off(EVENT_INVENTORY_UPDATED, onInventoryUpdated)
        EVENT_INVENTORY_UPDATED = "INVENTORY_UPDATED_$storeId"
        Log.e("tag", "setInventoryListener $EVENT_INVENTORY_UPDATED")
        inventoryListener = listner
        socket.on(EVENT_INVENTORY_UPDATED, onInventoryUpdated)
    }

    /**
     * Passing null stops delivery of task events, but onOrderCreated still updates currentTask.
     */
    fun setTaskListener(listner: TaskListener?) {
        taskListener = listner
    }
}
