package com.dranebex.ui.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusActivityMainBinding
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.ui.chat.KusChatFragment
import com.dranebex.ui.ui.kb.article.KusKbArticleFragment
import com.dranebex.ui.ui.kb.root.KusKbRootCategoryFragment
import com.dranebex.ui.ui.kb.subcategory.KusKbSubCategoryFragment
import com.dranebex.ui.utils.extensions.remove

/**
 * Hosts the SDK's screens: the chat or the knowledge base, chosen by [EXTRA_SCREEN], in one
 * navigation graph (chat, knowledge base root, sub-category and article).
 */
internal class KusMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = KusActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.kusBottomNavigationView.remove()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment_container, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = host.navController
        val start = if (intent.getStringExtra(EXTRA_SCREEN) == SCREEN_KB) R.id.kus_kb_root_dest else R.id.kus_chat_screen_dest
        navController.graph = navController.createGraph(R.id.kus_nav_graph, start) {
            fragment<KusChatFragment>(R.id.kus_chat_screen_dest) {
                label = getString(R.string.kus_chat)
                argument("conversationId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = intent.getStringExtra(EXTRA_CONVERSATION_ID)
                }
                argument("describeAttributes") {
                    type = NavType.SerializableType(KusDescribeAttributes::class.java)
                    nullable = true
                    defaultValue = null
                }
                action(R.id.showKbDeflectArticle) { destinationId = R.id.kus_kb_article_dest }
            }
            fragment<KusKbRootCategoryFragment>(R.id.kus_kb_root_dest) {
                label = getString(R.string.kus_knowledge_base)
                action(R.id.action_from_root_to_sub_category) { destinationId = R.id.kus_kb_sub_category_dest }
                action(R.id.action_from_root_to_article) { destinationId = R.id.kus_kb_article_dest }
            }
            fragment<KusKbSubCategoryFragment>(R.id.kus_kb_sub_category_dest) {
                action(R.id.action_from_sub_category_to_sub_category) { destinationId = R.id.kus_kb_sub_category_dest }
                action(R.id.action_from_sub_category_to_article) { destinationId = R.id.kus_kb_article_dest }
            }
            fragment<KusKbArticleFragment>(R.id.kus_kb_article_dest)
        }
    }

    companion object {
        const val EXTRA_SCREEN = "com.dranebex.ui.SCREEN"
        const val EXTRA_CONVERSATION_ID = "com.dranebex.ui.CONVERSATION_ID"
        const val SCREEN_CHAT = "chat"
        const val SCREEN_KB = "kb"
    }
}
