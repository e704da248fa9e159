package com.weltedor.consumer.screens.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.weltedor.consumer.rowWith
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.LoginParamModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.LayoutCart1Binding
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.intentFrom
import com.weltedor.consumer.openStoreHome
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.viewmodel.LoginViewModel
import com.weltedor.consumer.utils.inventory
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** On a store's home the swim lanes' add buttons fill the cart, and the backend's stock events reach the lanes and the cart. */
@RunWith(RobolectricTestRunner::class)
class StoreHomeJobTest {
    @get:Rule
    val server = BackendRule()

    /**
     * Both tests of the fragment-based store home read the swim lanes through this one accessor.
     */
    private val StoreActivity.lanes: View get() = storeFragment.binding.ccLinearStoreSwimlanes

    /** The add button of the card showing [name] in the swim [lanes]. */
    private fun addButton(lanes: View, name: String): View {
        // The card may not be bound when the home opens, so the lookup is retried until a row
        // shows the name.
        var card: View? = null
        waitUntil {
            card = rowWith(lanes, name)
            card != null
        }
        // The add button is taken from the card found at that moment, so callers look it up again
        // after each click rather than reuse an old view.
        return card!!.findViewById<View>(R.id.img_addcart)!!
    }

    /**
     * Fails unless exactly one cart entry has product id 101; gives null if that entry has no
     * product.
     */
    private fun bananasInCart(home: BaseActivity) = home.cartController.cartList.single { it.product?.product_id == 101 }.product?.cartQuantity

    @Test
    fun theLanesAddButtonPutsTheProductInTheCart() {
        val home = openStoreHome(1, AppPreferences.StoreType.darkstore)
        // a product not in the cart shows its add button alone
        val add = addButton(home.lanes, "Bananas (Dozen)")
        // The minus button and the quantity text sit beside the add button under the same parent.
        assertEquals(View.GONE, (add.parent as View).findViewById<View>(R.id.img_minuscart)!!.visibility)
        assertEquals(View.GONE, (add.parent as View).findViewById<View>(R.id.txt_item_quantity)!!.visibility)
        add.performClick()
        assertEquals(1, home.cartController.cartList.size)
        assertEquals(1, bananasInCart(home))
        // The card is looked up afresh, so the check reads whatever card now shows the name.
        assertEquals("1", (addButton(home.lanes, "Bananas (Dozen)").parent as View).findViewById<TextView>(R.id.txt_item_quantity)!!.text.toString())
    }

    /** Signs a customer in through [login]; a home opened afterwards joins the socket. */
    private fun signIn(login: LoginViewModel) {
        val phone = "+923007778899"
        login.performLogin(LoginParamModel().apply { this.phone = phone; device_type = "android" }, AddressResponse(latitude = 24.8138, longitude = 67.03))
        waitUntil { server.backend.otpFor(phone) != null }
        login.verifyOTP(LoginParamModel().apply { this.phone = phone; otp = server.backend.otpFor(phone); device_type = "android" })
        waitUntil { AppPreferences.user?.token != null }
    }

    /**
     * Store 1 sets the bananas' stock to 2 with one in the cart: two more adds pass, the third is refused; a stock of 1
     * then caps the cart, and the [cartBar] shows the capped total.
     */
    private fun stockEventStopsAddsAtTheNewStock(home: BaseActivity, lanes: View, cartBar: LayoutCart1Binding) {
        // Stock events reach only socket clients, so nothing is changed before the home has
        // joined.
        waitUntil { server.backend.socket.clients() > 0 }
        addButton(lanes, "Bananas (Dozen)").performClick()

        // Store 1, product 101 (the bananas), new stock 2.
        server.backend.setStock(1, 101, 2)
        // Waits for the event to reach the app's product map, so the adds below are judged against
        // the new stock.
        waitUntil { NewAppData.instance.store?.getHashMapAllProducts()?.get(101)?.inventory() == 2 }
        assertEquals(1, bananasInCart(home))
        addButton(lanes, "Bananas (Dozen)").performClick()
        assertEquals(2, bananasInCart(home))
        addButton(lanes, "Bananas (Dozen)").performClick()
        // The refused add shows the out-of-stock toast and leaves the quantity at 2.
        assertEquals(home.getString(R.string.out_of_stock), ShadowToast.getTextOfLatestToast())
        assertEquals(2, bananasInCart(home))
        // Two at 180 each make 360; the bar puts two spaces after "Rs".
        assertEquals("Rs  360", cartBar.txtPrice.text.toString())

        server.backend.setStock(1, 101, 1)
        // A stock below the cart quantity trims the cart to 1 without any tap.
        waitUntil { bananasInCart(home) == 1 }
        // Runs the main looper's pending work so the bar's text follows the trimmed cart before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rs  180", cartBar.txtPrice.text.toString())
    }

    @Test
    fun aStockEventLetsTheLaneAddOnlyUpToTheNewStockAndLeavesTheCartQuantity() {
        // The first home only serves the sign-in; the second is opened afterwards so it joins the
        // socket.
        signIn(openStoreHome(1, AppPreferences.StoreType.darkstore).loginViewModel)
        val home = openStoreHome(1, AppPreferences.StoreType.darkstore)
        stockEventStopsAddsAtTheNewStock(home, home.lanes, home.binding.llCartBtn)
    }

    @Test
    fun theMultiStoreHomeTakesTheStockEventsToo() {
        NewAppData.instance.saveCurrentAddressLocal(AddressResponse(latitude = 24.8138, longitude = 67.03, address = "Test Road"))
        val app = RuntimeEnvironment.getApplication() as CustomerApplication
        // The intent is the one the app's own navigation would start, with 0 and 0 as its ids.
        fun open() = Robolectric.buildActivity(StoreActivityV2::class.java,
            intentFrom { app.navigationUtils.navigateToStoreActivityV2WithCatId(it, 0, 0) }).setup()
        // the sign-in home closes, so one home alone hears the store's broadcasts
        open().apply { signIn(get().loginViewModel) }.pause().stop().destroy()
        // Opened after the sign-in home is destroyed, so it alone joins the socket.
        val home = open().get()
        // The lanes are found by view id across the whole activity rather than through a fragment
        // binding.
        stockEventStopsAddsAtTheNewStock(home, home.findViewById<View>(R.id.cc_linear_store_swimlanes)!!, home.binding.llCartBtn)
    }
}
