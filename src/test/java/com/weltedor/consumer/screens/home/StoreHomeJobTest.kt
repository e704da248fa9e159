package com.weltedor.consumer.screens.home

import android.view.View
import android.widget.TextView
import com.weltedor.consumer.rowWith
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.LoginParamModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.openStoreHome
import com.weltedor.consumer.utils.inventory
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** On a store's home the swim lanes' add buttons fill the cart, and the backend's stock events reach the lanes and the cart. */
@RunWith(RobolectricTestRunner::class)
class StoreHomeJobTest {
    @get:Rule
    val server = BackendRule()

    /** The add button of the lane card showing [name]. */
    private fun addButton(home: StoreActivity, name: String): View {
        var card: View? = null
        waitUntil {
            card = rowWith(home.storeFragment.binding.ccLinearStoreSwimlanes, name)
            card != null
        }
        return card!!.findViewById<View>(R.id.img_addcart)!!
    }

    private fun bananasInCart(home: StoreActivity) = home.cartController.cartList.single { it.product?.product_id == 101 }.product?.cartQuantity

    @Test
    fun theLanesAddButtonPutsTheProductInTheCart() {
        val home = openStoreHome(1, AppPreferences.StoreType.darkstore)
        addButton(home, "Bananas (Dozen)").performClick()
        assertEquals(1, home.cartController.cartList.size)
        assertEquals(1, bananasInCart(home))
        assertEquals("1", (addButton(home, "Bananas (Dozen)").parent as View).findViewById<TextView>(R.id.txt_item_quantity)!!.text.toString())
    }

    @Test
    fun aStockEventLetsTheLaneAddOnlyUpToTheNewStockAndLeavesTheCartQuantity() {
        // a signed-in customer's home joins the socket
        val phone = "+923007778899"
        val login = openStoreHome(1, AppPreferences.StoreType.darkstore).loginViewModel
        login.performLogin(LoginParamModel().apply { this.phone = phone; device_type = "android" }, AddressResponse(latitude = 24.8138, longitude = 67.03))
        waitUntil { server.backend.otpFor(phone) != null }
        login.verifyOTP(LoginParamModel().apply { this.phone = phone; otp = server.backend.otpFor(phone); device_type = "android" })
        waitUntil { AppPreferences.user?.token != null }
        val home = openStoreHome(1, AppPreferences.StoreType.darkstore)
        waitUntil { server.backend.socket.clients() > 0 }
        addButton(home, "Bananas (Dozen)").performClick()

        server.backend.setStock(1, 101, 2)
        waitUntil { NewAppData.instance.store?.getHashMapAllProducts()?.get(101)?.inventory() == 2 }
        assertEquals(1, bananasInCart(home))
        addButton(home, "Bananas (Dozen)").performClick()
        assertEquals(2, bananasInCart(home))
        addButton(home, "Bananas (Dozen)").performClick()
        assertEquals(home.getString(R.string.out_of_stock), ShadowToast.getTextOfLatestToast())
        assertEquals(2, bananasInCart(home))
    }
}
