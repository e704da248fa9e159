/*
 * Configures the Freshchat SDK, copies the stored login's name, email and phone onto the SDK user,
 * and opens the conversation screen, optionally sending a tagged message first. Each call goes
 * through Freshchat.getInstance with the held context, and init configures the instance that the
 * later calls rely on, so it should run first.
 */
package com.weltedor.consumer.utils

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatMessage
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.response.LoginResponse

class FreshChatHelper {
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    fun init() {
        val freshchatConfig = FreshchatConfig(
            "YOUR_FRESHCHAT_APP_ID",
            "YOUR_FRESHCHAT_APP_KEY"
        )
        freshchatConfig.setDomain("msdk.freshchat.com")
        Freshchat.getInstance(context).init(freshchatConfig)

    }

    fun describeCustomer() {
        val loginResponse: LoginResponse? = AppPreferences.getUser()
        val freshChatUser = Freshchat.getInstance(context).getUser()
        // If no user is stored or a field is null, fixed guest strings fill in the name and email.
        freshChatUser.setFirstName(loginResponse?.name ?: "Guest User")
        freshChatUser.setEmail(loginResponse?.email ?: "Guest email")
        freshChatUser.setPhone("+92", "${loginResponse?.phone}")
        Freshchat.getInstance(context).setUser(freshChatUser)

        // Each describeCustomer call also resends the fixed app_version property.
        updateUserProperties()
    }

    private fun updateUserProperties() {
        val userProperties = HashMap<String, String>()
        userProperties["app_version"] = "Version 2.2.1 (624)"
        Freshchat.getInstance(context).setUserProperties(userProperties)
    }

    fun openConversation(activity: AppCompatActivity, message:String="") {

        // The same list both tags the outgoing message and filters the conversations shown, so the
        // message and the filter share the one tag.
        val tags = listOf("demo")
        // With the default empty message, nothing is sent and only the conversation list opens.
        if (message.isNotEmpty()) {
            val firstTag = tags[0]
            val message = FreshchatMessage()
                .setTag(firstTag)
                .setMessage(message)
            Freshchat.sendMessage(activity, message)
        }
        val conversationOptions = ConversationOptions()
            .filterByTags(tags, "")
        Freshchat.showConversations(activity, conversationOptions)
    }
}
