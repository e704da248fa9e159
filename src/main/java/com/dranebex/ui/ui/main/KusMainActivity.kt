/*
 * Builds the SDK's navigation graph in code each time the activity is created and picks its start
 * screen from the launching intent. The nav host is reused if the fragment manager already has
 * one; otherwise it is added and committed at once, so its controller is usable on the next line.
 * The start destination and some argument defaults come from the intent, and the same extras are
 * finally handed to setGraph as the start destination's arguments.
 */
package com.dranebex.ui.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusActivityMainBinding
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.ui.chat.KusChatFragment
import com.dranebex.ui.ui.chat.csat.KusCsatConfirmationBottomSheet
import com.dranebex.ui.ui.chat.csat.KusCsatResponseBottomSheet
import com.dranebex.ui.ui.chat.end.KusEndChatBottomSheet
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment
import com.dranebex.ui.ui.kb.article.KusKbArticleFragment
import com.dranebex.ui.ui.kb.root.KusKbRootCategoryFragment
import com.dranebex.ui.ui.kb.search.KusKbSearchFragment
import com.dranebex.ui.ui.kb.subcategory.KusKbSubCategoryFragment
import com.dranebex.ui.utils.extensions.remove

/**
 * Hosts the SDK's screens: the chat, the chat history or the knowledge base, chosen by
 * [EXTRA_SCREEN], in one navigation graph (chat history, chat with its end-chat and satisfaction
 * sheets, knowledge base root, sub-category, search and article).
 */
internal class KusMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = KusActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The bottom navigation bar in the layout is hidden on every launch.
        binding.kusBottomNavigationView.remove()
        // After a recreation the fragment manager restores the old host, so a second host is not
        // added; commitNow rather than commit makes navController ready right away.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment_container, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = host.navController
        // a tapped chat notification opens the history, which opens its conversation
        val start = if (intent.hasExtra("openConversationWithId")) R.id.kus_chat_history_dest else when (intent.getStringExtra(EXTRA_SCREEN)) {
            SCREEN_KB -> R.id.kus_kb_root_dest
            SCREEN_HISTORY -> R.id.kus_chat_history_dest
            else -> R.id.kus_chat_screen_dest
        }
        val graph = navController.createGraph(R.id.kus_nav_graph, start) {
            fragment<KusChatHistoryFragment>(R.id.kus_chat_history_dest) {
                label = getString(R.string.kus_chat_history)
                argument("openConversationWithId") {
                    type = NavType.StringType
                    // No conversation to open is passed as the string "-1", not null, since this
                    // argument isn't nullable.
                    defaultValue = "-1"
                }
                argument("openNewConversationWithDefaultMessage") {
                    type = NavType.ParcelableType(KusInitialMessage::class.java)
                    nullable = true
                    defaultValue = null
                }
                action(R.id.action_from_history_to_chat) { destinationId = R.id.kus_chat_screen_dest }
            }
            fragment<KusChatFragment>(R.id.kus_chat_screen_dest) {
                label = getString(R.string.kus_chat)
                argument("conversationId") {
                    type = NavType.StringType
                    nullable = true
                    // The default is read from the launching intent when the graph is built, so a
                    // chat reached without arguments still gets the intent's conversation id, or
                    // null.
                    defaultValue = intent.getStringExtra(EXTRA_CONVERSATION_ID)
                }
                argument("describeAttributes") {
                    type = NavType.SerializableType(KusDescribeAttributes::class.java)
                    nullable = true
                    defaultValue = null
                }
                action(R.id.showKbDeflectArticle) { destinationId = R.id.kus_kb_article_dest }
                action(R.id.showEndChatBottomSheet) { destinationId = R.id.kus_end_chat_dest }
                action(R.id.showCsatResponseBottomSheet) { destinationId = R.id.kus_csat_response_dest }
                action(R.id.showCsatconfirmation) { destinationId = R.id.kus_csat_confirmation_dest }
            }
            dialog<KusEndChatBottomSheet>(R.id.kus_end_chat_dest) {
                // This argument has no default and isn't nullable, so every navigation to the
                // end-chat sheet has to supply it.
                argument("conversationId") { type = NavType.StringType }
            }
            dialog<KusCsatResponseBottomSheet>(R.id.kus_csat_response_dest) {
                argument("csat") { type = NavType.ParcelableType(KusSatisfaction::class.java) }
                // Neither the satisfaction nor the lock flag has a default, so both have to come
                // with each navigation here.
                argument("isLocked") { type = NavType.BoolType }
                // The thanks replace the form: back from them returns to the chat.
                action(R.id.showCsatConfirmationFromCSatResponse) {
                    destinationId = R.id.kus_csat_confirmation_dest
                    navOptions { popUpTo(R.id.kus_csat_response_dest) { inclusive = true } }
                }
            }
            dialog<KusCsatConfirmationBottomSheet>(R.id.kus_csat_confirmation_dest)
            fragment<KusKbRootCategoryFragment>(R.id.kus_kb_root_dest) {
                label = getString(R.string.kus_knowledge_base)
                action(R.id.action_from_root_to_sub_category) { destinationId = R.id.kus_kb_sub_category_dest }
                action(R.id.action_from_root_to_article) { destinationId = R.id.kus_kb_article_dest }
            }
            fragment<KusKbSubCategoryFragment>(R.id.kus_kb_sub_category_dest) {
                // A sub-category can open another sub-category, stacking screens of the same
                // destination.
                action(R.id.action_from_sub_category_to_sub_category) { destinationId = R.id.kus_kb_sub_category_dest }
                action(R.id.action_from_sub_category_to_article) { destinationId = R.id.kus_kb_article_dest }
                action(R.id.action_from_sub_category_to_search) { destinationId = R.id.kus_kb_search_dest }
            }
            fragment<KusKbSearchFragment>(R.id.kus_kb_search_dest) {
                action(R.id.action_from_search_to_article) { destinationId = R.id.kus_kb_article_dest }
            }
            fragment<KusKbArticleFragment>(R.id.kus_kb_article_dest)
        }
        // Passing intent.extras makes them the start destination's arguments; e.g. an
        // openConversationWithId extra reaches the history screen's argument of that name,
        // replacing the "-1" default.
        navController.setGraph(graph, intent.extras)
    }

    companion object {
        /**
         * EXTRA_SCREEN and EXTRA_CONVERSATION_ID are the intent keys onCreate reads; the SCREEN_
         * values are what EXTRA_SCREEN may hold.
         */
        const val EXTRA_SCREEN = "com.dranebex.ui.SCREEN"
        const val EXTRA_CONVERSATION_ID = "com.dranebex.ui.CONVERSATION_ID"
        const val SCREEN_CHAT = "chat"
        const val SCREEN_KB = "kb"
        const val SCREEN_HISTORY = "history"
    }
}
