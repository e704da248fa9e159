/*
 * Builds the navigation actions that leave the chat screen, each pairing a destination action id
 * with a Bundle of its arguments. The class and every argument holder are private, so callers can
 * only get these through the companion's factory functions. Those functions hand back a plain
 * NavDirections. Each holder writes its fields into a fresh Bundle under fixed string keys, which
 * the receiving screen must read back by the same names. Custom model types are stored after a
 * runtime check of whether their class is Parcelable or Serializable.
 */
package com.dranebex.ui.ui.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.ui.R
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

public class KusChatFragmentDirections private constructor() {
    /**
     * Being a data class, two instances built with equal arguments compare equal and share a hash
     * code.
     */
    private data class ActionOpenNewConversation(
        public val describeAttributes: KusDescribeAttributes?,
        public val conversationId: String? = "1",
        public val conversationTitle: String? = null,
        public val defaultMessage: KusInitialMessage? = null,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_open_new_conversation

        /**
         * A new Bundle is built on every call. For actionOpenNewConversation(attrs) with the other
         * arguments left at their defaults, it holds conversationId "1", a null conversationTitle,
         * a null defaultMessage and attrs.
         */
        @SuppressWarnings("CheckResult")
        public override fun getArguments(): Bundle = Bundle().apply {
                putString("conversationId", conversationId)
                putString("conversationTitle", conversationTitle)
                // Parcelable is tried first, so a type that implements both interfaces is
                // parcelled. The nullable cast lets a null message be stored under the key. Unlike
                // describeAttributes below, a type that is neither is skipped without an
                // exception, which leaves the key absent.
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    putParcelable("defaultMessage", defaultMessage as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    putSerializable("defaultMessage", defaultMessage as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    putParcelable("describeAttributes", describeAttributes as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    putSerializable("describeAttributes", describeAttributes as Serializable?)
                } else {
                    // This is thrown from getArguments, so the failure shows up when the arguments
                    // are read, not when the directions object is created.
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ActionShowLargeImageviewer(
        public val conversationId: String,
        public val currentImageUrl: String,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_show_large_imageviewer

        @SuppressWarnings("CheckResult")
        public override fun getArguments(): Bundle = Bundle().apply {
                putString("conversationId", conversationId)
                // The key is snake_case and differs from the property name; the receiving screen
                // must use this exact spelling.
                putString("current_image_url", currentImageUrl)
            }
    }

    private data class ShowCsatResponseBottomSheet(
        public val csat: KusSatisfaction,
        public val isLocked: Boolean,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.showCsatResponseBottomSheet

        @SuppressWarnings("CheckResult")
        public override fun getArguments(): Bundle = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
                    // The cast is non-null because csat is a non-null property, so this Bundle
                    // always holds a value under "csat".
                    putParcelable("csat", csat as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
                    putSerializable("csat", csat as Serializable)
                } else {
                    throw UnsupportedOperationException(KusSatisfaction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                putBoolean("isLocked", isLocked)
            }
    }

    private data class ShowEndChatBottomSheet(
        public val conversationId: String,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.showEndChatBottomSheet

        @SuppressWarnings("CheckResult")
        public override fun getArguments(): Bundle = Bundle().apply {
                putString("conversationId", conversationId)
            }
    }

    private data class ShowKbDeflectArticle(
        public val articleId: String = "1",
        public val knowledgeBaseId: String? = null,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.showKbDeflectArticle

        @SuppressWarnings("CheckResult")
        public override fun getArguments(): Bundle = Bundle().apply {
                putString("articleId", articleId)
                // A null knowledgeBaseId is still written, so the key is present with a null value
                // rather than missing.
                putString("knowledgeBaseId", knowledgeBaseId)
            }
    }

    private data class ShowMLLBottomSheet(
        public val mllChild: KusMLLChild,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.showMLLBottomSheet

        @SuppressWarnings("CheckResult")
        public override fun getArguments(): Bundle = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
                    // Stored under "mll_child", not under the property name.
                    putParcelable("mll_child", mllChild as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
                    putSerializable("mll_child", mllChild as Serializable)
                } else {
                    throw UnsupportedOperationException(KusMLLChild::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    public companion object {
        /**
         * The defaults match the holder's, so callers may pass only describeAttributes. That
         * parameter has no default and must be given even when it is null.
         */
        public fun actionOpenNewConversation(
            describeAttributes: KusDescribeAttributes?,
            conversationId: String? = "1",
            conversationTitle: String? = null,
            defaultMessage: KusInitialMessage? = null,
        ): NavDirections =
                ActionOpenNewConversation(describeAttributes, conversationId, conversationTitle,
                defaultMessage)

        public fun actionShowLargeImageviewer(conversationId: String, currentImageUrl: String):
                NavDirections = ActionShowLargeImageviewer(conversationId, currentImageUrl)

        public fun showCsatResponseBottomSheet(csat: KusSatisfaction, isLocked: Boolean): NavDirections
                = ShowCsatResponseBottomSheet(csat, isLocked)

        /**
         * This action carries no arguments, so only the action id is wrapped in
         * ActionOnlyNavDirections, whose Bundle is empty.
         */
        public fun showCsatconfirmation(): NavDirections =
                ActionOnlyNavDirections(R.id.showCsatconfirmation)

        public fun showEndChatBottomSheet(conversationId: String): NavDirections =
                ShowEndChatBottomSheet(conversationId)

        /**
         * Calling this with no arguments yields articleId "1" and no knowledgeBaseId entry value.
         */
        public fun showKbDeflectArticle(articleId: String = "1", knowledgeBaseId: String? = null):
                NavDirections = ShowKbDeflectArticle(articleId, knowledgeBaseId)

        /**
         * Declared internal rather than public, so only code in the same module can open this
         * sheet.
         */
        internal fun showMLLBottomSheet(mllChild: KusMLLChild): NavDirections =
                ShowMLLBottomSheet(mllChild)
    }
}
