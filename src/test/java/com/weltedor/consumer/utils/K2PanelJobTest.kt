/*
 * Opens store 1's darkstore home, goes from its search field to the search screen, types "potato"
 * and checks the one search event that the backend's panel feed records.
 */
package com.weltedor.consumer.utils

import android.widget.EditText
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.openStoreHome
import com.weltedor.consumer.screens.search.SearchActivity
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A search on a store's home reaches the K2 panel's feed with the store, the word and what it found. */
@RunWith(RobolectricTestRunner::class)
class K2PanelJobTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun aSearchIsReportedWithItsWordAndResults() {
        val home = openStoreHome(1, AppPreferences.StoreType.darkstore)
        home.storeFragment.binding.etSearch.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, nextStarted(home)).setup().get()
        search.findViewById<EditText>(R.id.et_search)!!.setText("potato")

        val feed = server.backend.sdk.panelEvents
        // The feed fills on the backend's HTTP threads, so it is polled under its own lock until a
        // search event appears.
        waitUntil { synchronized(feed) { feed.any { it["event"].asString == "search" } } }
        val event = synchronized(feed) { feed.single { it["event"].asString == "search" } }
        assertEquals(AppPreferences.getUUID(search) ?: "", event["device_id"].asString)
        val p = event["properties"].asJsonObject
        assertEquals(1, p["store_id"].asInt)
        assertEquals("Weltedor Express Clifton", p["store_name"].asString)
        assertEquals("potato", p["search_term"].asString)
        // Catalog.search finds "potato" only in products 104 and 108, which gives the count of 2
        // and the two SKUs below.
        assertEquals(2, p["search_count"].asInt)
        // The results arrive as one string, such as "[SKU-104, SKU-108]", which is split into a
        // set so that their order does not matter.
        assertEquals(setOf("SKU-104", "SKU-108"), p["top_3_search_results"].asString.trim('[', ']').split(", ").toSet())
    }
}
