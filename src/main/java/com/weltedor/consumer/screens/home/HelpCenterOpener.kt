/*
 * Suspending callback that opens the help center through the activity's own freshChatHelper and
 * ignores the scope.
 */
package com.weltedor.consumer.screens.home

import kotlinx.coroutines.CoroutineScope

class HelpCenterOpener(private val activity: StoreActivityV2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.openHelpCenter(activity.freshChatHelper)
    }
}
