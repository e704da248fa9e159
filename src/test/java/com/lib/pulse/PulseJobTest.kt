/*
 * Drives the category screen with Pulse switched on. The test turns isPulseOn on in the backend
 * config and adds one image campaign for the screen "categoryactivity", and both are done before
 * the app is launched. It then builds the store home from a category navigation intent, and builds
 * the category screen from whatever intent the home starts. It waits for the PulseDialog tagged
 * "pulse_dialog" and for the backend to count exactly one impression and no click. Finally it
 * recreates the category screen and expects the restored dialog to be showing.
 */
package com.lib.pulse

import com.google.gson.JsonObject
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.intentFrom
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.screens.categories_details.CategoriesDetailActivity
import com.weltedor.consumer.screens.home.StoreActivity
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** With Pulse on in the config, the category screen fetches the campaign due there, shows it and reports the impression. */
@RunWith(RobolectricTestRunner::class)
class PulseJobTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication

    @Test
    fun theCategoryScreensCampaignIsShownAndItsImpressionReported() {
        server.backend.config.addProperty("isPulseOn", true)
        val pulse = server.backend.sdk
        pulse.campaigns.add(JsonObject().apply {
            addProperty("campaign_id", "fruit-week")
            addProperty("type", "image")
            addProperty("image_url", System.getProperty("backend.url", "http://127.0.0.1:8089/") + "static/fruit_week.png")
            addProperty("screen", "categoryactivity")
        })
        launchApp()
        // a deep link's category in store 1, as the store home passes it on
        val home = Robolectric.buildActivity(StoreActivity::class.java,
            intentFrom { app.navigationUtils.navigateToStoreActivityWithCatId(it, 1, 0, 1, AppPreferences.StoreType.darkstore) }).setup().get()
        // nextStarted(home) supplies the intent the home started, so the category screen opens
        // with the extras the home passed on.
        val opened = Robolectric.buildActivity(CategoriesDetailActivity::class.java, nextStarted(home)).setup()
        val category = opened.get()

        waitUntil { category.supportFragmentManager.findFragmentByTag("pulse_dialog") is PulseDialog }
        waitUntil { pulse.campaignCounts["fruit-week"]?.get("impression") == 1 }
        // A null entry means the backend never received a click for this campaign; the test never
        // taps the dialog.
        assertEquals(null, pulse.campaignCounts["fruit-week"]?.get("click"))

        // the system rebuilds the showing dialog on a rotation
        val again = opened.recreate().get()
        waitUntil { (again.supportFragmentManager.findFragmentByTag("pulse_dialog") as? PulseDialog)?.dialog?.isShowing == true }
    }
}
