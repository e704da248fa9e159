/*
 * Opens store 1's home as a darkstore and taps the third category tile. It checks that the started
 * intent targets CategoriesDetailActivity with cat_index 2. It then builds that page from the same
 * intent and polls its fragments for the one with index 2 whose product list has rows. Finally it
 * reads those rows' texts to check which products and sub-category headers appear.
 */
package com.weltedor.consumer.screens.categories_details

import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.openStoreHome
import com.weltedor.consumer.recyclerIn
import com.weltedor.consumer.rowTexts
import com.weltedor.consumer.screens.categories_details.fragment.CategoryDetailFragment
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A category tile on a store's home opens the category page listing that category's products. */
@RunWith(RobolectricTestRunner::class)
class CategoriesDetailJobTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun aCategoryOpensItsPageWithItsProducts() {
        val home = openStoreHome(1, AppPreferences.StoreType.darkstore)
        val tiles = recyclerIn(home.storeFragment.binding.ccLinearCategories)!!
        // The tile may be off screen; scrolling lets a view holder exist for position 2 before it
        // is clicked.
        tiles.scrollToPosition(2)
        waitUntil { tiles.findViewHolderForAdapterPosition(2) != null }
        tiles.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val open = nextStarted(home)
        assertEquals(CategoriesDetailActivity::class.java.name, open.component?.className)
        // The default of -1 makes an absent extra fail the check.
        assertEquals(2, open.getIntExtra("cat_index", -1))

        // Built from the captured intent, so the page receives the same cat_index.
        val page = Robolectric.buildActivity(CategoriesDetailActivity::class.java, open).setup().get()
        var snacks: CategoryDetailFragment? = null
        // Fragments and their adapters fill asynchronously, so the search repeats until the
        // matching fragment has products.
        waitUntil {
            snacks = page.supportFragmentManager.fragments.filterIsInstance<CategoryDetailFragment>()
                .firstOrNull { it.fragmentIndex == 2 && (it.binding.rcvProduct.adapter?.itemCount ?: 0) > 0 }
            snacks != null
        }
        val shown = rowTexts(snacks!!.binding.rcvProduct)
        // the first sub-category has no header row; later ones have theirs
        assertTrue(shown.toString(), shown.containsAll(listOf("Salted Potato Chips 85g", "Soft Drinks & Juices", "Cola 1.5L")))
        // the juice is out of stock at this store, the bananas are another category's
        assertFalse(shown.contains("Orange Juice 1L"))
        assertFalse(shown.contains("Bananas (Dozen)"))
    }
}
