/*
 * Shows a location disclosure screen with an animated image and one button; pressing it opens the
 * set-location screen and closes this one.
 */
package com.weltedor.consumer.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.databinding.ActivityLocationDisclosureBinding
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.getResourceManager

class LocationDisclosureActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLocationDisclosureBinding
    /**
     * rm is resolved lazily, first in initViews after setContentView.
     */
    val rm by lazy { getResourceManager() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationDisclosureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

    }

    private fun initViews() {
        GlideApp.with(this).asGif()
            .load(R.raw.find_location)
            .into(binding.imgError)
        binding.llBtn.txtAll.text = rm.appString(R.string.btn_activity_locationdisclosure_use_my_location)
        // The screen finishes after navigating, so Back from set-location does not return here.
        binding.llBtn.cc.setOnClickListener {
            getMyApp(this).navigationUtils.navigateToSetLocation(this, null, true)
            finish()
        }

    }
}
