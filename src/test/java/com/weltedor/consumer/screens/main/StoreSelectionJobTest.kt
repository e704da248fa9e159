/*
 * Starts the app from a saved location and checks the store selection screen it lands on, using
 * BackendRule's fake backend. startAt saves the address the way the location screen does, runs
 * launchApp and builds the StoreSelectionActivity it started. list() reaches the fragment tagged
 * "mart". One test taps the second store tile and follows its intent into StoreActivity to check
 * the loaded store, its categories and its lanes. The other uses a point with no store and checks
 * the error state, whose button leads to SetLocationActivity.
 */
package com.weltedor.consumer.screens.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.recyclerIn
import com.weltedor.consumer.rowTexts
import com.weltedor.consumer.screens.home.StoreActivity
import com.weltedor.consumer.screens.home.fragment.StoreFragment
import com.weltedor.consumer.screens.main.fragment.StoreSelectionFragment
import com.weltedor.consumer.screens.setlocation.SetLocationActivity
import com.weltedor.consumer.texts
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** With a saved location the app opens the store selection, which lists the stores delivering there. */
@RunWith(RobolectricTestRunner::class)
class StoreSelectionJobTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication

    /** Saves the location as the location screen does, then starts the app from its launcher. */
    private fun startAt(lat: Double, lng: Double): StoreSelectionActivity {
        NewAppData.instance.saveCurrentAddressLocal(AddressResponse(latitude = lat, longitude = lng, address = "Test Road"))
        val next = launchApp()
        // The assertion confirms the launcher routed to store selection, and building the activity
        // from that same intent keeps its extras.
        assertEquals(StoreSelectionActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(StoreSelectionActivity::class.java, next).setup().get()
    }

    /**
     * The cast fails if no StoreSelectionFragment is tagged "mart", so this is only valid after
     * setup has added the fragment.
     */
    private fun StoreSelectionActivity.list() =
        (supportFragmentManager.findFragmentByTag("mart") as StoreSelectionFragment).binding

    @Test
    fun theStoresOfTheLocationAreListedAndAStoreOpensItsHome() {
        // Clifton: the express store is here, the superstore about 8 km off
        val screen = startAt(24.8138, 67.0300)
        var tiles: RecyclerView? = null
        // A count of 2 means both stores were listed: the express store and the superstore.
        waitUntil { recyclerIn(screen.list().ccLinearStores)?.also { tiles = it }?.adapter?.itemCount == 2 }
        assertEquals("Test Road", screen.binding.txtAddress.text.toString())

        tiles!!.scrollToPosition(1)
        waitUntil { tiles!!.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the superstore tile, so the started intent should carry store_id 2 and the
        // superstore type.
        tiles!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val open = nextStarted(screen)
        assertEquals(StoreActivity::class.java.name, open.component?.className)
        assertEquals(2, open.getIntExtra("store_id", 0))
        assertEquals(AppPreferences.StoreType.superstore, open.getSerializableExtra("store_type"))

        val home = Robolectric.buildActivity(StoreActivity::class.java, open).setup().get()
        val page = (home.supportFragmentManager.findFragmentByTag("mart") as StoreFragment).binding
        // At least two category children and exactly four lane children show the store page has
        // loaded before its texts are read.
        waitUntil { page.ccLinearCategories.childCount > 1 && page.ccLinearStoreSwimlanes.childCount == 4 }
        assertEquals("Weltedor Superstore", NewAppData.instance.store?.name)
        assertTrue(rowTexts(recyclerIn(page.ccLinearCategories)!!).containsAll(
            listOf("Fruits & Vegetables", "Dairy & Eggs", "Snacks & Beverages", "Household", "Grocery")))
        // the lanes' product cards get their texts on the next frames
        waitUntil { texts(page.ccLinearStoreSwimlanes).containsAll(listOf("Fresh Fruits", "Soft Drinks & Juices", "Bananas (Dozen)", "Cola 1.5L")) }
    }

    @Test
    fun aLocationNoStoreDeliversToShowsTheNotAvailableErrorWhoseButtonChangesTheAddress() {
        // Per the test name, this point lies where no store delivers.
        val screen = startAt(31.5204, 74.3587)
        val error = screen.list().llError.cc
        waitUntil { texts(error).contains(screen.getString(R.string.error_msg_store_not_available)) }
        assertEquals(0, recyclerIn(screen.list().ccLinearStores)?.adapter?.itemCount)
        // No store was chosen for this location, so NewAppData still holds no current store.
        assertEquals(null, NewAppData.instance.store)
        (error.findViewById<View>(R.id.txt_all)!!.parent as View).performClick()
        assertEquals(SetLocationActivity::class.java.name, nextStarted(screen).component?.className)
    }
}
