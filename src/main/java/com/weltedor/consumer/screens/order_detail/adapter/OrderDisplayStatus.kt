package com.weltedor.consumer.screens.order_detail.adapter

/**
 * The five stages of the order-progress timeline that a backend status slug is shown as.
 */
enum class OrderDisplayStatus {
    /**
     * Entry names are used as they stand; renaming one changes its name() string.
     */
    placed,
    packed,
    rider_found,
    on_route,
    delivered
}
