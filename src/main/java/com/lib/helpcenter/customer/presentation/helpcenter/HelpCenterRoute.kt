/*
 * Shows the help center screen, taking its title and back handling from the view model; the
 * content loads tabs on entry, passes any error to handle, and shows a progress dialog while
 * loading or the tabs otherwise.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel
import com.lib.helpcenter.customer.utils.CircularProgressDialog
import com.lib.helpcenter.customer.utils.handle

@Composable
internal fun HelpCenterRoute(
    viewModel: HelpCenterViewModel,
    onComplete: () -> Unit,
    onNavUp: () -> Unit,
    openChat: () -> Unit
) {

    HelpCenterScreen(
        title = viewModel.getScreenTitle(),
        onUpPressed = {
            when (viewModel.onNavUp()) {
                "finish" -> onNavUp.invoke()
                else -> {}
            }
        }
    ) {
        val isLoading = viewModel.isLoading
        val apiError = viewModel.error.collectAsStateWithLifecycle()

        // Keyed on Unit, so getTabs runs once when this content enters composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            viewModel.getTabs()
        }

        apiError.value?.handle(context = LocalContext.current) {
        }

        if (isLoading.value) {
            CircularProgressDialog(
                onDismiss = {
                }
            )
        } else {
            HelpCenterTabs(
                viewModel = viewModel,
                onTabClick = viewModel::onTabClick,
                openChat = openChat
            )
        }
    }
}
