package com.weltedor.consumer.screens.home

import android.view.View
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.ProductInventory
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.screens.main.adapters.ProductAdapter
import com.weltedor.consumer.socket.SocketHelper

/**
 * A store home's stock events: on the main thread (through [root]), the store's products and the cart take the
 * pushed stock, and the home's product lanes redraw.
 */
class StoreInventoryListener(
    private val root: View,
    private val cartController: CartController,
    private val adapters: List<ProductAdapter>
) : SocketHelper.InventoryUpdateListener {
    override fun onInventoryUpdate(list: MutableList<ProductInventory>) {
        // Posting through root runs the product, cart and adapter updates on the main thread,
        // where notifying the adapters is allowed.
        root.post {
            // With no store loaded when the post runs, the whole event is dropped, the cart update
            // included.
            val store = NewAppData.instance.store ?: return@post
            // Only this store's entries reach its products, but the cart still gets the full list.
            list.filter { it.store_id == store.id }.forEach {
                // Entries whose product id is not in this store's map are skipped.
                store.getHashMapAllProducts()[it.product_id]?.inventoryFromElastic = ProductResponse.InventoryFromElastic(it.quantity)
            }
            cartController.updateCartInventory(list)
            adapters.forEach { it.notifyDataSetChanged() }
        }
    }
}
