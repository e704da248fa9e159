package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Assistant model
 *
 * @property id             assistant id
 * @property rawJson        assistant raw json
 * @property name           assistant name
 * @property publicName     assistant public name
 * @property avatarUrl      assistant avatar url
 * @property messages       initial messages
 */
@JsonClass(generateAdapter = true)
data class KusAssistant(
    var id: String = "",
    var rawJson: String? = null,
    val name: String?,
    val publicName: String?,
    val avatarUrl: String?,
    @Transient
    var dialog: String = "",
    @Transient
    var node: String = "",
    var messages: List<KusChatMessage> = listOf()
) {
    /**
     * Gets initial messages. These messages have meta data included
     */
    fun getInitialMessages(): List<KusAssistantInitialMessage> {
        // Each chat message becomes an initial message whose template fields are copied into meta;
        // a message with no template still yields an entry, with every template field null.
        return messages.map {
            // The message's own id and body text are not copied, so only template content,
            // direction, language, import date and tracking id survive the mapping.
            KusAssistantInitialMessage(
                meta = KusAssistantInitTemplate(
                    KusAssistantInitTemplateType(
                        id = it.template?.id,
                        templateType = it.template?.templateType,
                        body = it.template?.messageBody,
                        actions = it.template?.messageActions
                    )
                ),
                direction = it.direction,
                directionType = it.directionType,
                importedAt = it.importedAt,
                lang = it.lang,
                trackingId = it.trackingId
            )
        }.toList()
    }
}
