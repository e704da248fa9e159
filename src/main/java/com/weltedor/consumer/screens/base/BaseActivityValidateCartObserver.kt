/*
 * Turns cart sync statuses into loader changes and a two-flag validation callback. Loader statuses
 * only show or hide the progress view, and a failure reports (false, true). A finished sync checks
 * the cart for changed items: it reports (true, false) when there are none, and otherwise shows a
 * dialog before reporting.
 */
package com.weltedor.consumer.screens.base

import android.view.View
import androidx.lifecycle.Observer
import com.weltedor.consumer.elastic.ElasticDataSynchronizer

internal class BaseActivityValidateCartObserver(
    private val callBackValidateCartFromServer: (Boolean, Boolean) -> Unit,
    private val activity: BaseActivity,
    private val progress: View
) : Observer<ElasticDataSynchronizer.SyncStatus> {
    /**
     * The progress view is passed as both arguments to the activity's loader helpers in every
     * branch.
     */
    override fun onChanged(status: ElasticDataSynchronizer.SyncStatus) {
        when (status) {
            ElasticDataSynchronizer.SyncStatus.SHOW_LOADER -> activity.showLoader(
                progress,
                progress
            )
            ElasticDataSynchronizer.SyncStatus.HIDE_LOADER -> activity.hideLoader(
                progress,
                progress
            )
            ElasticDataSynchronizer.SyncStatus.SOMETHING_WENT_WRONG -> {
                callBackValidateCartFromServer(
                    false,
                    true
                )
                activity.hideLoader(
                    progress,
                    progress
                )
            }
            ElasticDataSynchronizer.SyncStatus.DATA_UPDATED -> {
                activity.hideLoader(
                    progress,
                    progress
                )
                // An item is invalid if any of its four flags is set, so an item with only
                // OUT_OF_STOCK true lands in the list.
                val invalidItems = activity.cartController.cartList
                    .filter {
                        it.PRICE_CHANGE
                                || it.OUT_OF_STOCK
                                || it.MAX_LIMIT
                                || it.QUANTITY_NOT_AVAILABLE
                    }
                // filter never returns null, so this tests only for emptiness, and an empty cart
                // reports (true, false).
                if (invalidItems.isNullOrEmpty()) {
                    callBackValidateCartFromServer(
                        true,
                        false
                    )
                } else {
                    // some cart items changed on the server; let the user confirm first
                    activity.showValidationDialog(progress) {
                        // The loader is hidden again here because the dialog path takes its answer
                        // after the earlier hideLoader call.
                        activity.hideLoader(progress, progress)
                        // The dialog's answer becomes the first flag, and the second is always
                        // true on this path, as it is on failure.
                        callBackValidateCartFromServer(it, true)
                    }
                }
            }
        }
    }
}
