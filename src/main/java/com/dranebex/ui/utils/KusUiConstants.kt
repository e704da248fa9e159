/*
 * Groups constants shared by the UI: regex patterns for markdown images, URLs and blank text, keys
 * for intent extras and fragment arguments, and a page size.
 */
package com.dranebex.ui.utils

object KusUiConstants {

    object RegexPattern {

        /**
         * Matches markdown image syntax such as `![alt](pic.png)`. The greedy `.*` can stretch one
         * match to the last `)` on the line.
         */
        const val IMAGE = "!\\[.*]\\(.*\\)"
        const val URL = "(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"

        // RegEx to check if the string only contains whitespace and/or one of: [U+200B, U+200C, U+200D ,U+FEFF]
        const val WHITESPACE_ONLY_STRING = "^[\\s\u200B\u200C\u200D\uFEFF]*$"
    }

    object Intent {

        const val WIDGET_TYPE = "widget_type"

        const val SHOW_CHAT = "show_chat"
        const val SHOW_KB = "show_kb"

        const val FROM_PUSH_NOFICATION = "from_push_notification"
        const val PUSH_NOTIFICATION_ID = "pushNotificationId"

        /**
         * KusErrorFragment reads this argument and puts the missing property's name into its error
         * description.
         */
        const val MISSING_PROPERTY = "MISSING_PROPERTY"

        const val OPEN_CONVERSATION_WITH_ID = "openConversationWithId"
        const val OPEN_ARTICLE_WITH_ID = "openArticleWithId"
        const val OPEN_NEW_CONVERSATION_WITH_TITLE = "openNewConversationWithTitle"
        const val OPEN_NEW_CONVERSATION_WITH_DESCRIPTION = "openNewConversationWithDescription"
        const val OPEN_NEW_CONVERSATION_WITH_DEFAULT_MESSAGE = "openNewConversationWithDefaultMessage"
    }

    object Network {

        const val PAGE_SIZE = 20
    }
}
