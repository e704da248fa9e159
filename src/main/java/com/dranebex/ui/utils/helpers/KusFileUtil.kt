/*
 * Keeps an application-wide context and maps attachment MIME types to system icons.
 */
package com.dranebex.ui.utils.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Holds the application context set by Dranebex.init and picks icons for attachment types. */
@SuppressLint("StaticFieldLeak")
internal object KusFileUtil {
    /**
     * Reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    fun getFileTypeDrawable(contentType: String?, context: Context): Drawable? {
        // The icon is chosen by type prefix: "image/png" gets the gallery icon, null the help
        // icon, and "application/pdf" the save icon. It is loaded with the context argument, not
        // the field.
        val res = when {
            contentType == null -> android.R.drawable.ic_menu_help
            contentType.startsWith("image/") -> android.R.drawable.ic_menu_gallery
            contentType.startsWith("video/") -> android.R.drawable.ic_media_play
            contentType.startsWith("audio/") -> android.R.drawable.ic_lock_silent_mode_off
            else -> android.R.drawable.ic_menu_save
        }
        return ContextCompat.getDrawable(context, res)
    }
}
