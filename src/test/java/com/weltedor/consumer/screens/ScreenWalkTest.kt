/*
 * Walks a Robolectric run of the customer app from its launcher activity through location setup,
 * store choice, sign-in by phone code, the store home, the cart and a category's tabs, using only
 * dispatched touches and typed text. Each screen is reached by `open`, which takes the intent the
 * previous activity started and builds that activity from it. Each load is awaited with
 * `waitUntil`, and each control goes through `tap`, which asserts it is shown, sized and on screen
 * before a down and up event reach its window. `framesUntil` draws the window so drawer animations
 * advance. When `walk.shots` is set, `shot` prints the view tree and saves a PNG per step.
 */
package com.weltedor.consumer.screens

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.find
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.recyclerIn
import com.weltedor.consumer.rowWith
import com.weltedor.consumer.screens.cart.CartActivity
import com.weltedor.consumer.screens.categories_details.CategoriesDetailActivity
import com.weltedor.consumer.screens.home.StoreActivity
import com.weltedor.consumer.screens.main.StoreSelectionActivity
import com.weltedor.consumer.screens.setlocation.SetLocationActivity
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** A new user's way from the launcher on the 360 × 740 dp phone of robolectric.properties, by touch: each control tapped has a size and lies on the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    /**
     * The backend the app talks to during the walk; the sign-in step reads the code it issued
     * through `server.backend.otpFor`.
     */
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication

    /** Where pictures of the screens go (-Dwalk.shots=DIR); without it the walk only taps. */
    private val shots: String? = System.getProperty("walk.shots")

    /**
     * Advances the main looper's clock by `ms`, running every task posted to fall due within it;
     * the default of 300 ms lets a tap's effects settle.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps [view] at its centre through its window, as a finger does; it must be shown, sized and on the screen. */
    private fun tap(view: View) {
        // the app's buttons ignore a second tap within 2 s
        idle(2100)
        // a control in a scrolling list or page is first scrolled into view, as a finger would
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // Lets the scroll run before the view's position is read.
        idle()
        // Screen coordinates of the view's top-left corner, used for both the on-screen check and
        // the touch point.
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        val name = nameOf(view).ifEmpty { view.toString() }
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is ${view.width} x ${view.height} px", view.width > 0 && view.height > 0)
        // The touch lands at the centre: a view at (20, 100) sized 200 × 48 px is touched at (120,
        // 124).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Both ends are inclusive, so a centre exactly on the screen's edge still passes.
        assertTrue("$name at ($x, $y) is off the ${screen.widthPixels} x ${screen.heightPixels} screen", x in 0f..screen.widthPixels.toFloat() && y in 0f..screen.heightPixels.toFloat())
        val root = view.rootView
        // The event goes to the root of the view's own window, which can be offset on the screen,
        // as a dialog's is, so the touch point is converted to coordinates relative to that root.
        val rootAt = IntArray(2).also { root.getLocationOnScreen(it) }
        // Down and up share one timestamp, so the press has no duration.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(t, t, action, x - rootAt[0], y - rootAt[1], 0).also { root.dispatchTouchEvent(it) }.recycle()
        idle()
    }

    /**
     * Robolectric draws no frames: each draw of [activity]'s window runs its views' animations (the drawer's) as a frame
     * would, and one more after [done] holds settles what the last step left (the drawer's scrim).
     */
    private fun framesUntil(activity: Activity, done: () -> Boolean) {
        // The bitmap is 1 × 1 because only the draw pass matters, not its pixels.
        val frame = { activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        waitUntil { frame(); done() }
        frame()
    }

    private fun type(field: EditText, text: String) {
        tap(field)
        // Each longer prefix is set in turn, so text listeners see every step: "Clifton" gives
        // "C", "Cl", and so on to "Clifton". Empty text sets nothing, leaving only the tap.
        for (i in 1..text.length) field.setText(text.substring(0, i))
    }

    /**
     * A view with no id or no resource name gets "", because `getResourceEntryName` throws for it.
     */
    private fun nameOf(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")

    private fun shot(name: String, root: View) {
        // The idle runs even when no pictures are taken, so the walk's timing is the same either
        // way.
        idle()
        val dir = shots ?: return
        dump(root, "")
        // The root must already be laid out; `createBitmap` rejects a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir).mkdirs()
        // Pictures are named by step, so a later run into the same directory replaces them.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun dump(v: View, indent: String) {
        // A GONE view and its subtree are left out; an INVISIBLE one is printed with a marker.
        if (v.visibility == View.GONE) return
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val name = nameOf(v)
        val text = (v as? android.widget.TextView)?.text?.toString()?.take(30)?.let { " \"$it\"" } ?: ""
        println("$indent${v.javaClass.simpleName} $name ${if (v.visibility == View.VISIBLE) "" else "INVISIBLE "}${at[0]},${at[1]} ${v.width}x${v.height}$text")
        // Lists are not descended into; only their count of attached rows is printed.
        if (v is ViewGroup && v !is RecyclerView && v !is ListView) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
        if (v is RecyclerView || v is ListView) println("$indent  (${(v as ViewGroup).childCount} rows)")
    }

    private fun <T : Activity> open(cls: Class<T>, from: Activity): T {
        var next = nextStarted(from)
        // the system's permission request, which has no component of the app's, is passed by
        while (next.component == null) next = nextStarted(from)
        assertEquals(cls.name, next.component!!.className)
        // `setup` runs the activity through create, start and resume with the started intent, and
        // `visible` attaches its window so views get a size.
        return Robolectric.buildActivity(cls, next).setup().visible().get()
    }

    @Test
    fun aNewUserGoesFromTheLauncherToTheCartAndACategoryByTouch() {
        // Location permissions are granted before launch, so the app's checks find them already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val splash = Robolectric.buildActivity(AdjustActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().visible().get()
        shot("1-splash", splash.window.decorView)
        val disclosure = open(LocationDisclosureActivity::class.java, splash)
        shot("2-disclosure", disclosure.window.decorView)
        // The touch target is the container of the `txt_all` label, not the label itself; the same
        // holds for the later buttons tapped this way.
        tap(disclosure.findViewById<View>(R.id.txt_all)!!.parent as View)

        val location = open(SetLocationActivity::class.java, disclosure)
        idle(2000)
        shot("3-location", location.window.decorView)
        type(location.findViewById<EditText>(R.id.et_search)!!, "Clifton")
        val list = location.findViewById<ListView>(R.id.listview)!!
        // Both checks are needed: the adapter can have items before any row is laid out, and
        // `getChildAt(0)` needs a laid-out row.
        waitUntil { list.count > 0 && list.childCount > 0 }
        shot("4-location-search", location.window.decorView)
        tap(list.getChildAt(0))
        tap(location.findViewById<View>(R.id.txt_all)!!.parent as View)
        var dialog: DialogFragment? = null
        // The dialog is looked up by tag on each poll and kept once its view exists.
        waitUntil { (location.supportFragmentManager.findFragmentByTag("login_dialog") as? DialogFragment)?.also { dialog = it }?.view != null }
        val sheet = dialog!!.requireView()
        shot("5-confirm-location", sheet.rootView)
        type(sheet.findViewById<EditText>(R.id.et_complete_address)!!, "House 12")
        val tags = sheet.findViewById<RecyclerView>(R.id.rcv_tag)!!
        waitUntil { tags.findViewHolderForAdapterPosition(0) != null }
        tap(tags.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cc_tag)!!)
        tap(sheet.findViewById<View>(R.id.txt_all)!!.parent as View)

        val stores = open(StoreSelectionActivity::class.java, location)
        // The first store tile is looked up afresh on each call, so later taps use the view holder
        // currently bound.
        fun firstTile() = recyclerIn(stores.findViewById(R.id.cc_linear_stores)!!)?.findViewHolderForAdapterPosition(0)?.itemView
        waitUntil { firstTile() != null }
        shot("6-stores", stores.window.decorView)

        // the drawer's sign in: phone, then the code the backend sent
        val toolbar = stores.findViewById<Toolbar>(R.id.toolbar)!!
        val drawer = stores.binding.drawerLayout
        // `single` requires the navigation button to be the toolbar's only ImageButton child and
        // fails if there are none or several.
        tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton })
        framesUntil(stores) { drawer.isDrawerOpen(GravityCompat.START) }
        shot("7-drawer", stores.window.decorView)
        tap(find(stores.findViewById(R.id.navView)!!, "Sign in")!!)
        // Gives the sign-in dialog time to be added before it is fetched by tag.
        idle(600)
        val login = (stores.supportFragmentManager.findFragmentByTag("login_dialog") as DialogFragment).requireView()
        shot("8-sign-in", login.rootView)
        type(login.findViewById(R.id.et_PhoneNumber)!!, "3001234567")
        tap(login.findViewById<View>(R.id.txt_all)!!.parent as View)
        // The backend is asked for the number in full form, +923001234567, while the local digits
        // are what was typed. The wait also needs the code field to be shown before it is typed
        // into.
        waitUntil { server.backend.otpFor("+923001234567") != null && login.findViewById<View>(R.id.et_otp)!!.isShown }
        shot("9-code", login.rootView)
        type(login.findViewById(R.id.et_otp)!!, server.backend.otpFor("+923001234567")!!)
        // Sign-in counts as done only when a token is stored and the dialog has been removed.
        waitUntil { AppPreferences.user?.token != null && stores.supportFragmentManager.findFragmentByTag("login_dialog") == null }

        // the drawer closes as the sheet opens
        framesUntil(stores) { !drawer.isDrawerVisible(GravityCompat.START) }
        shot("9b-signed-in", stores.window.decorView)
        tap(firstTile()!!)
        val home = open(StoreActivity::class.java, stores)
        // The store's lanes load asynchronously, so the product row is awaited before the picture.
        waitUntil { rowWith(home.storeFragment.binding.ccLinearStoreSwimlanes, "Bananas (Dozen)") != null }
        shot("10-home", home.window.decorView)
        // a product's add button fills the cart, whose bar opens the cart
        tap(rowWith(home.storeFragment.binding.ccLinearStoreSwimlanes, "Bananas (Dozen)")!!.findViewById(R.id.img_addcart)!!)
        // The cart bar is tapped after the add, so the cart opens with the banana row in it, and
        // its first row is awaited below.
        tap(home.binding.llCartBtn.cartBtn)
        val cart = open(CartActivity::class.java, home)
        waitUntil { recyclerIn(cart.findViewById(R.id.rcv_cart)!!)?.findViewHolderForAdapterPosition(0) != null }
        shot("11-cart", cart.window.decorView)

        // a category's page: its tabs
        val categories = home.storeFragment.binding.ccLinearCategories
        // The categories strip is on the home screen, which is still live beneath the cart
        // activity.
        tap(recyclerIn(categories)!!.findViewHolderForAdapterPosition(0)!!.itemView)
        val category = open(CategoriesDetailActivity::class.java, home)
        val tabs = category.findViewById<TabLayout>(R.id.tablayout)!!
        waitUntil { tabs.tabCount > 1 }
        shot("12-category", category.window.decorView)
        tap(tabs.getTabAt(1)!!.view)
        // Tapping the second tab must move the pager to page index 1.
        assertEquals(1, category.findViewById<ViewPager2>(R.id.vp_categories)!!.currentItem)
    }
}
