/*
 * Base fragment that adds nothing beyond calling Fragment's onCreate.
 */
package com.lib.helpcenter.customer.presentation.base

import android.os.Bundle

import androidx.fragment.app.Fragment

open class BaseFragmentHC : Fragment(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
