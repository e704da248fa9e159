/*
 * Asks the AppUpdateManager for update info and takes one of three paths: a finished flexible
 * download offers a restart at once, an available update of the allowed type starts directly when
 * immediate or after the dialog's OK when flexible, and an immediate update already in progress is
 * started again. For flexible updates the install-state listener is registered only after OK and
 * unregisters itself on the first terminal status, with DOWNLOADED also showing the restart
 * snackbar.
 */
package com.weltedor.consumer.utils

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.weltedor.consumer.R

/**
 * Play in-app updates. A flexible update is offered in a dialog, downloads in the background and,
 * once downloaded, offers a restart in a snackbar; inAppUpdate = true starts an immediate
 * (blocking) update instead.
 */
object InAppUpdate {
    /**
     * Passed to startUpdateFlowForResult; the flow's result reaches the activity under this code.
     */
    const val REQUEST_CODE_UPDATE = 1101

    fun setFlexibleUpdate(appUpdateManager: AppUpdateManager, activity: Activity, inAppUpdate: Boolean) {
        val updateType = if (inAppUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        val listener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                when (state.installStatus()) {
                    InstallStatus.DOWNLOADED -> {
                        // Unregistering inside the callback means the restart is offered once per
                        // flow.
                        appUpdateManager.unregisterListener(this)
                        offerRestart(appUpdateManager, activity)
                    }
                    InstallStatus.INSTALLED, InstallStatus.FAILED, InstallStatus.CANCELED ->
                        appUpdateManager.unregisterListener(this)
                }
            }
        }
        // Only success is handled; when the info request fails nothing happens.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            when {
                // A flexible update that finished downloading while the app was away.
                info.installStatus() == InstallStatus.DOWNLOADED -> offerRestart(appUpdateManager, activity)
                // Reached only when nothing is downloaded yet, because when takes the first
                // matching branch.
                info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(updateType) -> {
                    // Immediate updates skip the dialog and the listener; no dialog is shown on a
                    // finishing activity.
                    if (updateType == AppUpdateType.IMMEDIATE) startFlow(appUpdateManager, info, activity, updateType)
                    else if (!activity.isFinishing) AlertDialog.Builder(activity)
                        .setMessage(R.string.dialog_in_app_update_message)
                        .setPositiveButton(R.string.dialog_in_app_update_button_Ok) { _, _ ->
                            appUpdateManager.registerListener(listener)
                            // The listener is registered before the flow starts so no state update
                            // is missed; Cancel registers nothing.
                            startFlow(appUpdateManager, info, activity, updateType)
                        }
                        .setNegativeButton(R.string.dialog_in_app_update_button_Cancel, null)
                        .show()
                }
                // An immediate update left half way is resumed.
                info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
                    updateType == AppUpdateType.IMMEDIATE -> startFlow(appUpdateManager, info, activity, updateType)
            }
        }
    }

    private fun startFlow(appUpdateManager: AppUpdateManager, info: AppUpdateInfo, activity: Activity, updateType: Int) {
        // The options carry the same update type that the availability check accepted.
        appUpdateManager.startUpdateFlowForResult(
            info, activity, AppUpdateOptions.newBuilder(updateType).build(), REQUEST_CODE_UPDATE
        )
    }

    private fun offerRestart(appUpdateManager: AppUpdateManager, activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content)
        // The snackbar needs the content view; with none, or with a finishing activity, no restart
        // is offered.
        if (activity.isFinishing || content == null) return
        // LENGTH_INDEFINITE keeps it shown until dismissed; its action calls completeUpdate to
        // install the downloaded update.
        Snackbar.make(
            content,
            R.string.in_app_update_downloaded,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.in_app_update_restart) { appUpdateManager.completeUpdate() }
            .setActionTextColor(ContextCompat.getColor(activity, R.color.in_app_update_snack_bar_text_color))
            .show()
    }
}
