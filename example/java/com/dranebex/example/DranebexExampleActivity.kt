package com.dranebex.example

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import com.dranebex.ui.Dranebex
import com.dranebex.ui.DranebexOptions
import com.dranebex.ui.R
import com.weltedor.consumer.BuildConfig
import java.util.Base64

/**
 * Example of the chat SDK: initialises Dranebex against the backend at BuildConfig.BASE_URL (the
 * host domain given as a full URL) and opens its chat, its chat history or its knowledge base
 * from three buttons.
 */
class DranebexExampleActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BASE_URL is a full URL, so baseUrl() uses it as given rather than building the org's
        // subdomain.
        val options = DranebexOptions.Builder().setHostDomain(BuildConfig.BASE_URL).build()
        // The key's org and orgName are both "example-org".
        val dranebex = Dranebex.init(application, exampleApiKey("example-org"), options)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                id = R.id.dranebex_example_open_chat
                text = getString(R.string.kus_chat)
                // The lambda uses the instance returned by this init call.
                setOnClickListener { dranebex.openChat(this@DranebexExampleActivity) }
            })
            addView(Button(context).apply {
                id = R.id.dranebex_example_open_history
                text = getString(R.string.kus_chat_history)
                setOnClickListener { dranebex.openChatHistory(this@DranebexExampleActivity) }
            })
            addView(Button(context).apply {
                id = R.id.dranebex_example_open_kb
                text = getString(R.string.kus_knowledge_base)
                setOnClickListener { dranebex.openKnowledgeBase(this@DranebexExampleActivity) }
            })
        })
    }

    /** An API key of the form the SDK reads: three dot-separated parts, the middle one the org's JSON. */
    private fun exampleApiKey(org: String): String {
        // These claims are the middle part of the key, which the SDK reads as the org's JSON.
        val claims = """{"org":"$org","orgName":"$org","roles":["org.tracking"]}"""
        // URL-safe alphabet with no '=' padding, as the dot-separated parts need.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return "example." + encoder.encodeToString(claims.toByteArray()) + ".unsigned"
    }
}
