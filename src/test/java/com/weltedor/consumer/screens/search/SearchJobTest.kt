/*
 * Opens search from store 1's darkstore home before each test: the search box is clicked, the
 * started intent is checked to target SearchActivity, and that activity is built from it. Small
 * helpers look up its views by id, failing at once on a missing one, and type into et_search. One
 * test finds two products for "potato" and adds one of them to the cart twice. Another shows the
 * no-result message for "caviar", and a third cuts "potato" to "po" before results arrive.
 */
package com.weltedor.consumer.screens.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.openStoreHome
import com.weltedor.consumer.rowTexts
import com.weltedor.consumer.rowWith
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The search box of a store's home opens the search, which lists the products holding the typed word. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    @get:Rule
    val server = BackendRule()

    private lateinit var search: SearchActivity
    private fun <T : View> view(id: Int): T = search.findViewById(id)!!
    private val list get() = view<RecyclerView>(R.id.rcv_search)
    private fun type(text: String) = view<EditText>(R.id.et_search).setText(text)
    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
     */
    private fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE

    @Before
    fun openSearch() {
        val home = openStoreHome(1, AppPreferences.StoreType.darkstore)
        home.storeFragment.binding.etSearch.performClick()
        val open = nextStarted(home)
        assertEquals(SearchActivity::class.java.name, open.component?.className)
        search = Robolectric.buildActivity(SearchActivity::class.java, open).setup().get()
    }

    @Test
    fun aWordFindsTheProductsHoldingIt() {
        type("potato")
        waitUntil { list.adapter?.itemCount == 2 }
        assertTrue(rowTexts(list).containsAll(listOf("Potatoes 1kg", "Salted Potato Chips 85g")))
        // startsWith leaves whatever follows "2 results" on that line unchecked.
        assertTrue(view<TextView>(R.id.txt_response_time).text.startsWith("2 results"))
        // the row shows the quantity the cart holds
        repeat(2) { rowWith(list, "Potatoes 1kg")!!.findViewById<View>(R.id.img_addcart)!!.performClick() }
        waitUntil { rowWith(list, "Potatoes 1kg")!!.findViewById<TextView>(R.id.txt_item_quantity)!!.text.toString() == "2" }
        // the list applies the change at once, and the row can be recycled again afterwards
        assertTrue(list.getChildViewHolder(rowWith(list, "Potatoes 1kg")!!).isRecyclable)
    }

    @Test
    fun aWordNoProductHoldsShowsTheNoResultMessage() {
        type("caviar")
        waitUntil { shown(R.id.lbl_no_result_found) }
        assertEquals(search.getString(R.string.lbl_error_search_item_not_available),
            view<TextView>(R.id.lbl_no_result_found).text.toString())
        assertEquals(0, list.adapter?.itemCount)
    }

    @Test
    fun cuttingTheWordBelowThreeLettersBeforeItsResultsComeLeavesTheListEmpty() {
        type("potato")
        type("po")
        // There is no event to wait for here, so waitUntil is held for a fixed two seconds by wall
        // clock before the checks that no results arrived.
        val end = System.currentTimeMillis() + 2000
        waitUntil { System.currentTimeMillis() > end }
        assertTrue(shown(R.id.cc_popular_searches))
        assertEquals(0, list.adapter?.itemCount)
        assertTrue(!shown(R.id.txt_response_time))
    }
}
