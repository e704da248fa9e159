package com.weltedor.consumer.screens.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.find
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.intentFrom
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.openStoreHome
import com.weltedor.consumer.placeOrder
import com.weltedor.consumer.rowTexts
import com.weltedor.consumer.signInFromDrawer
import com.weltedor.consumer.texts
import com.weltedor.consumer.screens.main.StoreSelectionActivity
import com.weltedor.consumer.screens.order.fragment.CurrentOrderFragment
import com.weltedor.consumer.screens.order_detail.OrderDetailActivity
import com.weltedor.consumer.screens.order_detail.OrderTrackActivity
import com.weltedor.consumer.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A signed-in customer's orders: the history lists them, one opens with its items and invoice, tracking follows status events. */
@RunWith(RobolectricTestRunner::class)
class OrderJobTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication
    private val phone = "+923001112233"

    /** From a saved location: store selection, sign-in from its drawer, then the store home (which joins the socket). */
    private fun signedIn() {
        val at = AddressResponse(latitude = 24.8138, longitude = 67.03, address = "Test Road")
        NewAppData.instance.saveCurrentAddressLocal(at)
        val selection = Robolectric.buildActivity(StoreSelectionActivity::class.java, launchApp()).setup().get()
        waitUntil { NewAppData.instance.findStore != null }
        // signing in saves the current location as the customer's address
        signInFromDrawer(selection, server.backend, phone.removePrefix("+92"))
        waitUntil { server.backend.users.byPhone(phone)?.addresses?.isNotEmpty() == true }
        openStoreHome(1, AppPreferences.StoreType.darkstore)
    }

    /** The order list of one tab ("current" or "history") of the orders screen, once it holds [rows] rows. */
    private fun tab(orders: OrderHistoryActivity, type: String, rows: Int): RecyclerView {
        // the pager adds its pages on a later pass of the main looper
        var page: CurrentOrderFragment? = null
        waitUntil {
            page = orders.supportFragmentManager.fragments.filterIsInstance<CurrentOrderFragment>()
                .singleOrNull { it.arguments?.getString(CurrentOrderFragment.TYPE) == type }
            page?.view != null
        }
        val list = page!!.requireView().findViewById<RecyclerView>(R.id.rcv_orders)!!
        waitUntil { list.adapter?.itemCount == rows }
        return list
    }

    /** Taps the button labelled [label] in the first row of [list]. */
    private fun tapInFirstRow(list: RecyclerView, label: String) {
        list.scrollToPosition(0)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val text = find(list.findViewHolderForAdapterPosition(0)!!.itemView, label)!!
        (text.parent as View).performClick()
    }

    /** The texts of every step of the tracking list, each bound by its adapter (the placeholder layout leaves the list no height). */
    @Suppress("UNCHECKED_CAST")
    private fun boundRows(list: RecyclerView): List<String> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).flatMap { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            texts(holder.itemView)
        }
    }

    @Test
    fun twoPastOrdersAreListedAndOneOpensWithItsItemsAndInvoiceTotal() {
        signedIn()
        val bananas = placeOrder(server.backend, 101, 2)
        val milk = placeOrder(server.backend, 105, 1)
        listOf(bananas, milk).forEach { server.backend.setOrderStatus(it, "completed") }

        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java,
            intentFrom { app.navigationUtils.navigateToOrderHistory(it) }).setup().get()
        val list = tab(history, CurrentOrderFragment.HISTORY, 2)
        val rows = rowTexts(list)
        assertTrue(rows.toString(), rows.containsAll(listOf(bananas.toString(), milk.toString())))
        // both are the express store's orders
        assertTrue(rows.toString(), "Express" in rows && "Super Store" !in rows)

        // the newest order comes first; its invoice button opens the detail
        tapInFirstRow(list, history.rm.appString(R.string.view_invoice))
        val open = nextStarted(history)
        assertEquals(OrderDetailActivity::class.java.name, open.component?.className)
        val opened = Robolectric.buildActivity(OrderDetailActivity::class.java, open).setup()
        val detail = opened.get()
        val items = detail.findViewById<RecyclerView>(R.id.rcv_order_items)!!
        waitUntil { items.adapter?.itemCount == 1 }
        assertTrue(rowTexts(items).contains("Fresh Milk 1L"))
        val total = server.backend.orders.orders[milk]!!.total
        val invoices = detail.supportFragmentManager.fragments.first { it.javaClass.simpleName == "InvoiceFragment" }
        val invoiceList = invoices.requireView().findViewById<RecyclerView>(R.id.rcv_invoice)!!
        waitUntil { invoiceList.adapter?.itemCount == 1 }
        assertTrue(rowTexts(invoiceList).toString(), rowTexts(invoiceList).contains("Rs  $total"))

        // reordering puts the order's items back in the cart and opens it
        (find(detail.window.decorView, detail.rm.appString(R.string.btn_history_reorder_all_item))!!.parent as View).performClick()
        val item = detail.cartController.cartList.single()
        assertEquals(105 to 1, item.product?.product_id to item.product?.cartQuantity)
        assertEquals("com.weltedor.consumer.screens.cart.CartActivity", nextStarted(detail).component?.className)

        // the tabs rebuilt by the system (a rotation) still show the order
        val again = opened.recreate().get()
        val summary = again.supportFragmentManager.fragments.first { it.javaClass.simpleName == "OrderSummaryFragment" }
        assertEquals(milk.toString(), summary.requireView().findViewById<TextView>(R.id.orderid)!!.text.toString())
    }

    @Test
    fun aStatusEventMovesTheTrackingScreenToTheNewStep() {
        signedIn()
        val id = placeOrder(server.backend, 101, 1)
        val orders = Robolectric.buildActivity(OrderHistoryActivity::class.java,
            intentFrom { app.navigationUtils.navigateToOrderHistory(it) }).setup().get()
        tapInFirstRow(tab(orders, CurrentOrderFragment.CURRENT, 1), orders.rm.appString(R.string.track_order))
        val track = Robolectric.buildActivity(OrderTrackActivity::class.java, nextStarted(orders)).setup().get()
        val steps = track.findViewById<RecyclerView>(R.id.rcv_status)!!
        waitUntil { steps.adapter?.itemCount == 5 }
        val placed = steps.adapter
        assertTrue(boundRows(steps).contains(track.rm.appString(R.string.order_status_orderPreparing_title)))

        server.backend.setOrderStatus(id, "dispatched")
        waitUntil { steps.adapter !== placed }
        assertTrue(boundRows(steps).contains(track.rm.appString(R.string.order_status_orderPacked_title)))
        // the refetch after the event keeps the summary and invoice tabs as they were
        assertEquals(2, track.findViewById<TabLayout>(R.id.tablayout)!!.tabCount)
    }
}
