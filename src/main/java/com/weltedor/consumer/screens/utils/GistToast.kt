/*
 * Shows one centered toast at a time by cancelling the previously held toast before creating a new
 * one. On Android P and later it is shown once. Older versions re-show it every second for three
 * seconds.
 */
package com.weltedor.consumer.screens.utils

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.view.Gravity
import android.widget.Toast

object GistToast {
    private var toast : Toast? = null

    fun showToast(context: Context?, msg: CharSequence, duration: Int) {

        cancelToast()
        // With a null context the previous toast is still cancelled, but nothing new is shown.
        if (context != null) {
            toast = Toast.makeText(context, msg, duration)
            toast?.setGravity(Gravity.CENTER,0,0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                toast?.show()
            else {
                // Re-show the toast every second so it stays visible for three seconds
                object: CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        toast?.show()
                    }
                    override fun onFinish() {
                        toast?.cancel()
                    }
                }.let {
                    toast?.show()
                    // show() runs first, so the toast appears immediately rather than waiting for
                    // the timer's first tick.
                    it.start()
                }
            }
        }
    }

    //------- CANCEL TOAST -------//

    private fun cancelToast() {
        toast?.cancel()
    }
}
