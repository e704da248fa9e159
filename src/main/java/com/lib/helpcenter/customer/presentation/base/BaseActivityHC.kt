/*
 * Base activity that toggles a progress view's visibility and shows HCErrorResponse messages to
 * the user as toasts.
 */
package com.lib.helpcenter.customer.presentation.base

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lib.helpcenter.common.data.model.response.HCErrorResponse
import com.lib.helpcenter.customer.utils.toast

open class BaseActivityHC : AppCompatActivity() {

    private var mReceiver: BroadcastReceiver? = null
    protected var dataCommandName: String = ""

    private var isKick = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    fun showLoader(progress: View) {
        progress.visibility = View.VISIBLE
    }

    fun hideLoader(progress: View) {
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        progress.visibility = View.GONE
    }

    /**
     * A null error, or one without a message, shows no toast; code 401 also calls kickUser while
     * isKick is false.
     */
    fun showError(error: HCErrorResponse?) {
        if (error?.message != null)
            toast(this, error.message!!)

        if (error?.code == 401 && !isKick) {
            kickUser()
        }

    }

    private fun kickUser() {
        isKick = false
    }
}
