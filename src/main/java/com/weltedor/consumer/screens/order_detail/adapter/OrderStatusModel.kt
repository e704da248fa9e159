/*
 * Builds the rows of an order-progress timeline for the order detail screen. getList picks a fixed
 * five-row layout from the order's display status and marks every row up to the current stage as
 * completed. It stamps each reached row with a time that getTime reads from the order's status log
 * and formats through dateCreatedAtToAmPm. Rows not yet reached get an empty time and default
 * flags, and all text comes from ResourceManager, so the order itself supplies only the times.
 */
package com.weltedor.consumer.screens.order_detail.adapter

import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.screens.utils.dateCreatedAtToAmPm
import com.weltedor.consumer.utils.ResourceManager

/**
 * One timeline row: text1 is the title, text2 the message, time the formatted timestamp, and icon
 * a drawable resource id, which has no default and so must always be passed. isCurrent marks the
 * order's present stage, isCompleted marks stages already reached, and isLast is set only on the
 * final row of each list built here.
 */
data class OrderStatusModel(
    var text1: String? = null,
    var text2: String? = null,
    var time: String? = null,
    var icon: Int,
    var isLast: Boolean = false,
    var isCurrent: Boolean = false,
    var isCompleted: Boolean = false
) {
    /**
     * Holds the factory that turns a display status into rows. It keeps no state, so each call
     * builds fresh objects.
     */
    companion object {
        /**
         * Every handled status returns the same five positions in the same order (bag, box, find,
         * bike, delivered icons). The status only decides how many leading rows are completed,
         * which one is current and which strings the middle rows use. For example, with packed,
         * rows one and two are completed, row two is current, and rows three to five have empty
         * times. getTime runs for each reached row even when order is null. In that case each of
         * those rows gets whatever dateCreatedAtToAmPm returns for an empty string.
         */
        fun getList(rm: ResourceManager, slug: OrderDisplayStatus, order: OrderHistoryResponse?): List<OrderStatusModel> {
            return when (slug) {
                // Only the first row is completed and current here. This is the only branch whose
                // second row uses the preparing strings instead of the packed ones, and it has no
                // time, because packing has not happened yet.
                OrderDisplayStatus.placed -> {
                    mutableListOf(
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderPlaced_title),
                            rm.appString(R.string.order_status_orderPlaced_message),
                            getTime(OrderDisplayStatus.placed, order),
                            R.drawable.ic_bag,
                            isLast = false,
                            isCurrent = true,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderPreparing_title),
                            rm.appString(R.string.order_status_orderPreparing_message),
                            "",
                            icon = R.drawable.ic_box
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_riderFinding_title),
                            rm.appString(R.string.order_status_riderFinding_message),
                            "",
                            icon = R.drawable.ic_find
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_onRoute_title),
                            rm.appString(R.string.order_status_onRoute_message),
                            "",
                            icon = R.drawable.ic_bike
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderDelivered_title),
                            rm.appString(R.string.order_status_orderDelivered_message),
                            "",
                            icon = R.drawable.ic_delivered,
                            isLast = true
                        )
                    )
                }

                // The first two rows are completed and the packed row is current. Its time comes
                // from the log's dispatched entry (see getTime). The rider row still shows the
                // rider-finding text.
                OrderDisplayStatus.packed -> {
                    mutableListOf(
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderPlaced_title),
                            rm.appString(R.string.order_status_orderPlaced_message),
                            getTime(OrderDisplayStatus.placed, order),
                            R.drawable.ic_bag,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderPacked_title),
                            rm.appString(R.string.order_status_orderPacked_message),
                            getTime(OrderDisplayStatus.packed, order),
                            R.drawable.ic_box,
                            isCurrent = true,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_riderFinding_title),
                            rm.appString(R.string.order_status_riderFinding_message),
                            "",
                            icon = R.drawable.ic_find
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_onRoute_title),
                            rm.appString(R.string.order_status_onRoute_message),
                            "",
                            icon = R.drawable.ic_bike
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderDelivered_title),
                            rm.appString(R.string.order_status_orderDelivered_message),
                            "",
                            icon = R.drawable.ic_delivered,
                            isLast = true
                        )
                    )
                }

                // From this stage on, the third row switches from the rider-finding strings to
                // rider-found ones and carries the assigned time. Only the last two rows remain
                // unreached.
                OrderDisplayStatus.rider_found -> {
                    mutableListOf(
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderPlaced_title),
                            rm.appString(R.string.order_status_orderPlaced_message),
                            getTime(OrderDisplayStatus.placed, order),
                            R.drawable.ic_bag,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderPacked_title),
                            rm.appString(R.string.order_status_orderPacked_message),
                            getTime(OrderDisplayStatus.packed, order),
                            R.drawable.ic_box,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_riderFound_title),
                            rm.appString(R.string.order_status_riderFound_message),
                            getTime(OrderDisplayStatus.rider_found, order),
                            R.drawable.ic_find,
                            isCurrent = true,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_onRoute_title),
                            rm.appString(R.string.order_status_onRoute_message),
                            "",
                            icon = R.drawable.ic_bike
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderDelivered_title),
                            rm.appString(R.string.order_status_orderDelivered_message),
                            "",
                            icon = R.drawable.ic_delivered,
                            isLast = true
                        )
                    )
                }

                // Four rows are completed and the on-route row is current. Its time is resolved
                // through the three-slug fallback in getTime, while the delivered row stays empty.
                OrderDisplayStatus.on_route -> {
                    mutableListOf(
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderPlaced_title),
                            rm.appString(R.string.order_status_orderPlaced_message),
                            getTime(OrderDisplayStatus.placed, order),
                            R.drawable.ic_bag,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderPacked_title),
                            rm.appString(R.string.order_status_orderPacked_message),
                            getTime(OrderDisplayStatus.packed, order),
                            R.drawable.ic_box,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_riderFound_title),
                            rm.appString(R.string.order_status_riderFound_message),
                            getTime(OrderDisplayStatus.rider_found, order),
                            R.drawable.ic_find,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_onRoute_title),
                            rm.appString(R.string.order_status_onRoute_message),
                            getTime(OrderDisplayStatus.on_route, order),
                            R.drawable.ic_bike,
                            isCurrent = true,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderDelivered_title),
                            rm.appString(R.string.order_status_orderDelivered_message),
                            "",
                            icon = R.drawable.ic_delivered,
                            isLast = true
                        )
                    )
                }

                // Every row is completed. The delivered row is the only one that is both isLast
                // and isCurrent, and its time comes from the log's completed entry.
                OrderDisplayStatus.delivered -> {
                    mutableListOf(
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderPlaced_title),
                            rm.appString(R.string.order_status_orderPlaced_message),
                            getTime(OrderDisplayStatus.placed, order),
                            R.drawable.ic_bag,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderPacked_title),
                            rm.appString(R.string.order_status_orderPacked_message),
                            getTime(OrderDisplayStatus.packed, order),
                            R.drawable.ic_box,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_riderFound_title),
                            rm.appString(R.string.order_status_riderFound_message),
                            getTime(OrderDisplayStatus.rider_found, order),
                            R.drawable.ic_find,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_onRoute_title),
                            rm.appString(R.string.order_status_onRoute_message),
                            getTime(OrderDisplayStatus.on_route, order),
                            R.drawable.ic_bike,
                            isCompleted = true
                        ),
                        OrderStatusModel(
                            rm.appString(R.string.order_status_orderDelivered_title),
                            rm.appString(R.string.order_status_orderDelivered_message),
                            getTime(OrderDisplayStatus.delivered, order),
                            R.drawable.ic_delivered,
                            isLast = true,
                            isCurrent = true,
                            isCompleted = true
                        )
                    )
                }

                else -> {
                    // Any other OrderDisplayStatus value yields an empty list, so the timeline
                    // shows no rows at all. Callers receive no other signal that the status was
                    // not handled.
                    ArrayList()
                }
            }
        }

        /**
         * Maps a display stage to one or more backend log slugs and takes the first matching entry
         * in order_status_log. It then formats that entry's createdAt. A null order, a null log or
         * no matching entry all lead to formatting an empty string. Because find returns the first
         * match, a slug that appears twice uses the entry that comes earlier in the log's list
         * order.
         */
        private fun getTime(slug: OrderDisplayStatus, order: OrderHistoryResponse?): String {
            var s = ""
            when (slug) {
                OrderDisplayStatus.placed -> {
                    // The placed stage prefers a pending entry and falls back to un-assigned only
                    // when no pending entry exists. If both are present, the pending time wins.
                    val status = order?.order_status_log?.find { it.slug == "pending" } ?: order?.order_status_log?.find { it.slug == "un-assigned" }
                    s = status?.createdAt ?: ""
                    s = dateCreatedAtToAmPm(s)
                }

                OrderDisplayStatus.packed -> {
                    // The packed stage's time is taken from the dispatched log entry.
                    val status = order?.order_status_log?.find { it.slug == "dispatched" }
                    s = status?.createdAt ?: ""
                    s = dateCreatedAtToAmPm(s)
                }

                OrderDisplayStatus.rider_found -> {
                    // The rider-found stage's time is taken from the assigned log entry.
                    val status = order?.order_status_log?.find { it.slug == "assigned" }
                    s = status?.createdAt ?: ""
                    s = dateCreatedAtToAmPm(s)
                }

                OrderDisplayStatus.on_route -> {
                    // The on-route stage tries three slugs in priority order: started, then
                    // delayed, then in-progress. Each later lookup runs only while the status is
                    // still null. For example, a log holding delayed and in-progress entries but
                    // no started entry yields the delayed time.
                    var status = order?.order_status_log?.find { it.slug == "started" }
                    status = if (status == null)
                        order?.order_status_log?.find { it.slug == "delayed" }
                    else
                        status
                    status = if (status == null)
                        order?.order_status_log?.find { it.slug == "in-progress" }
                    else
                        status

                    // Whichever entry was found, or none, goes through the same empty-string
                    // fallback and formatting as the other stages.
                    s = status?.createdAt ?: ""
                    s = dateCreatedAtToAmPm(s)
                }

                OrderDisplayStatus.delivered -> {
                    // The delivered stage's time is taken from the completed log entry.
                    val status = order?.order_status_log?.find { it.slug == "completed" }
                    s = status?.createdAt ?: ""
                    s = dateCreatedAtToAmPm(s)
                }
                else -> {}
            }
            // For stages without a branch, s is returned as a raw empty string that never passes
            // through dateCreatedAtToAmPm. Handled stages always return formatted output, even
            // when nothing was found.
            return s
        }
    }
}
