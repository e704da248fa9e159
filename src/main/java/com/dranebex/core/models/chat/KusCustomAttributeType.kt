package com.dranebex.core.models.chat

/**
 * Custom attribute names carry their type as a suffix: "Str", "Num", "Bool" or "At" (a date).
 */
enum class KusCustomAttributeType(val suffix: String) {
    STRING("Str"),
    NUMBER("Num"),
    BOOLEAN("Bool"),
    DATE("At"),
    UNKNOWN("");

    companion object {
        /**
         * UNKNOWN's empty suffix matches any name, so it is skipped. "planStr" gives STRING, and
         * "plan" gives UNKNOWN.
         */
        fun fromName(name: String): KusCustomAttributeType =
            values().firstOrNull { it != UNKNOWN && name.endsWith(it.suffix) } ?: UNKNOWN
    }
}
