/*
 * Lets the signed-in customer change name and email. The fields are prefilled from the saved user.
 * save() validates the input and sends it, with the current store id, through the login view
 * model. Observers show the view model's errors and loader state and handle the update answer,
 * which closes the screen when it carries data.
 */
package com.weltedor.consumer.screens.edit_profile

import android.os.Bundle
import android.util.Patterns
import android.view.View
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.databinding.ActivityEditProfileBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.utils.hideKeyboard
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.utils.validationToast

/**
 * Edits the signed-in customer's name and email; the saved user is refreshed from the answer.
 */
class EditProfileActivity : BaseActivity() {
    private lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Observers are registered before the views are wired, so the loader state and the answer
        // of any save are seen.
        setObservers()
        initViews()
    }

    private fun setObservers() {
        loginViewModel.error.observe(this) {
            toast(it)
        }
        loginViewModel._loaderVisisble.observe(this) {
            binding.llProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
        loginViewModel.updateProfileResponse.observe(this) { res ->
            res?.message?.let { toast(it) }
            // The screen closes only when the server sent the updated user back.
            if (res?.data != null) finish()
        }
    }

    private fun initViews() {
        binding.tb.imgBack.setOnClickListener { onBackPressed() }
        binding.tb.txtTitle.text = rm.appString(R.string.edit_profile)
        binding.tb.imgSearch.visibility = View.GONE
        binding.tb.ccDeliveryTime.visibility = View.GONE
        binding.lblName.text = rm.appString(R.string.lbl_name)
        binding.lblEmail.text = rm.appString(R.string.lbl_email)
        binding.llSaveBtn.txtAll.text = rm.appString(R.string.save)

        // With no saved user the fields stay empty; a null name or email becomes an empty string.
        AppPreferences.user?.let {
            binding.etName.setText(it.name ?: "")
            binding.etEmail.setText(it.email ?: "")
        }
        binding.llSaveBtn.cc.setOnClickListener { save() }
    }

    private fun save() {
        // Both values are trimmed, so a name made only of spaces counts as empty and is rejected.
        val name = binding.etName.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        when {
            name.isEmpty() -> validationToast(rm.appString(R.string.msg_please_enter_your_name))
            // Email is optional, but one that is given must look like an address.
            email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                validationToast(rm.appString(R.string.msg_please_enter_your_email_address))
            else -> {
                hideKeyboard()
                // The store id comes from the multi-store lookup when multi-store is on, and
                // otherwise from the single store's priority id; either may be null.
                val storeId = if (ConfigData.getInstance().isMultiStoreOn)
                    NewAppData.getInstance().findStoreV2?.storeId
                else NewAppData.getInstance().findStore?.storeIDByPriorityForVouchersAndOthers
                // A missing store id is sent as an empty string; the request is still made.
                loginViewModel.updateProfile(name, email, storeId?.toString() ?: "")
            }
        }
    }
}
