/*
 * Represents an operation's outcome as success carrying data, error carrying an exception, or
 * loading. Callers branch on the subtype or read the data through the nullable accessors.
 */
package com.dranebex.core.models

sealed class KusResult<out R> {

    private val succeeded: Boolean
        get() = this is Success<*>

    /**
     * Null for Error and Loading, and also when a Success holds null.
     */
    val dataOrNull: R?
        get() = if (succeeded) (this as Success<R>).data else null

    // Returns the success data, or the fallback when not successful or the data is null
    fun <Data> successOr(fallback: Data): Data =
        ((this as? Success<*>)?.data as Data?) ?: fallback

    data class Success<out Data>(val data: Data) : KusResult<Data>()

    data class Error(val exception: Exception) : KusResult<Nothing>()

    object Loading : KusResult<Nothing>()

    override fun toString(): String = when (this) {
        is Success<*> -> "KusResult - Success[data=$data]"
        is Error -> "KusResult - Failure[exception=$exception]"
        Loading -> "KusResult - Loading"
    }
}
