/*
 * Forwards each invocation to the wrapped hide handler and adds nothing else.
 */
package com.weltedor.consumer.screens.base

class OpenProductDialogHideCallback(private val onHide: () -> Unit) : () -> Unit {
    override fun invoke() {
        onHide.invoke()
    }
}
