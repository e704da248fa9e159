/*
 * Signs a guest in from the cart. Before each test the app is launched. askForCode fills the cart
 * with product 101, opens CartActivity, taps check out, types the local number into the
 * LoginDialog tagged "login_dialog" and requests a code, keeping the cart controller in cart. The
 * tests then take one of three paths: enter the backend's OTP for the international number and
 * expect checkout and a stored user; enter a different code and expect a refusal with nothing
 * changed; or recreate the cart and expect the sheet to close.
 */
package com.weltedor.consumer.screens.cart

import android.view.View
import android.widget.EditText
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.R
import com.weltedor.consumer.cartWith
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.screens.cart.dialog.LoginDialog
import com.weltedor.consumer.screens.checkout.CheckoutActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** A guest taps check out in the cart, signs in with the OTP the backend made, and goes on to checkout. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    @get:Rule
    val server = BackendRule()

    /**
     * The international form of the "0300-1234567" typed into the sheet; the backend's OTP and
     * user are looked up by this form.
     */
    private val phone = "+923001234567"
    private lateinit var cart: ActivityController<CartActivity>

    @Before
    fun start() { launchApp() }

    /** The cart with one product of store 1, check out tapped, the number typed and the code asked for. */
    private fun askForCode(): Pair<CartActivity, View> {
        cartWith(101)
        cart = Robolectric.buildActivity(CartActivity::class.java).setup()
        val activity = cart.get()
        activity.findViewById<View>(R.id.cart_btn)!!.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("login_dialog")?.view != null }
        val sheet = (activity.supportFragmentManager.findFragmentByTag("login_dialog") as LoginDialog).requireView()
        sheet.findViewById<EditText>(R.id.et_PhoneNumber)!!.setText("0300-1234567")
        (sheet.findViewById<View>(R.id.txt_all)!!.parent as View).performClick()
        waitUntil { sheet.findViewById<View>(R.id.ll_verify_otp)!!.visibility == View.VISIBLE }
        return activity to sheet
    }

    @Test
    fun theOtpFromTheBackendSignsTheGuestInAndCheckoutOpens() {
        val (activity, sheet) = askForCode()
        // No button is tapped after the code is set; the next activity is expected from the typed
        // text alone.
        sheet.findViewById<EditText>(R.id.et_otp)!!.setText(server.backend.otpFor(phone))
        val next = nextStarted(activity)
        assertEquals(CheckoutActivity::class.java.name, next.component?.className)
        val user = AppPreferences.user!!
        assertEquals(phone, user.phone)
        assertEquals(server.backend.users.byPhone(phone).token, user.token)
    }

    @Test
    fun aWrongOtpIsRefusedAndNobodyIsSignedIn() {
        val (activity, sheet) = askForCode()
        val otp = server.backend.otpFor(phone)
        // Adds one and wraps at a million, padded back to six digits, so the code always differs
        // yet keeps its length: "999999" becomes "000000", and "004211" becomes "004212".
        sheet.findViewById<EditText>(R.id.et_otp)!!.setText(((otp.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The OTP you entered is incorrect.", ShadowToast.getTextOfLatestToast())
        assertNull(AppPreferences.user?.token)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(sheet.findViewById<View>(R.id.ll_verify_otp)!!.visibility == View.VISIBLE)
        // The backend's code is unchanged, so the wrong attempt did not make it issue a new one.
        assertEquals(otp, server.backend.otpFor(phone))
    }

    @Test
    fun aSheetTheSystemRebuiltWithoutTheCartsNextStepCloses() {
        askForCode()
        // a rotation rebuilds the sheet, but not the cart's way on to checkout
        val again = cart.recreate().get()
        waitUntil { again.supportFragmentManager.findFragmentByTag("login_dialog") == null }
    }
}
