/*
 * Renders one lazy-list item that emits a 20 dp Spacer and then ImageUploadCard, passing the held
 * view model and response on unchanged; the item scope is ignored.
 */
package com.lib.helpcenter.customer.presentation.issues

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel

internal class DamageItemImageUpload(
    private val viewModel: HelpCenterViewModel,
    private val response: HelpApiViewResponse,
) {
    @Composable
    operator fun invoke(
        @Suppress("unused") item: LazyItemScope,
    ) {
        // Fully qualified because Spacer is not among the imports.
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(20.dp),
        )
        ImageUploadCard(viewModel, response)
    }
}
