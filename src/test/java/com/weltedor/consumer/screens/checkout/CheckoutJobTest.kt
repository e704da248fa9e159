/*
 * Runs the cart-to-order flow under Robolectric against the local backend. checkout() fills store
 * 1's cart, signs a customer in, and optionally gives them a default saved card. It then opens
 * checkout from the cart's button and fills in the name, the email and the second delivery-date
 * tab. pay() taps the pay button and returns the intent that starts. Each test checks what the
 * backend stored for the single order it created, against the cart's own totals and the catalog
 * prices. The cart field is set only by checkout(), so checkout() must run first in each test.
 */
package com.weltedor.consumer.screens.checkout

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.tabs.TabLayout
import com.weltedor.backend.Users
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.cartWith
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.screens.cart.CartActivity
import com.weltedor.consumer.screens.order_success.OrderSuccessActivity
import com.weltedor.consumer.screens.payment_option.PaymentOptionActivity
import com.weltedor.consumer.screens.voucher.VoucherActivity
import com.weltedor.consumer.rowTexts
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The chosen items go from the cart through checkout, paid in cash, into an order the backend prices itself. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {
    @get:Rule
    val server = BackendRule()

    /**
     * Used both to sign in and to find the customer on the backend.
     */
    private val phone = "+923001112233"
    /**
     * Set inside checkout(); reading it earlier throws.
     */
    private lateinit var cart: CartController

    @Before
    fun start() { launchApp() }

    /** Bananas and two bags of apples in store 1's cart, a new customer (or one with a saved card) signed in, checkout opened from the cart. */
    private fun checkout(savedCard: Boolean = false): CheckoutActivity {
        // Set before signing in, so the new customer is created with a welcome credit of 0.
        server.backend.users.welcomeCredit = 0
        cart = cartWith(101, 102, 102)
        // Built without an intent, since only its button and view models are used.
        val cartScreen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        cartScreen.storeViewModel.getStoreById(1)
        // Checkout needs store 1 as the current store, so this waits until the shared store is
        // set.
        waitUntil { NewAppData.instance.store?.id == 1 }
        signIn(cartScreen, server.backend, phone)
        if (savedCard) {
            // a returning customer whose default is a card; the app refreshes the customer as on any card change
            server.backend.users.byPhone(phone).apply { name = "Ayesha Khan" }.cards
                .add(Users.Card().apply { id = 1; isDefault = 1; token = "tok_1"; scheme = "Visa"; last4 = "4242"; bin = "424242"; vendor = "checkout" })
            // Refreshes the customer from the backend so the app picks up the card added just
            // above.
            cartScreen.loginViewModel.customerDetails()
            // Waits until the refresh has set the cart's payment mode to type 2, the mode this
            // branch expects from the default card.
            waitUntil { cart.paymentMode?.type == 2 }
        }
        cartScreen.findViewById<View>(R.id.cart_btn)!!.performClick()
        // Checkout is built from the intent the cart's button started, so it receives the cart's
        // extras.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, nextStarted(cartScreen)).setup().get()
        waitUntil { checkout.findViewById<View>(R.id.ll_progress)!!.visibility == View.GONE }
        checkout.findViewById<EditText>(R.id.et_name)!!.setText("Ayesha Khan")
        checkout.findViewById<EditText>(R.id.et_email)!!.setText("ayesha@example.com")
        // Selects the second schedule tab, index 1.
        checkout.findViewById<TabLayout>(R.id.tab_schedule_dates)!!.let { it.selectTab(it.getTabAt(1)) }
        return checkout
    }

    /** Taps pay as a person would (the button ignores taps within two seconds of the last) and returns what opens. */
    private fun pay(checkout: CheckoutActivity) = run {
        // Advancing the main looper's clock by two seconds means the tap can't fall inside the
        // ignored window after an earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        checkout.findViewById<View>(R.id.cc_pay)!!.performClick()
        nextStarted(checkout)
    }

    @Test
    fun theCartPaidInCashBecomesTheBackendsOrderShownOnOrderSuccess() {
        val checkout = checkout()
        // Read before paying, because the cart is empty once the order is placed (checked below).
        val shownTotal = cart.totalPrice()
        val next = pay(checkout)

        assertEquals(OrderSuccessActivity::class.java.name, next.component?.className)
        // single() fails if the tap created no order or more than one.
        val order = server.backend.orders.orders.values.single()
        assertEquals(order.id, next.getLongExtra("order_id", 0))
        assertEquals(server.backend.users.byPhone(phone).id, order.userId)
        assertEquals("Ayesha Khan", server.backend.users.byPhone(phone).name)
        // Method 1 is the cash choice, which this customer keeps because no card is saved.
        assertEquals(1, order.paymentMethodId)
        assertEquals(mapOf(101 to 1, 102 to 2), order.items.associate { it.productId to it.qty })
        val catalog = server.backend.catalog.products
        // The backend prices the lines itself: 101's full price plus twice 102's special price,
        // the same sum the cart test expects.
        assertEquals(catalog[101]!!.price + 2 * catalog[102]!!.special, order.subtotal)
        // The total the cart showed before paying must equal the backend's total.
        assertEquals(shownTotal, order.total)
        assertTrue(cart.cartList.isEmpty())

        val success = Robolectric.buildActivity(OrderSuccessActivity::class.java, next).setup().get()
        assertEquals(order.id.toString(), success.findViewById<TextView>(R.id.order_id)!!.text.toString())
        // the store's video ad plays the stream its YouTube link resolves to
        val ads = success.findViewById<View>(R.id.ads_viewPager)!!
        // Polls the player tagged exo_0 until its media item's URI ends with the resolved stream's
        // query.
        waitUntil { ads.findViewWithTag<StyledPlayerView>("exo_0")?.player?.currentMediaItem?.localConfiguration?.uri.toString().endsWith("v=wd0howto001&itag=18") }
    }

    @Test
    fun aVoucherChosenOnTheVoucherScreenIsSentWithTheOrder() {
        val checkout = checkout()
        checkout.findViewById<View>(R.id.label_change_voucher)!!.performClick()
        // The voucher screen is built from the intent the label's click started.
        val vouchers = Robolectric.buildActivity(VoucherActivity::class.java, nextStarted(checkout)).setup().get()
        var row: View? = null
        waitUntil {
            val list = vouchers.findViewById<RecyclerView>(R.id.rcv_voucher)
            // Scans only the attached child rows, so the wait repeats until the list shows
            // WELCOME100.
            row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.txt_voucher_code)?.text.toString() == "WELCOME100" }
            row != null
        }
        (row!!.findViewById<View>(R.id.txt_all)!!.parent as View).performClick()
        // Choosing a voucher finishes the screen; the cart holds the code after that.
        waitUntil { vouchers.isFinishing }
        assertEquals("WELCOME100", cart.voucher?.code)

        val order = pay(checkout).let { server.backend.orders.orders.values.single() }
        assertEquals("WELCOME100", order.voucherCode)
        assertEquals(100, order.discount)
        // Total = subtotal + delivery fee + additional − 100. For example, subtotal 500, fee 50
        // and additional 0 give 450.
        assertEquals(order.subtotal + order.deliveryFee + order.additional - 100, order.total)
    }

    @Test
    fun cashChosenOverTheSavedCardOnPaymentOptionsPaysTheOrderInCash() {
        val checkout = checkout(savedCard = true)

        checkout.findViewById<View>(R.id.lbl_payment_option)!!.performClick()
        val options = Robolectric.buildActivity(PaymentOptionActivity::class.java, nextStarted(checkout)).setup().get()
        val list = options.findViewById<RecyclerView>(R.id.rcv_payment_options)!!
        rowTexts(list)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { "Cash on Delivery" in texts(it) }.findViewById<View>(R.id.cc)!!.performClick()
        // The option screen finishes once a choice is made; only then is the cart's mode read.
        waitUntil { options.isFinishing }
        // Type 1 matches the cash order's paymentMethodId 1 checked below.
        assertEquals(1, cart.paymentMode?.type)

        pay(checkout)
        assertEquals(1, server.backend.orders.orders.values.single().paymentMethodId)
    }

    @Test
    fun aVoucherOfAnotherStoreTypeIsRefusedAndNotSent() {
        val checkout = checkout()
        // SAVE10 is for superstore orders; this cart is of the express store
        checkout.findViewById<EditText>(R.id.et_voucher)!!.setText("save10 ")
        checkout.findViewById<View>(R.id.txt_apply)!!.performClick()
        // The voucher check answers asynchronously, so the test waits for any toast before
        // comparing its text.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(checkout.rm.appString(R.string.error_msg_voucher_not_valid), ShadowToast.getTextOfLatestToast())
        // The refused code leaves the cart without a voucher, so the order is sent with none.
        assertNull(cart.voucher)

        pay(checkout)
        assertNull(server.backend.orders.orders.values.single().voucherCode)
    }
}
