/*
 * Declares the callbacks that chat rows, quick-reply chips and satisfaction rows use to report
 * taps to the screen that shows them.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMessageAction

internal interface ChatMessageItemListener {
    fun onImageClicked(imageUrl: String?)
    fun onAttachmentClicked(chatMessage: KusUIChatMessage)
    /**
     * Takes the customer's own message, the only row type that carries a sending state.
     */
    fun onRetryClicked(tempChatMessage: KusUIChatMessage.SelfChatMessage)
    fun onTextLongClicked(text: String?)
}

internal interface QuickReplyClickListener {
    fun chipSelected(action: KusMessageAction)
    /**
     * Carries both the chosen action and the quick reply it came from.
     */
    fun kbChipSelected(action: KusMessageAction, data: KusQuickReply)
    fun mllChipSelected(action: KusMLLChild, data: KusQuickReply)
    fun kObjectActionSelected(action: KusKObjectAction)
}

internal interface SatisfactionRatingItemListener {
    fun onRatingClicked(rating: Int, satisfaction: KusUIChatSatisfaction)
    fun changeFeedbackClicked(satisfaction: KusUIChatSatisfaction, isLocked: Boolean)
}
