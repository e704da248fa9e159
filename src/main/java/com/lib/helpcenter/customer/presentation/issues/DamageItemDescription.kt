/*
 * Renders IssueDescription for the held view model as one lazy-list item when invoked; the
 * LazyItemScope argument is ignored.
 */
package com.lib.helpcenter.customer.presentation.issues

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel

internal class DamageItemDescription(
    private val viewModel: HelpCenterViewModel,
) {
    @Composable
    operator fun invoke(
        @Suppress("unused") item: LazyItemScope,
    ) {
        IssueDescription(viewModel)
    }
}
