package com.dranebex.example

import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.fcm.KusFcmService
import com.google.firebase.messaging.RemoteMessage
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.recyclerIn
import com.weltedor.consumer.texts
import com.weltedor.consumer.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** The example's screens and the backend they talk to; each test class runs in a JVM of its own. */
abstract class DranebexExampleScreens {
    @get:Rule
    val backend = BackendRule()

    /** Starts the example, taps one of its buttons and starts the SDK screen that tap asks for. */
    protected fun openFromExample(button: Int): Activity {
        val example = Robolectric.buildActivity(DranebexExampleActivity::class.java).setup().also { opened += it }.get()
        example.findViewById<View>(button)!!.performClick()
        val intent = shadowOf(example).nextStartedActivity
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, intent).setup().also { opened += it }.get()
    }

    /** The activities [openFromExample] started. */
    protected val opened = mutableListOf<ActivityController<out Activity>>()

    /** The texts of row [i] of [list], scrolled into view first (the placeholder rows fill the list's height). */
    protected fun rowTexts(list: RecyclerView, i: Int): List<String> {
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(it) }.orEmpty()
    }

    protected fun listShows(list: RecyclerView, text: String) = (0 until (list.adapter?.itemCount ?: 0)).any { text in rowTexts(list, it) }

    /** Taps the list row that reads [text]. */
    protected fun tapRow(activity: Activity, text: String) {
        var row: View? = null
        waitUntil {
            val list = recyclerIn(activity.window.decorView) ?: return@waitUntil false
            row = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { text in rowTexts(list, it) }
                ?.let { list.findViewHolderForAdapterPosition(it)?.itemView }
            row != null
        }
        row!!.performClick()
    }

    /** The HTML the article screen's web view loads. */
    protected fun articleHtml(activity: Activity): String {
        var web: WebView? = null
        waitUntil {
            web = activity.findViewById(R.id.article_webview)
            web?.let { shadowOf(it).lastLoadDataWithBaseURL } != null
        }
        return shadowOf(web!!).lastLoadDataWithBaseURL.data
    }

    /** The reply the backend's agent gives to [text]. */
    protected fun replyTo(text: String) = "Thanks, we received: \"$text\". An agent is looking into it."

    /** Opens the chat from the example, sends [text] and waits until the chat lists the reply. */
    protected fun chatWith(text: String): Activity {
        val chat = openFromExample(R.id.dranebex_example_open_chat)
        chat.findViewById<EditText>(R.id.etTypeMessage)!!.setText(text)
        chat.findViewById<View>(R.id.btnSendMessage)!!.performClick()
        waitUntil { listShows(chat.findViewById(R.id.rv_chat)!!, replyTo(text)) }
        return chat
    }

    /** View [id] of the bottom sheet showing last, once it shows it. */
    protected fun sheetView(id: Int): View {
        var view: View? = null
        waitUntil {
            view = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)
            view != null
        }
        return view!!
    }

    /** The view [id] inside a row of [list], scrolling each row into view in turn. */
    protected fun viewInRow(list: RecyclerView, id: Int): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
        rowTexts(list, it)
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(id)?.takeIf { v -> v.visibility == View.VISIBLE }
    }
}

@RunWith(RobolectricTestRunner::class)
class DranebexExampleTest : DranebexExampleScreens() {
    @Test
    fun chatIsEndedFromItsToolbarAndRatedWithFeedback() {
        val routes = backend.backend.dranebex
        val chat = chatWith("My order is late")
        chat.findViewById<View>(R.id.end_chat)!!.performClick()
        sheetView(R.id.endChat).performClick()
        waitUntil { routes.sessions.values.any { it.has("lockedAt") } }

        var rate: View? = null
        waitUntil { rate = viewInRow(chat.findViewById(R.id.rv_chat)!!, R.id.iv_rating_5); rate != null }
        rate!!.performClick()
        waitUntil { routes.satisfactions.values.any { it.rating == 5 } }

        (sheetView(R.id.feedback) as EditText).setText("Tell me when it is late")
        sheetView(R.id.submit).performClick()
        waitUntil { routes.satisfactions.values.any { it.answers["q-better"] == "Tell me when it is late" } }
        assertEquals("Thanks for your feedback", (sheetView(R.id.thanks_text) as android.widget.TextView).text.toString())
    }

    @Test
    fun chatSendsAMessageAndListsTheReply() {
        val chat = openFromExample(R.id.dranebex_example_open_chat)
        chat.findViewById<EditText>(R.id.etTypeMessage)!!.setText("Where is my order?")
        chat.findViewById<View>(R.id.btnSendMessage)!!.performClick()
        // sent while the first message still creates the conversation, it joins that conversation
        chat.findViewById<EditText>(R.id.etTypeMessage)!!.setText("It was due at noon")
        chat.findViewById<View>(R.id.btnSendMessage)!!.performClick()

        val routes = backend.backend.dranebex
        waitUntil { routes.messages.any { it.direction == "in" && it.body == "Where is my order?" } }
        waitUntil { routes.messages.any { it.direction == "in" && it.body == "It was due at noon" } }
        assertEquals(1, routes.sessions.size)
        val reply = "Thanks, we received: \"Where is my order?\". An agent is looking into it."
        val list = chat.findViewById<RecyclerView>(R.id.rv_chat)!!
        waitUntil { listShows(list, reply) }
        assertTrue(listShows(list, "Where is my order?"))

        // a chat push while the app is in the background posts on the SDK's channel; tapped, it opens this conversation
        opened.forEach { it.pause().stop() }
        fun push(session: String) = Robolectric.buildService(KusFcmService::class.java).get().onMessageReceived(RemoteMessage.Builder("app").setData(
            mapOf("name" to "dranebex.chat_message", "included" to "[{\"attributes\":{\"displayName\":\"Sam\"}}]",
                "data" to "{\"id\":\"push-$session\",\"type\":\"chat_message\",\"attributes\":{\"body\":\"Your rider is close\"}," +
                    "\"relationships\":{\"session\":{\"data\":{\"id\":\"$session\"}}}}")).build())
        val session = routes.sessions.keys.single()
        push(session)
        // with a push of another conversation beside it, each notification opens its own conversation
        push("another-session")
        val manager = chat.getSystemService(NotificationManager::class.java)!!
        assertNotNull(manager.getNotificationChannel(chat.getString(R.string.kus_channel_id)))
        val taps = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
        assertEquals(setOf(session, "another-session"), taps.map { it.getStringExtra("openConversationWithId") }.toSet())
        val tap = taps.single { it.getStringExtra("openConversationWithId") == session }
        val conversation = Robolectric.buildActivity(Class.forName(tap.component!!.className).asSubclass(Activity::class.java), tap).setup().get()
        waitUntil { conversation.findViewById<RecyclerView>(R.id.rv_chat)?.let { listShows(it, reply) } == true }
    }

    @Test
    fun knowledgeBaseOpensACategoryAndShowsAnArticle() {
        val kb = openFromExample(R.id.dranebex_example_open_kb)
        tapRow(kb, "Orders")
        tapRow(kb, "Tracking your order")
        assertTrue(articleHtml(kb).contains("Open Orders and tap the order"))
        assertTrue("Tracking your order" in texts(kb.window.decorView))
    }

    @Test
    fun knowledgeBaseSearchFromACategoryOpensTheArticleFound() {
        val kb = openFromExample(R.id.dranebex_example_open_kb)
        tapRow(kb, "Orders")
        waitUntil { kb.findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.kb_search) != null }
        kb.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.kb_search, 0)
        waitUntil { kb.findViewById<SearchView>(R.id.search_bar) != null }
        kb.findViewById<SearchView>(R.id.search_bar)!!.setQuery("refund", true)
        tapRow(kb, "Refund times")
        assertTrue(articleHtml(kb).contains("Refunds reach your card within five working days"))
    }
}

/** Chat history, apart from the other chats: the SDK keeps its conversations per process. */
@RunWith(RobolectricTestRunner::class)
class DranebexChatHistoryTest : DranebexExampleScreens() {
    /** The history's row count once its load settles. */
    private fun historyRows(history: Activity): Int {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        return recyclerIn(history.window.decorView)!!.adapter!!.itemCount
    }

    @Test
    fun chatHistoryListsEachConversationOnceAndOpensIt() {
        val chat = chatWith("Do you deliver on Sundays?")
        chat.findViewById<View>(R.id.end_chat)!!.performClick()
        sheetView(R.id.endChat).performClick()
        waitUntil { backend.backend.dranebex.sessions.values.any { it.has("lockedAt") } }
        // each opening loads the history afresh: the ended chat shows once, then a later chat joins it
        val history = openFromExample(R.id.dranebex_example_open_history)
        assertEquals(1, historyRows(history))
        tapRow(history, replyTo("Do you deliver on Sundays?"))
        waitUntil { history.findViewById<RecyclerView>(R.id.rv_chat)?.let { listShows(it, "Do you deliver on Sundays?") } == true }

        chatWith("Can I pay by card?")
        val again = openFromExample(R.id.dranebex_example_open_history)
        assertEquals(2, historyRows(again))
        tapRow(again, replyTo("Can I pay by card?"))
    }

    @Test
    fun twoConversationsStartedBeforeTheListUpdatesAreBothListed() {
        Robolectric.buildActivity(DranebexExampleActivity::class.java).setup()
        val conversations = KusUiServiceLocator.provideConversationRepository()
        runBlocking { listOf("Hello", "Are you there?").forEach { conversations.createConversation(null, listOf(it), null, null, null, null) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, conversations.observeConversations().value?.dataOrNull?.size)
    }
}
