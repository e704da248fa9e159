/*
 * Accepts an index and does nothing, acting as a no-op callback.
 */
package com.weltedor.consumer.screens.base

object ValidationAdapterListener : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
