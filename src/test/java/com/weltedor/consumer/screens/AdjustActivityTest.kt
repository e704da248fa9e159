/*
 * Starts the launcher activity under Robolectric against the local backend and checks where it
 * sends the user. With a working config call, it starts LocationDisclosureActivity. With a failing
 * one, it shows a retry view, and a tap on that view calls the config endpoint again. A third test
 * passes a custom-scheme deep link and reads back the category, product, store slug and store type
 * the activity parsed from the query.
 */
package com.weltedor.consumer.screens

import android.content.Intent
import android.net.Uri
import android.view.View
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.R
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start: the launcher activity fetches the config and sends a new user to the location disclosure. */
@RunWith(RobolectricTestRunner::class)
class AdjustActivityTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication

    /**
     * Uses the launch intent the package manager reports, so the activity starts as it would from
     * the launcher; !! fails if none is registered.
     */
    private fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun newUserGoesFromTheSplashToTheLocationDisclosure() {
        val splash = Robolectric.buildActivity(AdjustActivity::class.java, launcher()).setup().get()
        val next = nextStarted(splash)
        assertEquals(LocationDisclosureActivity::class.java.name, next.component?.className)
        // At least one call is required, not exactly one.
        assertTrue(server.backend.configCalls >= 1)
    }

    @Test
    fun aFailedConfigFetchShowsTheRetryViewAndTheRetryFetchesAgain() {
        // Set before the activity starts, so its first config fetch meets the failure. It is reset
        // to 0 before the retry.
        server.backend.failWith = 500
        val splash = Robolectric.buildActivity(AdjustActivity::class.java, launcher()).setup().get()
        // The retry view's message exists only once the failed fetch has been handled.
        waitUntil { splash.findViewById<View>(R.id.txt_msg) != null }
        server.backend.failWith = 0
        // Counted before the tap, so the retry's own call shows up as an increase.
        val calls = server.backend.configCalls
        (splash.findViewById<View>(R.id.txt_all)!!.parent as View).performClick()
        val next = nextStarted(splash)
        assertEquals(LocationDisclosureActivity::class.java.name, next.component?.className)
        assertTrue(server.backend.configCalls > calls)
    }

    @Test
    fun aDeepLinkKeepsItsCategoryProductAndStore() {
        // Each query value must survive: cat_id and product_id as ints, store_slug as text, and
        // store_type as a store type.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("weltedor://mainactivity?cat_id=7&store_slug=north&product_id=101&store_type=superstore"))
        val splash = Robolectric.buildActivity(AdjustActivity::class.java, link).setup().get()
        assertEquals(7, splash.redirectToCatId)
        assertEquals(101, splash.redirectToProductId)
        assertEquals("north", splash.redirectToStoreSlug)
        // Compared by name, so redirectToStoreType holds a constant named superstore.
        assertEquals("superstore", splash.redirectToStoreType.name)
    }
}
