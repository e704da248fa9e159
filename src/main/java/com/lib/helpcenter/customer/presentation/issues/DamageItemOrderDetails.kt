/*
 * Renders one lazy-list item showing OrderDetails for the held view model and help API response;
 * the LazyItemScope passed in is ignored.
 */
package com.lib.helpcenter.customer.presentation.issues

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel

internal class DamageItemOrderDetails(
    private val viewModel: HelpCenterViewModel,
    private val response: HelpApiViewResponse,
) {
    @Composable
    operator fun invoke(
        @Suppress("unused") item: LazyItemScope,
    ) {
        OrderDetails(viewModel, response)
    }
}
