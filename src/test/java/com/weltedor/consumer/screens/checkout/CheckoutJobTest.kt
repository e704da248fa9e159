package com.weltedor.consumer.screens.checkout

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.LoginParamModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.repository.K2ProductsRepository
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.cart.CartActivity
import com.weltedor.consumer.screens.order_success.OrderSuccessActivity
import com.weltedor.consumer.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The chosen items go from the cart through checkout, paid in cash, into an order the backend prices itself. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {
    @get:Rule
    val server = BackendRule()

    private val phone = "+923001112233"

    /** Signs in as the sign-in sheet does (its view model, then the activity's after-login step). */
    private fun signIn(activity: BaseActivity) {
        val vm = activity.loginViewModel
        vm.performLogin(LoginParamModel().apply { phone = this@CheckoutJobTest.phone; device_type = "android" }, AppPreferences.haveCurrentLocation()!!)
        waitUntil { server.backend.otpFor(phone) != null }
        vm.verifyOTP(LoginParamModel().apply { phone = this@CheckoutJobTest.phone; otp = server.backend.otpFor(phone); device_type = "android" })
        waitUntil { vm.verifyOTPResponse.value != null }
        activity.onLoginSuccess(vm, GlobalContext.get().get()) {}
        waitUntil { AppPreferences.haveCurrentLocation()?.id != null }
    }

    @Test
    fun theCartIsPaidInCashAndTheBackendHoldsTheOrderAtItsOwnPrices() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        server.backend.users.welcomeCredit = 0
        // where the location screen leaves the customer: inside the Clifton store's area
        AppPreferences.setCurrentLocation(AddressResponse(latitude = 24.8138, longitude = 67.03, address = "Block 5, Clifton", complete_address = "House 12"))
        val cart = GlobalContext.get().get<CartController>()
        cart.clearCart()
        val products = runBlocking { GlobalContext.get().get<K2ProductsRepository>().getProductsByProductIds(listOf(101, 102), 1) }
        products.forEach { cart.addItemCart("store", it) }
        cart.addItemCart("store", products.single { it.product_id == 102 })
        val cartScreen = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        cartScreen.storeViewModel.getStoreById(1)
        waitUntil { NewAppData.instance.store?.id == 1 }
        signIn(cartScreen)

        cartScreen.findViewById<View>(R.id.cart_btn)!!.performClick()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, nextStarted(cartScreen)).setup().get()
        waitUntil { checkout.findViewById<View>(R.id.ll_progress)!!.visibility == View.GONE }
        checkout.findViewById<EditText>(R.id.et_name)!!.setText("Ayesha Khan")
        checkout.findViewById<EditText>(R.id.et_email)!!.setText("ayesha@example.com")
        checkout.findViewById<TabLayout>(R.id.tab_schedule_dates)!!.let { it.selectTab(it.getTabAt(1)) }
        val shownTotal = cart.totalPrice()
        // a person takes a moment over the form (the pay button ignores taps within two seconds of the last)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        checkout.findViewById<View>(R.id.cc_pay)!!.performClick()

        val next = try { nextStarted(checkout) } catch (e: IllegalStateException) {
            throw AssertionError("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " orders " + server.backend.orders.orders.size + " tab " + checkout.findViewById<TabLayout>(R.id.tab_schedule_dates)!!.selectedTabPosition + " progress " + checkout.findViewById<View>(R.id.ll_progress)!!.visibility + " name " + server.backend.users.byPhone(phone).name, e)
        }
        assertEquals(OrderSuccessActivity::class.java.name, next.component?.className)
        val order = server.backend.orders.orders.values.single()
        assertEquals(order.id, next.getLongExtra("order_id", 0))
        assertEquals(server.backend.users.byPhone(phone).id, order.userId)
        assertEquals("Ayesha Khan", server.backend.users.byPhone(phone).name)
        assertEquals(1, order.paymentMethodId)
        assertEquals(mapOf(101 to 1, 102 to 2), order.items.associate { it.productId to it.qty })
        val catalog = server.backend.catalog.products
        assertEquals(catalog[101]!!.price + 2 * catalog[102]!!.special, order.subtotal)
        assertEquals(shownTotal, order.total)
        assertTrue(cart.cartList.isEmpty())
    }
}
