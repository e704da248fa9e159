/*
 * Shows a non-cancelable alert filled with age-confirmation texts from the activity's string
 * source. No only closes it. Yes closes it, records the confirmation through the activity's login
 * view model, and then runs the caller's callback.
 */
package com.weltedor.consumer.screens.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.weltedor.consumer.R
import com.weltedor.consumer.databinding.DialogAlertCheckout18plusBinding
import com.weltedor.consumer.screens.base.BaseActivity

/**
 * Asks the customer to confirm being 18 or older before an age-restricted product is added.
 * onSuccess runs only on Yes; No just closes the dialog and nothing is added.
 */
class Age18PlusDialog(
    private val context: Context,
    private val activity: BaseActivity,
    private val onSuccess: () -> Unit
) {

    fun showDialog() {
        val builder = AlertDialog.Builder(context)
        // Not cancelable, so a back press or an outside tap cannot close it; only the two buttons
        // can.
        builder.setCancelable(false)
        val binding = DialogAlertCheckout18plusBinding.inflate(LayoutInflater.from(context))
        binding.txtTitle.text = activity.rm.appString(R.string.dialog_18plus_title)
        binding.txtDescription1.text = activity.rm.appString(R.string.dialog_18plus_description1)
        binding.txtDescription2.text = activity.rm.appString(R.string.dialog_18plus_description2)
        binding.txtDescription3.text = activity.rm.appString(R.string.dialog_18plus_description3)
        binding.llNoBtn.txtAll.text = activity.rm.appString(R.string.no)
        binding.llYesBtn.txtAll.text = activity.rm.appString(R.string.dialog_18plus_confirm)
        builder.setView(binding.root)
        val dialog = builder.create()
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.llNoBtn.cc.setOnClickListener {
            dialog.dismiss()
        }
        binding.llYesBtn.cc.setOnClickListener {
            // The dialog is dismissed before the confirmation and the callback, so it does not
            // stay over whatever onSuccess does next.
            dialog.dismiss()
            activity.loginViewModel.confirm18PlusAge()
            onSuccess.invoke()
        }
        dialog.show()
    }
}
