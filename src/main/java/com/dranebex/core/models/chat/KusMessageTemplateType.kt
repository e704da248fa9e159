package com.dranebex.core.models.chat

/**
 * The "templateType" value that picks the message template subtype.
 */
enum class KusMessageTemplateType(val value: String) {
    /**
     * Compare with value; QUICK_REPLY's string is the plural "quick_replies".
     */
    TEXT("text"),
    QUICK_REPLY("quick_replies"),
    DEFLECTION("deflection"),
    MLL("mll"),
    LIST("list"),
}
