/*
 * Checks the cart screen under Robolectric against the local backend. A cart holding product 101
 * once and 102 twice shows its rows and a total computed from the backend catalog. Once the store
 * is loaded and the customer has signed in, the checkout button starts CheckoutActivity. An empty
 * cart instead shows a toast, finishes the screen and starts nothing.
 */
package com.weltedor.consumer.screens.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.R
import com.weltedor.consumer.cartWith
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.intentFrom
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.rowTexts
import com.weltedor.consumer.screens.checkout.CheckoutActivity
import com.weltedor.consumer.signIn
import com.weltedor.consumer.texts
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The cart lists the chosen items with their quantities and total, and leads a signed-in customer to checkout. */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication

    @Before
    fun start() { launchApp() }

    private fun openCart() = Robolectric.buildActivity(CartActivity::class.java, intentFrom { app.navigationUtils.navigateToCart(it) }).setup().get()

    @Test
    fun twoItemsShowTheirQuantitiesAndTotalAndCheckOutOpensCheckout() {
        // Product ids; 102 is given twice, so its row should show quantity 2.
        cartWith(101, 102, 102)
        val cart = openCart()
        // the store the items came from, as the customer shopping in it has it
        cart.storeViewModel.getStoreById(1)
        // Waits until the shared store is store 1 and the progress view is gone before signing in,
        // so the cart has its store in place.
        waitUntil { NewAppData.instance.store?.id == 1 && cart.findViewById<View>(R.id.ll_progress)!!.visibility == View.GONE }
        signIn(cart, server.backend, "+923005556677")

        val rows = rowTexts(cart.findViewById<RecyclerView>(R.id.rcv_cart)!!)
        assertTrue(rows.toString(), rows.containsAll(listOf("Bananas (Dozen)", "Red Apples 1kg", "2")))
        val catalog = server.backend.catalog.products
        val bar = cart.findViewById<View>(R.id.cart_btn)!!.parent as View
        // The expected total is 101's full price plus twice 102's special price, written with two
        // spaces after Rs. For example, a price of 180 and a special of 120 give "Rs  420".
        assertTrue(texts(bar).toString(), "Rs  ${catalog[101]!!.price + 2 * catalog[102]!!.special}" in texts(bar))

        cart.findViewById<View>(R.id.cart_btn)!!.performClick()
        // Only the started intent's class is checked; the checkout screen itself isn't built here.
        assertEquals(CheckoutActivity::class.java.name, nextStarted(cart).component?.className)
    }

    @Test
    fun anEmptyCartCannotCheckOut() {
        cartWith()
        val cart = openCart()
        // The empty cart is refused while the screen is being set up: the toast text comes from
        // the app's resources, the screen finishes, and nothing else starts.
        assertEquals(cart.rm.appString(R.string.msg_cart_is_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(cart.isFinishing)
        assertNull(shadowOf(cart).nextStartedActivity)
    }
}
