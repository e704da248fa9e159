/*
 * Drives account screens under Robolectric against the local backend that BackendRule provides.
 * Each test calls launchApp, signs a customer in through the profile screen, and builds one screen
 * from an intent made by the app's own navigation code. It then checks both the views and what the
 * backend stores. The address test deletes an address from the list, and the wallet test seeds a
 * credit before reading the balance. The card test fills the add-card sheet and waits for the
 * backend to open a card session. Waits use waitUntil because backend calls and list loads finish
 * asynchronously.
 */
package com.weltedor.consumer.screens

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.R
import com.weltedor.consumer.databinding.DialogAddCardBinding
import com.weltedor.consumer.find
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.intentFrom
import com.weltedor.consumer.rowTexts
import com.weltedor.consumer.screens.address_list.AddressListActivity
import com.weltedor.consumer.screens.edit_profile.EditProfileActivity
import com.weltedor.consumer.screens.payment_option.PaymentOptionActivity
import com.weltedor.consumer.screens.wallet.WalletActivity
import com.weltedor.consumer.signIn
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Year

/** A signed-in customer's addresses (one deleted from the list), wallet balance and a card added. */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {
    @get:Rule
    val server = BackendRule()

    /**
     * A getter rather than a stored value, so it returns the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication
    /**
     * The same number both signs in and later finds the customer on the backend through
     * users.byPhone.
     */
    private val phone = "+923007778899"

    @Before
    fun start() { launchApp() }

    /** The customer signs in (on the profile screen; the sign-in saves the current location as an address). */
    private fun signedIn() =
        signIn(Robolectric.buildActivity(EditProfileActivity::class.java, intentFrom { app.navigationUtils.navigateToEditProfile(it) }).setup().get(), server.backend, phone)

    @Test
    fun anAddressDeletedFromTheListIsGoneThereAndOnTheBackend() {
        signedIn()
        // The intent comes from the app's navigation helper, so the screen starts with the extras
        // the app itself would pass.
        val screen = Robolectric.buildActivity(AddressListActivity::class.java, intentFrom { app.navigationUtils.navigateToAddressList(it) }).setup().get()
        // a second address, which becomes the default
        screen.loginViewModel.createAddress(AddressResponse(latitude = 24.8265, longitude = 67.0461, address = "Zamzama, DHA", complete_address = "Office 4"))
        val list = screen.findViewById<RecyclerView>(R.id.rcv_addresses)!!
        // Waits for both rows and for the progress view to hide, so rows are read only after the
        // load has finished.
        waitUntil { list.adapter?.itemCount == 2 && screen.findViewById<View>(R.id.ll_progress)!!.visibility == View.GONE }
        rowTexts(list)
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out, and the !!
        // then fails the test.
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Splits the rows on whether the address text contains Zamzama. The new address goes to
        // kept; the one saved at sign-in goes to dropped.
        val (kept, dropped) = rows.partition { it.findViewById<TextView>(R.id.txt_address)!!.text.contains("Zamzama") }

        // the default address can't be deleted; the other one can
        kept.single().findViewById<View>(R.id.img_delete)!!.performClick()
        // Only this click should take effect, so afterwards exactly one address remains on the
        // backend.
        dropped.single().findViewById<View>(R.id.img_delete)!!.performClick()
        // Polls both the backend and the adapter, since the delete reaches each of them at a
        // different time.
        waitUntil { server.backend.users.byPhone(phone).addresses.size == 1 && list.adapter?.itemCount == 1 }
        assertEquals("Zamzama, DHA", server.backend.users.byPhone(phone).addresses.single().address)
        assertTrue(rowTexts(list).toString(), rowTexts(list).any { it.contains("Zamzama") })
        // Clifton is the text of the address saved at sign-in, the one deleted above.
        assertTrue(rowTexts(list).none { it.contains("Clifton") })
    }

    @Test
    fun theWalletShowsTheBalanceTheBackendHolds() {
        signedIn()
        val user = server.backend.users.byPhone(phone)
        // Adds 250 to a customer the assertions show already holds 100. The screen should
        // therefore show 350, and the history should show both amounts.
        server.backend.users.addCredit(user, 250, 5001L, "Refund for order #5001")
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, intentFrom { app.navigationUtils.navigateToWallet(it) }).setup().get()
        val history = wallet.findViewById<RecyclerView>(R.id.rcv_wallet_history)!!
        waitUntil { history.adapter != null }
        // the balance line beside the history (each history row has an amount line of its own)
        val balance = (history.parent as ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt).single { it.id == R.id.txt_amount } }
        // Compares the exact formatted text, including the currency prefix and the single space.
        assertEquals("Rs 350", (balance as TextView).text.toString())
        assertEquals(350, user.credit)
        val rows = rowTexts(history)
        assertTrue(rows.toString(), rows.containsAll(listOf("Rs 250", "Rs 100")))
    }

    @Test
    fun aCardEnteredOnPaymentOptionsGoesToTheVendorsSecurityCheck() {
        signedIn()
        val options = Robolectric.buildActivity(PaymentOptionActivity::class.java, intentFrom { app.navigationUtils.navigateToPaymentOption(it) }).setup().get()
        (find(options.window.decorView, options.rm.appString(R.string.btn_add_debit_credit_card))!!.parent as View).performClick()
        var view: View? = null
        // The dialog fragment is added asynchronously after the click, so its view is captured
        // inside the wait.
        waitUntil { options.supportFragmentManager.findFragmentByTag("addcard_dialog")?.view?.also { view = it } != null }
        val sheet = DataBindingUtil.getBinding<DialogAddCardBinding>(view!!)!!
        sheet.etName.setText("Ayesha Khan")
        sheet.etCard.setText("4242424242424242")
        // Expiry is MMYY for December of next year. With the current year Y, the text is "12"
        // followed by (Y+1) mod 100.
        sheet.etMmYy.setText("12" + (Year.now().value + 1) % 100)
        sheet.etCvv.setText("123")
        sheet.llConfirmBtn.cc.performClick()
        // the config names the vendor whose card call the sheet makes; the backend opens that card's 3-D Secure step
        val user = server.backend.users.byPhone(phone)
        // The test ends once a card session for this customer appears; it makes no further
        // assertion.
        waitUntil { server.backend.payments.sessions.values.any { it.kind == "card" && it.userId == user.id } }
    }
}
