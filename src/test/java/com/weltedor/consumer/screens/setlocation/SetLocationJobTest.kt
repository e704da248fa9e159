/*
 * Covers the first-run location flow under Robolectric with BackendRule's fake backend.
 * openSetLocation grants location permissions and follows launchApp to the disclosure screen. It
 * taps the disclosure's button, builds the SetLocationActivity that was started, then advances the
 * clock 2 s so Confirm accepts taps. searchAndPick types into the search field a letter at a time,
 * waits for the suggestion ListView and clicks one row. Confirm then opens the
 * ConfirmLocationDialog tagged "login_dialog", whose fields and tag are filled before saving. The
 * tests check a saved address followed by store selection, a confirm refused with nothing picked,
 * and a failed address lookup.
 */
package com.weltedor.consumer.screens.setlocation

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.milezo.sdk.places.SearchManager
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.BuildConfig
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.screens.LocationDisclosureActivity
import com.weltedor.consumer.screens.main.StoreSelectionActivity
import com.weltedor.consumer.screens.setlocation.dialog.ConfirmLocationDialog
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A new user passes the location disclosure, finds a place by search, confirms it and goes on to store selection. */
@RunWith(RobolectricTestRunner::class)
class SetLocationJobTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication

    /** From the splash (which loads the config) through the disclosure's button to the set location screen. */
    private fun openSetLocation(): SetLocationActivity {
        // Granting the permissions up front means the screens find location access already allowed
        // when they start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val disclosure = Robolectric.buildActivity(LocationDisclosureActivity::class.java, launchApp()).setup().get()
        (disclosure.findViewById<View>(R.id.txt_all)!!.parent as View).performClick()
        val screen = Robolectric.buildActivity(SetLocationActivity::class.java, nextStarted(disclosure)).setup().get()
        // The disclosure finishes once it starts the set location screen, which is checked here
        // after that screen is built.
        assertTrue(disclosure.isFinishing)
        // the confirm button ignores taps within 2 s of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return screen
    }

    /** Types [word] a letter at a time, as the keyboard does. */
    private fun type(screen: SetLocationActivity, word: String) {
        val field = screen.findViewById<EditText>(R.id.et_search)!!
        // Each prefix is set in turn, for example "C", "Cl", "Cli", so text watchers see every
        // step as typing would deliver it.
        for (i in 1..word.length) field.setText(word.substring(0, i))
    }

    /**
     * as? yields null while the dialog is not shown, which the waits and assertNull checks rely
     * on.
     */
    private fun dialogOf(screen: SetLocationActivity) =
        screen.supportFragmentManager.findFragmentByTag("login_dialog") as? ConfirmLocationDialog

    /** Searches [word] and taps the suggestion [row]; returns the suggestions shown. */
    private fun searchAndPick(screen: SetLocationActivity, word: String, row: String): List<String> {
        type(screen, word)
        val list = screen.findViewById<ListView>(R.id.listview)!!
        waitUntil { list.visibility == View.VISIBLE && list.count > 0 }
        // Rows are read from the adapter; if row is not among them, indexOf gives -1 and the click
        // below cannot find a view.
        val rows = (0 until list.count).map { list.getItemAtPosition(it) as String }
        val pick = rows.indexOf(row)
        // performItemClick needs a view, a position and an id, so the view is taken from the
        // adapter itself rather than from laid-out children.
        list.performItemClick(list.adapter.getView(pick, null, list), pick, list.adapter.getItemId(pick))
        assertEquals(View.GONE, list.visibility)
        return rows
    }

    /**
     * The tap goes to the parent of txt_all, the button's container, not the text view.
     */
    private fun confirmButton(screen: SetLocationActivity) = screen.findViewById<View>(R.id.txt_all)!!.parent as View

    @Test
    fun aSearchedPlaceIsConfirmedSavedAndStoreSelectionOpens() {
        val screen = openSetLocation()
        val rows = searchAndPick(screen, "Clifton", "Block 5, Clifton, Karachi")
        // Compared as sets, so the order of the suggestions does not matter.
        assertEquals(setOf("Block 5, Clifton, Karachi", "HC-3, Block 4, Clifton, Karachi"), rows.toSet())

        confirmButton(screen).performClick()
        waitUntil { dialogOf(screen)?.view != null }
        val sheet = dialogOf(screen)!!.requireView()
        sheet.findViewById<EditText>(R.id.et_complete_address)!!.setText("House 12")
        sheet.findViewById<EditText>(R.id.et_area)!!.setText("Street 4")
        val tags = sheet.findViewById<RecyclerView>(R.id.rcv_tag)!!
        waitUntil { tags.findViewHolderForAdapterPosition(0) != null }
        // The first tag is chosen, and tag_id 1 is later expected on the saved address.
        tags.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cc_tag)!!.performClick()
        (sheet.findViewById<View>(R.id.txt_all)!!.parent as View).performClick()

        val next = nextStarted(screen)
        assertEquals(StoreSelectionActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("open_from_start", false))
        val saved = AppPreferences.haveCurrentLocation()!!
        assertEquals("Block 5, Clifton, Karachi", saved.address)
        assertEquals(24.8193, saved.latitude!!, 1e-6)
        assertEquals(67.0327, saved.longitude!!, 1e-6)
        // The saved complete_address joins the two fields as "House 12, Street 4 ", including the
        // trailing space.
        assertEquals("House 12, Street 4 ", saved.complete_address)
        assertEquals(1, saved.tag_id?.toInt())
        assertEquals(1, saved.is_default?.toInt())
    }

    @Test
    fun confirmBeforeAnyPlaceIsPickedAsksForALocationAndSavesNothing() {
        val screen = openSetLocation()
        confirmButton(screen).performClick()
        // With no point picked, Confirm only shows this toast and opens no dialog.
        assertEquals(screen.rm.appString(R.string.error_msg_please_select_the_location), ShadowToast.getTextOfLatestToast())
        assertNull(screen.supportFragmentManager.findFragmentByTag("login_dialog"))
        assertNull(AppPreferences.haveCurrentLocation())
    }

    @Test
    fun aFailedAddressLookupOnConfirmOpensNoDialogUntilConfirmIsTappedAgain() {
        val screen = openSetLocation()
        searchAndPick(screen, "Saddar", "Abdullah Haroon Road, Saddar, Karachi")
        // the place search answers 500 while the address of the picked point is looked up
        val places = SearchManager.baseUrl
        // Pointing the search at a "down/places/" path under BASE_URL, with failWith set to 500,
        // makes the address lookup fail.
        SearchManager.baseUrl = BuildConfig.BASE_URL + "down/places/"
        server.backend.failWith = 500
        // The finally block restores the URL and failWith even if an assertion fails, so the
        // second Confirm below gets working lookups.
        try {
            confirmButton(screen).performClick()
            // The progress view is visible straight after the tap, before the lookup answers.
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_progress)!!.visibility)
            // the failed lookup hides the progress again
            waitUntil { screen.findViewById<View>(R.id.ll_progress)!!.visibility == View.GONE }
        } finally {
            // Restored before the second Confirm, whose lookup must succeed for the dialog to
            // open.
            SearchManager.baseUrl = places
            server.backend.failWith = 0
        }
        assertNull(dialogOf(screen))
        assertNull(AppPreferences.haveCurrentLocation())
        // tapped again, Confirm opens the address dialog for the picked place
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        confirmButton(screen).performClick()
        // With lookups working again, the dialog's view appearing shows that the picked place is
        // still held.
        waitUntil { dialogOf(screen)?.view != null }
    }
}
