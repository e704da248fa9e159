package com.dranebex.core.models.chat

/**
 * Possible active assistant
 */
sealed class KusActiveAssistant {
    /**
     * None assistant is active
     */
    object None : KusActiveAssistant()

    /**
     * Default org assistant
     * @property id assistant id
     */
    internal data class OrgDefault constructor(
            internal var id: String?) : KusActiveAssistant()

    /**
     * Any other assistant
     * @property id assistant id
     */
    data class WithId constructor(
            val id: String?) : KusActiveAssistant()
}
