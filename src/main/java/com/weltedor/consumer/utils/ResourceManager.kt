/*
 * Resolves user-facing strings for a Context and shows toasts. A config value stored under a
 * resource's entry name overrides the bundled string, and "&amp;" is decoded to "&" in most paths.
 * showToast reports any message other than the order-success text to both injected helpers;
 * showValidationToast only displays. Koin's inject() is lazy, so the helpers resolve on first use.
 */
package com.weltedor.consumer.utils

import android.content.Context
import android.widget.Toast
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.screens.utils.GistToast
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResourceManager constructor(private val context: Context): KoinComponent {

    private val mixPanelHelper: MixPanelHelper by inject()
    private val k2PanelHelper: K2PanelHelper by inject()

    // Prefers the remote config text stored under the resource's entry name, falling back to the bundled resource.
    fun appString(id: Int): String {
        return try {
            var raw_text = ConfigData.getInstance().getString(context.resources.getResourceEntryName(id)).toString()
            // A missing config value becomes the text "null" after toString(), so this comparison
            // is what routes it to the bundled resource.
            if(raw_text != null && raw_text != "null"){
                raw_text = raw_text!!.replace("&amp;", "&")
            }else{
                raw_text = context.resources.getString(id)
                raw_text = raw_text.replace("&amp;", "&")
            }
            raw_text
        } catch (e: Exception) {
            // Any failure, such as an id with no entry name, lands here. If the bundled lookup
            // also throws, the exception leaves the method.
            var raw_text:String = context.resources.getString(id)
            raw_text = raw_text.replace("&amp;", "&")
            raw_text
        }
    }

    fun appString(id: Int,arg: String): String {
        return try {
            // The key is the resource entry name, not the numeric id, so config overrides survive
            // id renumbering between builds.
            var raw_text = ConfigData.getInstance().getString(context.resources.getResourceEntryName(id)).toString()
            if(raw_text != null && raw_text != "null"){
                // The arg is appended before decoding, so an "&amp;" inside arg also becomes "&".
                raw_text = (raw_text!! + arg).replace("&amp;", "&")
            }else{
                raw_text = (context.resources.getString(id) +arg).replace("&amp;", "&")
            }
            raw_text
        } catch (e: Exception) {
            var raw_text = context.resources.getString(id)+arg
            raw_text = raw_text.replace("&amp;", "&")
            raw_text
        }
    }

    fun appStringArg(id: Int,arg: String): String {
        // Formatting happens first, so "&amp;" in arg is decoded too.
        var raw_text = context.resources.getString(id,arg)
        return raw_text.replace("&amp;", "&")
    }

    fun appStringArgs(id: Int,vararg args: String): String {
        // Unlike the others, this leaves "&amp;" as is.
        return context.resources.getString(id,*args)
    }

    fun showToast(message: CharSequence, activityName: String, @Toast.Duration duration: Int = Toast.LENGTH_LONG) {
        GistToast.showToast(context, message, duration)

        // Any exception from the string lookup or either helper is swallowed after the toast is
        // already shown.
        try {
            // The success message is compared after config override and decoding, so only that
            // exact resolved text skips error reporting.
            if (message != appString(R.string.msg_order_placed_successfully)) {
                mixPanelHelper.triggerEventGenericError(message.toString())
                k2PanelHelper.triggerEventGenericError( message.toString(), activityName)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Displays the same way as showToast but sends nothing to either helper.
     */
    fun showValidationToast(
        message: CharSequence,
        activityName: String,
        @Toast.Duration duration: Int = Toast.LENGTH_LONG
    ) {
        GistToast.showToast(context, message, duration)

    }
}
