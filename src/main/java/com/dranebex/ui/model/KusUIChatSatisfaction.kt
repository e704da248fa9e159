/*
 * Immutable UI-side record of a satisfaction survey, holding display fields such as prompt, scale,
 * status and rating next to the full originalCsat object.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatScale
import com.dranebex.core.models.chat.KusCsatStatus
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser

/**
 * Both timetoken and lockedAt default to 0L, not null, when callers leave them out.
 */
internal data class KusUIChatSatisfaction(
    val id: String,
    val introduction: String?,
    val ratingPrompt: String?,
    val scale: KusCsatScale?,
    val status: KusCsatStatus?,
    val rating: Int?,
    val hasFollowupQuestion: Boolean,
    val user: KusUser?,
    val createdAt: Long?,
    val timetoken: Long = 0L,
    val originalCsat: KusSatisfaction,
    val lockedAt: Long? = 0L,
)
