/*
 * Drives the suggestion flow end to end under Robolectric against BackendRule's fake server. A
 * darkstore home for store 1 is opened, its tile's first child is tapped, and the started
 * ItemSuggestionActivity is built from that intent. Its Compose UI is then worked through
 * semantics actions instead of a Compose test rule: the name goes in through SetText, the upload
 * button's OnClick leads to an ACTION_GET_CONTENT request that is answered with a file URI, and
 * Submit is pressed. The assertions read what the backend recorded, both the suggestion's fields
 * and the uploaded bytes.
 */
package com.weltedor.consumer.screens.itemsuggestion

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.nextStarted
import com.weltedor.consumer.openStoreHome
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The "couldn't find your product" tile opens the suggestion form, which sends the product's name and picture. */
@RunWith(RobolectricTestRunner::class)
class ItemSuggestionJobTest {
    @get:Rule
    val server = BackendRule()

    /** The screen's merged semantics nodes, as Compose's test rules see them. */
    private fun Activity.nodes(): List<SemanticsNode> =
        ((findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest)
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /**
     * Returns the first merged node with a Text entry exactly equal to label; first throws if no
     * node matches.
     */
    private fun Activity.node(label: String) =
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }

    @Test
    fun aNamedProductWithItsPictureIsSentToTheBackend() {
        val home = openStoreHome(1, AppPreferences.StoreType.darkstore)
        home.storeFragment.binding.ccLinearCouldNotFindYourProduct.getChildAt(0).performClick()
        val screen = Robolectric.buildActivity(ItemSuggestionActivity::class.java, nextStarted(home)).setup().get()
        // The Compose content appears after setup, so this waits until a node offering SetText,
        // the name field, exists before typing into it.
        waitUntil { screen.nodes().any { SemanticsActions.SetText in it.config } }

        screen.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Mango Pickle"))
        // the picture comes from the gallery once reading pictures is allowed
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        screen.node(screen.getString(R.string.lbl_item_suggestion_upload)).config[SemanticsActions.OnClick].action!!()
        var pick: Intent? = null
        // The captured intent is the one later passed to receiveResult, so Robolectric routes the
        // result to that pending request.
        waitUntil { shadowOf(screen).nextStartedActivityForResult?.intent?.also { pick = it }?.action == Intent.ACTION_GET_CONTENT }
        // Writes 64 bytes, 0 through 63; the final assertion expects that same size for the stored
        // upload.
        val picture = File(screen.cacheDir, "mango.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(screen).receiveResult(pick!!, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val submit = screen.getString(R.string.lbl_item_suggestion_submit)
        // The picture result is handled after receiveResult returns, so the wait gives the form
        // time to drop Disabled before OnClick is invoked.
        waitUntil { SemanticsProperties.Disabled !in screen.node(submit).config }
        screen.node(submit).config[SemanticsActions.OnClick].action!!()
        waitUntil { server.backend.catalog.suggestions.isNotEmpty() }
        val sent = server.backend.catalog.suggestions.single()
        assertEquals("Mango Pickle", sent["item_name"].asString)
        assertEquals("1", sent["store_id"].asString)
        // The message argument shows the actual URL on failure; the name suggestion_1.jpg links
        // this URL to the stored bytes checked next.
        assertTrue(sent["images"].asString, sent["images"].asString.endsWith("/uploads/suggestion_1.jpg"))
        assertEquals(64, server.backend.catalog.uploads["suggestion_1.jpg"]?.size)
    }
}
