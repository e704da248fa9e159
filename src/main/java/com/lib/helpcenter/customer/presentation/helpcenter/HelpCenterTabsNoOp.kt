/*
 * A do-nothing callback: invoking it has no effect and returns Unit.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

internal object HelpCenterTabsNoOp : () -> Unit {
    override operator fun invoke() {
    }
}
