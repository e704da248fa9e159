package com.dranebex.ui.model

import androidx.lifecycle.Observer

/** A value handed out once: observers reading it again after a configuration change get nothing. */
open class KusEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * Only the first caller gets the content and marks it handled. peekContent ignores the flag.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else {
        hasBeenHandled = true
        content
    }

    fun peekContent(): T = content
}

class KusEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<KusEvent<T>> {
    override fun onChanged(value: KusEvent<T>) {
        // Handled content, and content that is itself null, never reach the callback.
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
