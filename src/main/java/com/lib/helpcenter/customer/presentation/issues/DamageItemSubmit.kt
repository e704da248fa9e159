/*
 * Renders a Submit button as one lazy-list item. The view model's isSubmitEnabled() decides
 * whether it is enabled, and a click runs SubmitItemIssueAction with the held response and the
 * current Android context.
 */
package com.lib.helpcenter.customer.presentation.issues

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel
import com.lib.helpcenter.customer.utils.AppButton

internal class DamageItemSubmit(
    private val viewModel: HelpCenterViewModel,
    private val response: HelpApiViewResponse,
) {
    @Composable
    operator fun invoke(
        @Suppress("unused") item: LazyItemScope,
    ) {
        // LocalContext can only be read during composition, so the context is captured here and
        // handed to the action for use when the click happens later.
        val context = LocalContext.current
        AppButton(
            "Submit",
            viewModel.isSubmitEnabled(),
            SubmitItemIssueAction(response, viewModel, context),
        )
    }
}
