package com.dranebex.ui.ui.chathistory

import android.text.format.DateUtils
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.AttachmentPreview
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.utils.KusNetworkMonitor
import java.util.Date

/** The greeting while the team is online, the off-hours message otherwise. */
internal fun greetingTextCombiner(availability: KusChatAvailability?, settings: KusResult<KusChatSetting>): String? =
    if (availability == KusChatAvailability.KUS_ONLINE) settings.dataOrNull?.greeting
    else settings.dataOrNull?.offHoursMessage

/** The expected-wait message, shown only while the team is online. */
internal fun waitingTextCombiner(availability: KusChatAvailability?, settings: KusResult<KusChatSetting>): String? =
    if (availability == KusChatAvailability.KUS_ONLINE) settings.dataOrNull?.defaultWaitMessage else null

/** True when online, loaded, chat not disabled, and no conversation is left to show. */
internal fun emptyChatHistoryCombiner(
    result: KusResult<List<KusConversation>>,
    networkConnected: Boolean,
    availability: KusChatAvailability?,
    settings: KusResult<KusChatSetting>,
    conversations: List<KusUIConversation>
): Boolean = networkConnected && result is KusResult.Success && settings is KusResult.Success &&
    availability != KusChatAvailability.KUS_DISABLED && conversations.isEmpty()

/**
 * Pairs both results so one observer receives them together.
 */
internal fun conversationsAndSettingsCombiner(
    conversations: KusResult<List<KusConversation>>,
    settings: KusResult<KusChatSetting>
): Pair<KusResult<List<KusConversation>>, KusResult<KusChatSetting>> = conversations to settings

/**
 * An unknown connection state counts as offline.
 */
internal class NetworkStateMapper {
    operator fun invoke(connected: Boolean?): Boolean = connected ?: false
}

/** An event that is true when the connection has come back after a loss. */
internal class TryReconnectMapper(private val networkMonitor: KusNetworkMonitor) {
    operator fun invoke(connected: Boolean): KusEvent<Boolean> = KusEvent(networkMonitor.shouldReconnect(connected))
}

/**
 * Just the conversation's own preview, unchanged.
 */
internal val KusConversation.latestMessageSummary: KusConversationPreview?
    get() = preview

/** The list row's preview line; in single-session chat only text is previewed. */
internal fun KusConversationPreview?.getPreview(singleSessionChat: Boolean): String? = when (this) {
    is TextPreview -> text
    is AttachmentPreview -> if (singleSessionChat) null
        else if (direction == KusChatMessageDirection.AGENT) "Sent an attachment" else "You sent an attachment"
    else -> null
}

/**
 * A null time becomes 0 ms, the epoch.
 */
internal fun Long?.toDate(): Date = Date(this ?: 0L)

/** "5 minutes ago" style text for the last message; single-session chat shows no time. */
internal fun getLastMessageAt(lastMessageAtMillis: Long, singleSessionChat: Boolean): String? =
    if (singleSessionChat || lastMessageAtMillis <= 0L) null
    else DateUtils.getRelativeTimeSpanString(lastMessageAtMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

internal fun KusConversation.toKusUIConversation(
    previewText: String?,
    timeSinceLastMessage: String?,
    isSingleSessionCompleted: Boolean
): KusUIConversation {
    // The first listed user stands in for the agent; with no users, the title and avatar are left
    // empty.
    val agent = users?.firstOrNull()
    // The preview is rebuilt from the string as a TextPreview, the only kind the row shows;
    // hasEnded is also true when a single session has completed.
    return KusUIConversation(
        id = id,
        title = agent?.displayName,
        preview = previewText?.let { TextPreview(it) },
        createdAt = createdAt ?: 0L,
        timeSinceLastMessage = timeSinceLastMessage,
        lastMessageAt = lastMessageAt,
        hasEnded = isConversationClosed || isSingleSessionCompleted,
        unreadMessageCount = unreadMessageCount,
        user = agent
    )
}
