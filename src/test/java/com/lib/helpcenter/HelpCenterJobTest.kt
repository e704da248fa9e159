package com.lib.helpcenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lib.helpcenter.customer.presentation.helpcenter.HelpCenterActivity
import com.lib.helpcenter.customer.presentation.issues.IssuesActivity
import com.lib.helpcenter.customer.presentation.tickethistory.TicketHistoryActivity
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.screens.main.StoreSelectionActivity
import com.weltedor.consumer.signInFromDrawer
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.Instant

/** The help center opened from the app's drawer: its tabs and orders from the backend, and a ticket raised on a past order. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterJobTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication

    /** A signed-in customer with one delivered order, who taps the drawer's help entry on the store selection. */
    private fun helpCenter(): HelpCenterActivity {
        // the remote config picks the in-app help center over the web one
        server.backend.config.addProperty("isWebHelpCenterOn", false)
        val at = AddressResponse(latitude = 24.8138, longitude = 67.03, address = "Test Road")
        NewAppData.instance.saveCurrentAddressLocal(at)
        val selection = Robolectric.buildActivity(StoreSelectionActivity::class.java, launchApp()).setup().get()
        signInFromDrawer(selection, server.backend, "3007778899")
        val customer = AppPreferences.user!!.id.toString()
        waitUntil { AppPreferences.getHCUser()?.id == customer }
        server.backend.helpCenter.addOrder(customer, JsonObject().apply {
            addProperty("order_id", "5001")
            addProperty("status", "Delivered")
            addProperty("created_at", Instant.now().toString())
            addProperty("total", "560")
            addProperty("store_id", 1)
            addProperty("store_name", "Weltedor Express Clifton")
            add("items", JsonArray().apply { add(JsonObject().apply { addProperty("image", "") }) })
        })
        selection.binding.navView.menu.performIdentifierAction(R.id.help_center, 0)
        val open = nextStarted(selection)
        assertEquals(HelpCenterActivity::class.java.name, open.component?.className)
        return Robolectric.buildActivity(HelpCenterActivity::class.java, open).setup().get()
    }

    /** The Compose semantics nodes of the activity's window and of a dialog it shows. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(a: Activity): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = when (v) {
            is ViewRootForTest -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
            else -> null
        }
        val windows = listOfNotNull(a.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        // Robolectric draws nothing, so Compose's layout runs when asked, as Compose's own test rule asks it
        return windows.mapNotNull { root(it) }.onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun shown(a: Activity) = nodes(a).flatMap { it.texts() }

    /** Taps the clickable holding the text [text], as a finger would. */
    private fun tap(a: Activity, text: String) {
        var n: SemanticsNode? = nodes(a).first { node -> node.texts().any { it.contains(text) } }
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theHelpEntryShowsTheOrdersAndATicketRaisedJoinsTheTicketHistory() {
        val help = helpCenter()
        // no current order: the past orders tab comes first, with the backend's order
        waitUntil { shown(help).contains("5001") }
        assertTrue(shown(help).containsAll(listOf("Past Orders", "Current Orders", "Delivered")))
        tap(help, "Get help")
        val issues = Robolectric.buildActivity(IssuesActivity::class.java, nextStarted(help)).setup().get()
        waitUntil { shown(issues).contains("Something else") }
        assertTrue(shown(issues).containsAll(listOf("Missing or damaged items", "Where is my order?", "Chat with us")))

        tap(issues, "Something else")
        waitUntil { shown(issues).any { it.contains("Ticket T1001") } }
        assertEquals("5001", server.backend.helpCenter.tickets.single()["request"].asJsonObject["order_id"].asString)
        tap(issues, "Check request status")
        val next = nextStarted(issues)
        assertEquals(TicketHistoryActivity::class.java.name, next.component?.className)
        val history = Robolectric.buildActivity(TicketHistoryActivity::class.java, next).setup().get()
        waitUntil { shown(history).contains("Something else") }
        assertTrue(shown(history).toString(), shown(history).containsAll(listOf(" 5001", "Pending")))
    }
}
