package com.dranebex.ui.model

/** The row shown after a conversation ended. */
internal class KusUIChatEndedEvent {
    /**
     * Every instance equals every other, so a newly built row compares as the same row and is not
     * redrawn.
     */
    override fun equals(other: Any?) = other is KusUIChatEndedEvent
    override fun hashCode() = javaClass.hashCode()
}

/** The row shown for a conversation the agent deleted. */
internal class KusUIChatDeletedEvent {
    override fun equals(other: Any?) = other is KusUIChatDeletedEvent
    override fun hashCode() = javaClass.hashCode()
}

/** The row shown when this conversation was merged into [conversationMergeId]. */
internal data class KusUIChatMergedEvent(val conversationMergeId: String)

internal enum class KusUIChatMessageError { AUTH_ERROR, OTHER_ERROR }
