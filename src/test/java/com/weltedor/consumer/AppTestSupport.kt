package com.weltedor.consumer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.weltedor.backend.Backend
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.LoginParamModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.repository.K2ProductsRepository
import com.weltedor.consumer.screens.AdjustActivity
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.home.StoreActivity
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Starts the stand-in backend on the address the app's BuildConfig reads (surefire sets backend.url). */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend
    override fun before() {
        // The port comes from backend.url so server and app agree; without the property it is
        // 8089.
        backend = Backend(URI(System.getProperty("backend.url", "http://127.0.0.1:8089/")).port).start()
        // the app's data (store, addresses) is kept per process; each test starts with none
        NewAppData.setAppData(null)
        // the broadcast manager is kept per process too: earlier tests' activities, never destroyed, would hear this test's broadcasts
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }
    override fun after() {
        backend.stop()
        // the app starts Koin once per process; each test's application starts its own
        stopKoin()
    }
}

/** Runs the main looper (its clock too) until [done] holds, while the app's network calls answer. */
fun waitUntil(seconds: Long = 15, done: () -> Boolean) {
    // The deadline is wall-clock time, whatever the looper's own clock has reached.
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        // Throws IllegalStateException once the deadline passes.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The sleep gives the network threads time to answer between looper turns.
        Thread.sleep(20)
    }
}

/** Waits for [activity] to start another activity and returns that intent. */
fun nextStarted(activity: Activity): Intent {
    var next: Intent? = null
    // The popped intent is saved, because a second read would not return it.
    waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** The intent one of the app's NavigationUtils calls starts ([navigate] gets the activity to start from). */
fun intentFrom(navigate: (Activity) -> Unit): Intent {
    // A throwaway activity to start from, so the intent can be read back afterwards.
    val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    navigate(from)
    return shadowOf(from).nextStartedActivity
}

/** The texts of the shown TextViews under [view]. */
fun texts(view: View): List<String> = when {
    // A hidden view drops its whole subtree, even children that are themselves visible.
    view.visibility != View.VISIBLE -> emptyList()
    // EditText is a TextView, so typed text is included.
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first TextView at or under [v] reading exactly [text]. */
fun find(v: View, text: String): View? = when {
    // Matches the whole text exactly, not a part of it.
    v is TextView && v.text.toString() == text -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
    else -> null
}

/** The list row at or under [root] showing [text]. */
fun rowWith(root: View, text: String): View? {
    var v = find(root, text) ?: return null
    // Climbs until the view is a direct child of a RecyclerView; null if the root is reached
    // first.
    while (v.parent !is RecyclerView) v = v.parent as? View ?: return null
    return v
}

/** The first RecyclerView at or under [view]. */
fun recyclerIn(view: View): RecyclerView? = when (view) {
    is RecyclerView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recyclerIn(view.getChildAt(it)) }
    else -> null
}

/** Starts the app as its launcher icon does; the splash takes the backend's config and starts the returned intent. */
fun launchApp(): Intent {
    val app = RuntimeEnvironment.getApplication()
    return nextStarted(Robolectric.buildActivity(AdjustActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get())
}

/** Opens a store's home with the intent the store list's tiles start, once its categories show. */
fun openStoreHome(storeId: Int, type: AppPreferences.StoreType): StoreActivity {
    val app = RuntimeEnvironment.getApplication() as CustomerApplication
    val intent = intentFrom { app.navigationUtils.navigateToStoreActivityWithCatId(it, 0, 0, storeId, type) }
    val home = Robolectric.buildActivity(StoreActivity::class.java, intent).setup().get()
    // Waits until the category strip holds more than one child.
    waitUntil { home.storeFragment.binding.ccLinearCategories.childCount > 1 }
    return home
}

/** The texts of every row of [list], scrolling each into view (rows may fill the list's height). */
fun rowTexts(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).flatMap { i ->
    list.scrollToPosition(i)
    // The view holder exists only once the scroll has been laid out.
    waitUntil { list.findViewHolderForAdapterPosition(i) != null }
    // data binding writes a row's fields on the next frame
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
}

/**
 * Signs [phone] in as the sign-in sheet does (the code the backend sent, then the activity's after-login step,
 * which saves the current location, inside the Clifton store's area unless set, as the customer's address).
 */
fun signIn(activity: BaseActivity, backend: Backend, phone: String) {
    // An existing location is kept; the Clifton one is set only when there is none.
    if (AppPreferences.haveCurrentLocation() == null)
        AppPreferences.setCurrentLocation(AddressResponse(latitude = 24.8138, longitude = 67.03, address = "Block 5, Clifton", complete_address = "House 12"))
    val vm = activity.loginViewModel
    vm.performLogin(LoginParamModel().apply { this.phone = phone; device_type = "android" }, AppPreferences.haveCurrentLocation()!!)
    waitUntil { backend.otpFor(phone) != null }
    vm.verifyOTP(LoginParamModel().apply { this.phone = phone; otp = backend.otpFor(phone); device_type = "android" })
    waitUntil { vm.verifyOTPResponse.value != null }
    // Koin resolves the second argument by the parameter type onLoginSuccess expects.
    activity.onLoginSuccess(vm, GlobalContext.get().get()) {}
    // The location gets an id only once it is saved as an address.
    waitUntil { AppPreferences.haveCurrentLocation()?.id != null }
}

/** Places a cash order in store 1 for the signed-in customer (to the first address) through the backend's checkout call; returns its id. */
fun placeOrder(backend: Backend, productId: Int, qty: Int): Long {
    // Fails if no customer is signed in or the backend does not know their id.
    val user = backend.users.byId[AppPreferences.user!!.id!!]!!
    // The address is saved after sign-in finishes, so it may not be there yet.
    waitUntil { user.addresses.isNotEmpty() }
    val form = mapOf("store_id" to "1", "payment_method_id" to "1", "address_id" to user.addresses[0].id.toString(),
        "products" to """[{"product_id":$productId,"quantity":$qty}]""")
    // backend.url must be set here; unlike BackendRule, no default address is used.
    val c = URL(System.getProperty("backend.url") + "api/v1/commerce/create-order").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Authorization", "Bearer " + user.token)
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    // Each value is URL-encoded, so the products JSON survives the form body.
    c.outputStream.use { out -> out.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray()) }
    return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["id"].asLong
}

/** The app's cart holding store 1's products [ids], as the product sheets add them (an id repeated adds one more). */
fun cartWith(vararg ids: Int): CartController {
    val cart = GlobalContext.get().get<CartController>()
    // Cleared first, so the cart holds only the given products.
    cart.clearCart()
    if (ids.isEmpty()) return cart
    // Each product is fetched once, even when its id is repeated.
    val products = runBlocking { GlobalContext.get().get<K2ProductsRepository>().getProductsByProductIds(ids.distinct(), 1) }
    // single() fails if an id was not returned for store 1.
    ids.forEach { id -> cart.addItemCart("store", products.single { it.product_id == id }) }
    return cart
}

/** Signs the customer of [number] (the ten digits after +92) in through the drawer's sign-in sheet, with the OTP the backend made. */
fun signInFromDrawer(screen: com.weltedor.consumer.screens.main.StoreSelectionActivity, backend: Backend, number: String) {
    screen.binding.navView.menu.performIdentifierAction(R.id.signin, 0)
    var view: View? = null
    // Waits for the login fragment's view, which exists only once the sheet is shown.
    waitUntil { screen.supportFragmentManager.findFragmentByTag("login_dialog")?.view?.also { view = it } != null }
    val sheet = androidx.databinding.DataBindingUtil.getBinding<com.weltedor.consumer.databinding.DialogLoginBinding>(view!!)!!
    sheet.etPhoneNumber.setText(number)
    sheet.llContinueBtn.cc.performClick()
    // The OTP field is filled only after the verify step shows.
    waitUntil { backend.otpFor("+92$number") != null && sheet.llVerifyOtp.visibility == View.VISIBLE }
    sheet.etOtp.setText(backend.otpFor("+92$number"))
    // No button is tapped after the code goes in; this wait relies on the sheet acting on the text
    // itself.
    waitUntil { AppPreferences.user?.token != null }
}
