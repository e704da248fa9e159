/*
 * Collects chat UI settings through a chained builder and turns them into an options object with
 * build(). Each setter writes one private builder field and returns the same Builder, so calls can
 * be chained in any order. Settings left unset keep their defaults: null for identifiers, log
 * level and locale, false for the three hide flags and true for in-app notifications. After build,
 * businessScheduleId, chatActiveAssistant and brandId stay mutable and can still be changed on the
 * instance.
 */
package com.dranebex.ui

import com.dranebex.core.models.chat.KusActiveAssistant
import java.util.Locale

/**
 * The constructor is private, so Builder.build() is the only way to create an instance.
 */
class DranebexOptions private constructor(
    val hostDomain: String?,
    var businessScheduleId: String?,
    val knowledgeBaseId: String?,
    val logLevel: Int?,
    val shouldHideNewConversationButton: Boolean,
    val shouldHideHistoryNavigation: Boolean,
    val hideKbArticleShare: Boolean,
    val userLocale: Locale?,
    val chatAssistantId: String?,
    var chatActiveAssistant: KusActiveAssistant?,
    var brandId: String?,
    val showInAppNotifications: Boolean,
) {
    /**
     * Because Builder is a data class, two builders with the same settings compare equal and
     * copy() can fork a configuration. Setters change the builder in place, so a builder reused
     * after build() carries its earlier settings into the next build.
     */
    data class Builder(
        private var hostDomain: String? = null,
        private var businessScheduleId: String? = null,
        private var knowledgeBaseId: String? = null,
        private var logLevel: Int? = null,
        private var shouldHideNewConversationButton: Boolean = false,
        private var shouldHideHistoryNavigation: Boolean = false,
        private var hideKbArticleShare: Boolean = false,
        private var userLocale: Locale? = null,
        @Deprecated("Prefer assistantSetting") private var chatAssistantId: String? = null,
        private var activeAssistant: KusActiveAssistant? = null,
        private var brandId: String? = null,
        private var showInAppNotifications: Boolean = true
    ) {
        fun setHostDomain(hostDomain: String): Builder {
            this.hostDomain = hostDomain
            return this
        }

        fun setBusinessScheduleId(businessScheduleId: String): Builder {
            this.businessScheduleId = businessScheduleId
            return this
        }

        /**
         * The value still goes to knowledgeBaseId in build() unchanged.
         */
        @Deprecated("KnowledgeBaseID is deprecated in favor of BrandID", ReplaceWith("setBrandId()"))
        fun setKnowledgeBaseId(knowledgeBaseId: String): Builder {
            this.knowledgeBaseId = knowledgeBaseId
            return this
        }

        fun setLogLevel(logLevel: Int): Builder {
            this.logLevel = logLevel
            return this
        }

        fun hideNewConversationButton(isHidden: Boolean): Builder {
            this.shouldHideNewConversationButton = isHidden
            return this
        }

        fun hideHistoryNavigation(isHidden: Boolean): Builder {
            this.shouldHideHistoryNavigation = isHidden
            return this
        }

        fun hideKbArticleShare(isHidden: Boolean): Builder {
            this.hideKbArticleShare = isHidden
            return this
        }

        fun setUserLocale(locale: Locale): Builder {
            this.userLocale = locale
            return this
        }

        @Deprecated("Prefer setChatAssistant")
        fun setChatAssistantId(assistantId: String): Builder {
            // This and setChatAssistant both write activeAssistant, so whichever is called last
            // wins. For example, setChatAssistantId("a") followed by setChatAssistant(x) leaves x.
            this.activeAssistant = KusActiveAssistant.WithId(assistantId)
            return this
        }

        fun setChatAssistant(activeAssistant: KusActiveAssistant): Builder {
            this.activeAssistant = activeAssistant
            return this
        }

        fun setBrandId(brandId: String): Builder {
            this.brandId = brandId
            return this
        }

        /**
         * The argument is stored as given with no inversion. If this is never called, the value
         * stays true.
         */
        fun showInAppNotifications(isDisabled: Boolean): Builder {
            showInAppNotifications = isDisabled
            return this
        }

        /**
         * build() does no validation. Calling it twice gives two separate instances that refer to
         * the same Locale and assistant objects.
         */
        fun build() = DranebexOptions(
            hostDomain = hostDomain,
            businessScheduleId = businessScheduleId,
            knowledgeBaseId = knowledgeBaseId,
            logLevel = logLevel,
            shouldHideNewConversationButton = shouldHideNewConversationButton,
            shouldHideHistoryNavigation = shouldHideHistoryNavigation,
            hideKbArticleShare = hideKbArticleShare,
            userLocale = userLocale,
            chatAssistantId = chatAssistantId,
            chatActiveAssistant = activeAssistant,
            brandId = brandId,
            showInAppNotifications = showInAppNotifications,
        )
    }
}
