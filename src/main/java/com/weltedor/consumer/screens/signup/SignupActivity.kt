/*
 * Shows the sign-up screen from its data-binding layout and makes this activity the binding's
 * lifecycle owner, so bound observable data can update the views.
 */
package com.weltedor.consumer.screens.signup

import android.os.Bundle
import com.weltedor.consumer.databinding.ActivitySignupBinding
import com.weltedor.consumer.screens.base.BaseActivity

class SignupActivity : BaseActivity() {
    private lateinit var binding: ActivitySignupBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }
}
