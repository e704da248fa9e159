/*
 * Collects optional SDK configuration through a chainable builder and fixes it into read-only
 * properties. Each setter assigns one builder field and returns the builder. build passes the
 * current values into the private constructor, and any option never set stays null.
 */
package com.dranebex.core

import com.dranebex.core.models.chat.KusActiveAssistant
import java.util.Locale

class DranebexCoreOptions
/**
 * Private, so instances come only from Builder.build.
 */
private constructor(
    val hostDomain: String?,
    val businessScheduleId: String?,
    val knowledgeBaseId: String?,
    val logLevel: Int?,
    val chatActiveAssistant: KusActiveAssistant?,
    val brandId: String?,
    val locale: Locale?
) {
    data class Builder(
        private var hostDomain: String? = null,
        private var businessScheduleId: String? = null,
        private var knowledgeBaseId: String? = null,
        private var logLevel: Int? = null,
        private var chatActiveAssistant: KusActiveAssistant? = null,
        private var brandId: String? = null,
        private var locale: Locale? = null
    ) {

        fun setHostDomain(hostDomain: String) = apply { this.hostDomain = hostDomain }

        fun setBusinessScheduleId(businessScheduleId: String) = apply { this.businessScheduleId = businessScheduleId }

        /**
         * Still stored and passed to build, independent of brandId.
         */
        @Deprecated("KnowledgeBaseID is deprecated in favor of BrandID", replaceWith = ReplaceWith("setBrandId()"))
        fun setKnowledgeBaseId(knowledgeBaseId: String) = apply { this.knowledgeBaseId = knowledgeBaseId }

        fun setLogLevel(logLevel: Int) = apply { this.logLevel = logLevel }

        /**
         * Wraps the id in KusActiveAssistant.WithId and replaces any assistant set earlier, so the
         * last assistant setter called wins.
         */
        @Deprecated("Prefer setChatAssistant")
        fun setChatAssistantId(assistantId: String) =
            apply { assistantId.run { this@Builder.chatActiveAssistant = KusActiveAssistant.WithId(this) } }

        /**
         * Accepts null, which clears a previously set assistant.
         */
        fun setChatAssistant(chatActiveAssistant: KusActiveAssistant?) =
            apply { this.chatActiveAssistant = chatActiveAssistant }

        fun setBrandId(brandId: String) = apply { this.brandId = brandId }

        fun setUserLocale(locale: Locale) = apply { this.locale = locale }

        /**
         * Later setter calls do not change options already built, because build reads the fields
         * into val properties. The builder can be reused.
         */
        fun build() =
            DranebexCoreOptions(
                hostDomain,
                businessScheduleId,
                knowledgeBaseId,
                logLevel,
                chatActiveAssistant,
                brandId,
                locale
            )
    }
}
