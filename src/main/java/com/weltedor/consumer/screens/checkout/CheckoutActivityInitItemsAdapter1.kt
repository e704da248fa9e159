/*
 * Forwards each position and on/off toggle event to CheckoutActivity.setToggleChangeListener, and
 * fits the toggle callback type that CheckoutAdditionalCostAdapter accepts.
 */
package com.weltedor.consumer.screens.checkout

internal class CheckoutActivityInitItemsAdapter1(
    private val activity: CheckoutActivity,
) : Function2<Int, Boolean, Unit> {
    override fun invoke(
        position: Int,
        isOn: Boolean,
    ) {
        activity.setToggleChangeListener(position, isOn)
    }
}
