/*
 * Builds the click action for submitting an item issue. It reads store details from the first data
 * entry's textDynamic when that is DynamicData.ObjectData, then passes them, the response id and
 * the context to the view model's submitItemIssue.
 */
package com.lib.helpcenter.customer.presentation.issues

import android.content.Context
import com.lib.helpcenter.common.data.model.response.DynamicData
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel

internal class SubmitItemIssueAction(
    private val response: HelpApiViewResponse,
    private val viewModel: HelpCenterViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val dynamicData = response.data?.get(0)?.textDynamic
        // Any other DynamicData kind or a null value leaves orderDetail null. In that case the
        // store id falls back to 0L and the store name to an empty string.
        val orderDetail = (dynamicData as? DynamicData.ObjectData)?.value
        viewModel.submitItemIssue(
            context = context,
            id = response._id.orEmpty(),
            storeId = orderDetail?.store_id ?: 0L,
            storeName = orderDetail?.store_name.orEmpty(),
        )
    }
}
