/*
 * Opens store 1's home as a darkstore, using the intent the navigation code builds for a deep
 * link's store redirect, then drives the product sheet. The first test taps the bananas row in the
 * home swimlanes and waits for the sheet's fragment and its filled-in name. It checks the name,
 * price and video row, then adds the product twice. The second test signs in through the login
 * view model's OTP calls and follows the deep link to the category page. There, the sheet asks for
 * an 18+ confirmation on the first add only, and the backend records the confirmation.
 */
package com.weltedor.consumer.screens.dialogs

import android.view.View
import com.weltedor.consumer.find
import com.weltedor.consumer.intentFrom
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.rowWith
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.LoginParamModel
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.screens.categories_details.CategoriesDetailActivity
import com.weltedor.consumer.screens.home.StoreActivity
import com.weltedor.consumer.screens.home.fragment.StoreFragment
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The product sheet opened from the store home shows the product and adds it to the cart. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailJobTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication

    /** The splash fetches the config; then the home of store 1 opens as a deep link's store redirect builds it. */
    private fun home(catId: Int = 0, productId: Int = 0): StoreActivity {
        // Runs before the home is built, so the config fetched by the splash is in place.
        launchApp()
        // With the default ids (0), the first test stays on the home. With catId 4 and productId
        // 112, the home starts the category page, read through nextStarted.
        return Robolectric.buildActivity(StoreActivity::class.java,
            intentFrom { app.navigationUtils.navigateToStoreActivityWithCatId(it, catId, productId, 1, AppPreferences.StoreType.darkstore) }).setup().get()
    }

    @Test
    fun theSheetShowsNameAndPriceAndTwoAddsPutQuantityTwoInTheCart() {
        val home = home()
        // The store page is found by its fragment tag "mart"; a failed cast or an absent tag fails
        // the test.
        val page = home.supportFragmentManager.findFragmentByTag("mart") as StoreFragment
        var bananas: View? = null
        // Captures the row inside the wait, since the swimlanes fill asynchronously.
        waitUntil { rowWith(page.binding.ccLinearStoreSwimlanes, "Bananas (Dozen)")?.also { bananas = it } != null }
        bananas!!.performClick()
        var sheet: ProductDetailDialog? = null
        // The sheet is a child fragment of the page, so it is looked up in the page's
        // childFragmentManager; its view exists only once it has been created.
        waitUntil { (page.childFragmentManager.findFragmentByTag("product_dialog") as ProductDetailDialog?)?.also { sheet = it }?.view != null }
        val binding = sheet!!.binding
        waitUntil { binding.txtProductName.text.isNotEmpty() }
        assertEquals("Bananas (Dozen)", binding.txtProductName.text.toString())
        // Checked with contains rather than equals, since the price text carries formatting around
        // 180.
        assertTrue(binding.txtPrice.text.toString(), binding.txtPrice.text.contains("180"))
        // the product's video shows in the player row before its images
        waitUntil { binding.ccLinearProductImages.findViewById<View>(R.id.youtube_player_view)?.visibility == View.VISIBLE }

        // Each tap adds one, so two taps give quantity 2 on a single cart line.
        repeat(2) { binding.llPlusMinus.imgAddcart.performClick() }
        val item = home.cartController.cartList.single()
        assertEquals(101, item.product?.product_id)
        assertEquals(2, item.product?.cartQuantity)
        assertEquals("2", binding.llPlusMinus.txtItemQuantity.text.toString())
    }

    @Test
    fun anAdultProductIsAddedOnlyOnceTheCustomerConfirmsBeingEighteen() {
        val phone = "+923004445566"
        // a deep link to the cigarettes (category Household) of a signed-in customer not yet marked 18+
        val home = home(catId = 4, productId = 112)
        val login = home.loginViewModel
        // Login takes the phone and a location; the OTP the backend then issues is read back with
        // otpFor.
        login.performLogin(LoginParamModel().apply { this.phone = phone; device_type = "android" }, AddressResponse(latitude = 24.8138, longitude = 67.03))
        waitUntil { server.backend.otpFor(phone) != null }
        login.verifyOTP(LoginParamModel().apply { this.phone = phone; otp = server.backend.otpFor(phone); device_type = "android" })
        // A stored user token marks the sign-in as complete.
        waitUntil { AppPreferences.user?.token != null }

        // Built from the intent the home started for catId 4; this page opens product 112's sheet
        // itself.
        val category = Robolectric.buildActivity(CategoriesDetailActivity::class.java, nextStarted(home)).setup().get()
        var sheet: ProductDetailDialog? = null
        waitUntil { (category.supportFragmentManager.findFragmentByTag("product_dialog") as ProductDetailDialog?)?.also { sheet = it }?.view != null }
        waitUntil { sheet!!.binding.txtProductName.text.isNotEmpty() }
        assertEquals("Classic Cigarettes 20s", sheet!!.binding.txtProductName.text.toString())

        sheet!!.binding.llPlusMinus.imgAddcart.performClick()
        // The latest dialog is the 18+ prompt; the cart stays empty until it is confirmed.
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        assertTrue(category.cartController.cartList.isEmpty())
        (find(ask.window!!.decorView, category.rm.appString(R.string.dialog_18plus_confirm))!!.parent as View).performClick()
        // Confirming adds exactly one item, with quantity 1.
        val item = category.cartController.cartList.single()
        assertEquals(112, item.product?.product_id)
        assertEquals(1, item.product?.cartQuantity)
        // The confirmation reaches the backend asynchronously.
        waitUntil { server.backend.users.byPhone(phone).ageConfirmed }

        // confirmed once: the next add asks nothing
        sheet!!.binding.llPlusMinus.imgAddcart.performClick()
        // The latest dialog is still the same one, so the second add opened no new prompt.
        assertEquals(ask, ShadowDialog.getLatestDialog())
        assertEquals(2, item.product?.cartQuantity)
    }
}
