package com.dranebex.example

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.dranebex.ui.R
import com.weltedor.backend.DranebexRoutes
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.recyclerIn
import com.weltedor.consumer.texts
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DranebexExampleTest {
    @get:Rule
    val backend = BackendRule()

    /** Starts the example, taps one of its buttons and starts the SDK screen that tap asks for. */
    private fun openFromExample(button: Int): Activity {
        val example = Robolectric.buildActivity(DranebexExampleActivity::class.java).setup().get()
        example.findViewById<View>(button)!!.performClick()
        val intent = shadowOf(example).nextStartedActivity
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Taps the shown list row that reads [text]. */
    private fun tapRow(activity: Activity, text: String) {
        var row: View? = null
        waitUntil {
            val list = recyclerIn(activity.window.decorView) ?: return@waitUntil false
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            row != null
        }
        row!!.performClick()
    }

    @Test
    fun chatSendsAMessageAndListsTheReply() {
        val chat = openFromExample(R.id.dranebex_example_open_chat)
        chat.findViewById<EditText>(R.id.etTypeMessage)!!.setText("Where is my order?")
        chat.findViewById<View>(R.id.btnSendMessage)!!.performClick()

        val routes = DranebexRoutes.of(backend.backend)
        waitUntil { routes.messages.any { it.direction == "in" && it.body == "Where is my order?" } }
        val reply = "Thanks, we received: \"Where is my order?\". An agent is looking into it."
        waitUntil { reply in texts(chat.findViewById<View>(R.id.rv_chat)!!) }
        assertTrue("Where is my order?" in texts(chat.findViewById<View>(R.id.rv_chat)!!))
    }

    @Test
    fun knowledgeBaseOpensACategoryAndShowsAnArticle() {
        val kb = openFromExample(R.id.dranebex_example_open_kb)
        tapRow(kb, "Orders")
        tapRow(kb, "Tracking your order")

        var web: WebView? = null
        waitUntil {
            web = kb.findViewById(R.id.article_webview)
            web?.let { shadowOf(it).lastLoadDataWithBaseURL } != null
        }
        assertTrue(shadowOf(web!!).lastLoadDataWithBaseURL.data.contains("Open Orders and tap the order"))
        assertTrue("Tracking your order" in texts(kb.window.decorView))
    }
}
