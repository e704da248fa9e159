/*
 * Follows a store home's live-video strip to a purchase under Robolectric with BackendRule's fake
 * backend. launchApp runs first, then the darkstore home of store 1 opens, and the strip's last
 * tile starts LiveVideoListActivity. That list is built from the started intent, and its size is
 * compared with the backend catalog. One video then opens LiveCommerceFullScreenVideo, and the
 * apples' cart button must leave exactly one cart entry for product 102 at quantity 1.
 */
package com.weltedor.consumer.screens.livevideolisting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.find
import com.weltedor.consumer.openStoreHome
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.rowWith
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.screens.livecommerce.LiveCommerceFullScreenVideo
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The store's live videos: "view all" on the home lists them, one opens full screen with its products to buy. */
@RunWith(RobolectricTestRunner::class)
class LiveVideoJobTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun viewAllListsTheStoresVideosAndAVideosProductGoesIntoTheCart() {
        launchApp()
        val home = openStoreHome(1, AppPreferences.StoreType.darkstore)
        val strip = home.storeFragment.binding.ccLinearLiveVideos
        // The strip's RecyclerView is added after the home loads, so the first child can only be
        // cast once one exists.
        waitUntil { strip.childCount > 0 }
        val tiles = strip.getChildAt(0) as RecyclerView
        val last = tiles.adapter!!.itemCount - 1
        // RecyclerView only makes holders for laid-out positions, so
        // findViewHolderForAdapterPosition stays null until the last tile is scrolled in.
        tiles.scrollToPosition(last)
        waitUntil { tiles.findViewHolderForAdapterPosition(last) != null }
        tiles.findViewHolderForAdapterPosition(last)!!.itemView.performClick()

        val open = nextStarted(home)
        assertEquals(LiveVideoListActivity::class.java.name, open.component?.className)
        val list = Robolectric.buildActivity(LiveVideoListActivity::class.java, open).setup().get()
        val grid = list.findViewById<RecyclerView>(R.id.rcv_videos)!!
        assertEquals(server.backend.catalog.liveVideos.size, grid.adapter!!.itemCount)
        var video: View? = null
        // Waiting for both titles means the grid has bound its rows; the Fresh Fruit Friday row is
        // kept for the click.
        waitUntil { find(grid, "Snack Time Deals") != null && rowWith(grid, "Fresh Fruit Friday")?.also { video = it } != null }
        video!!.performClick()

        val screen = Robolectric.buildActivity(LiveCommerceFullScreenVideo::class.java, nextStarted(list)).setup().get()
        val products = screen.findViewById<RecyclerView>(R.id.rcv_products)!!
        var apples: View? = null
        waitUntil { products.adapter!!.itemCount == 3 }
        // The apples are at adapter position 1, so scrolling there gets their row bound before it
        // is searched for.
        products.scrollToPosition(1)
        waitUntil { rowWith(products, "Red Apples 1kg")?.also { apples = it } != null }
        apples!!.findViewById<View>(R.id.img_cart)!!.performClick()
        val item = screen.cartController.cartList.single()
        assertEquals(102, item.product?.product_id)
        assertEquals(1, item.product?.cartQuantity)
    }
}
