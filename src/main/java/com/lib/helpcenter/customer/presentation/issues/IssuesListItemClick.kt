/*
 * Handles a click on one entry of a help issues list. It first records the entry's text through
 * setSelectedIssue, then routes on the entry's action. Event actions open_chat, order_status_api
 * and cancel_the_order go to the view model's chat or to navigateToCurrentOrder with the held
 * order id. Entries matching none of the listed events go to viewModel.onClick.
 */
package com.lib.helpcenter.customer.presentation.issues

import android.content.Context
import com.lib.helpcenter.common.data.model.response.HelpResponse
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel

internal class IssuesListItemClick(
    private val list: List<HelpResponse>,
    private val position: Int,
    private val viewModel: HelpCenterViewModel,
    private val context: Context,
    private val orderId: String,
) : () -> Unit {
    override fun invoke() {
        // Runs before routing, so the selected issue is set whichever branch follows; a null text
        // is stored as an empty string. The position must be a valid index into list, or
        // list[position] throws.
        setSelectedIssue(list[position].text.orEmpty())
        when {
            // Both checks ignore case, so "EVENT" with "Open_Chat" takes this branch. A null
            // action_type, action or action_event compares as not true and falls through to the
            // next case.
            list[position].action_type?.equals("event", true) == true &&
                list[position].action?.action_event?.equals(
                    "open_chat",
                    true,
                ) == true -> {
                viewModel.openChat(true)
            }

            list[position].action_type?.equals("event", true) == true &&
                list[position].action?.action_event?.equals(
                    "order_status_api",
                    true,
                ) == true -> {
                navigateToCurrentOrder(
                    context = context,
                    orderId = orderId,
                    from = "order_status_api",
                )
            }

            list[position].action_type?.equals("event", true) == true &&
                list[position].action?.action_event?.equals(
                    "cancel_the_order",
                    true,
                ) == true -> {
                // Unlike order_status_api, this route also passes the action's event_data as
                // messageType, which is empty when the action or its event_data is null.
                navigateToCurrentOrder(
                    context = context,
                    orderId = orderId,
                    from = "cancel_the_order",
                    messageType =
                        list[position]
                            .action
                            ?.event_data
                            .orEmpty(),
                )
            }

            list[position].action_type?.equals("event", true) == true &&
                list[position].action?.action_event?.equals(
                    "change_delivery_address",
                    true,
                ) == true -> {
            }

            else -> {
                // Null _id and action_type are sent as empty strings.
                viewModel.onClick(
                    id = list[position]._id.orEmpty(),
                    actionType = list[position].action_type.orEmpty(),
                )
            }
        }
    }
}
