/*
 * Utils is a stateless helper object, so its functions can be called in any order. Three of its
 * functions send local broadcasts that all share the action BCR_ACTION_DATA_RESPONSE and carry a
 * command under BCR_COMMAND_KEY, so one receiver can tell them apart by command. The rest convert
 * dp and sp to pixels, read image bounds, crop bitmaps, adjust strings and colors, open a maps
 * app, and check connectivity.
 */
package com.weltedor.consumer.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.weltedor.consumer.R
import com.weltedor.consumer.screens.utils.convertErrorBody
import com.weltedor.consumer.utils.Constants.Companion.BCR_ACTION_DATA_RESPONSE
import com.weltedor.consumer.utils.Constants.Companion.BCR_COMMAND_KEY
import com.weltedor.consumer.utils.Constants.Companion.BCR_COMMAND_VALUE_ERROR
import com.weltedor.consumer.utils.Constants.Companion.BCR_DATA_KEY
import com.weltedor.consumer.utils.Constants.Companion.BCR_DATA_KEY_API_ERROR_CODE
import com.weltedor.consumer.utils.Constants.Companion.BCR_DATA_KEY_API_RESPONSE
import com.weltedor.consumer.utils.Constants.Companion.BCR_DATA_KEY_API_URL

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

import retrofit2.HttpException

object Utils {
    /**
     * Puts four string extras on the intent. If that throws, the same four keys are set to empty
     * strings instead, and the broadcast is still sent afterwards.
     */
    fun broadcastAPIErrorMessage(
            context: Context,
            apierrorCode: String,
            apiURL: String,
            apResponse: String,
            commandValue: String
    ) {
        val broadcastIntent = Intent(BCR_ACTION_DATA_RESPONSE)
        try {
            broadcastIntent.putExtra(BCR_COMMAND_KEY, commandValue)
            broadcastIntent.putExtra(BCR_DATA_KEY_API_ERROR_CODE, apierrorCode)
            broadcastIntent.putExtra(BCR_DATA_KEY_API_URL, apiURL)
            broadcastIntent.putExtra(BCR_DATA_KEY_API_RESPONSE, apResponse)
        } catch (e: Exception) {
            broadcastIntent.putExtra(BCR_COMMAND_KEY, "")
            broadcastIntent.putExtra(BCR_DATA_KEY_API_ERROR_CODE, "")
            broadcastIntent.putExtra(BCR_DATA_KEY_API_URL, "")
            broadcastIntent.putExtra(BCR_DATA_KEY_API_RESPONSE, "")
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
    }

    /**
     * On failure, the command becomes BCR_COMMAND_VALUE_ERROR and the payload becomes the
     * localized error_msg string, so receivers should check the command before reading the data.
     */
    fun broadcastUpdateMessage(
            context: Context,
            strValue: String,
            commandValue: String
    ) {
        val broadcastIntent = Intent(BCR_ACTION_DATA_RESPONSE)
        try {
            broadcastIntent.putExtra(BCR_COMMAND_KEY, commandValue)
            broadcastIntent.putExtra(BCR_DATA_KEY, strValue)
        } catch (e: Exception) {
            broadcastIntent.putExtra(BCR_COMMAND_KEY, BCR_COMMAND_VALUE_ERROR)
            broadcastIntent.putExtra(BCR_DATA_KEY, context.getString(R.string.error_msg))
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
    }

    /**
     * isSerializable picks which putExtra overload is used. If the cast fails, the exception is
     * caught and BCR_DATA_KEY holds the error_msg String rather than the object, with the command
     * set to the error value.
     */
    fun <T> broadcastUpdateObject(
        context: Context, `object`: T,
        commandValue: String,
        isSerializable: Boolean = false
    ) {
        val broadcastIntent = Intent(BCR_ACTION_DATA_RESPONSE)
        try {
            broadcastIntent.putExtra(BCR_COMMAND_KEY, commandValue)
            if (isSerializable) {
                broadcastIntent.putExtra(BCR_DATA_KEY, `object` as Serializable)
            } else {
                broadcastIntent.putExtra(BCR_DATA_KEY, `object` as Parcelable)
            }

        } catch (e: Exception) {
            broadcastIntent.putExtra(BCR_COMMAND_KEY, BCR_COMMAND_VALUE_ERROR)
            broadcastIntent.putExtra(BCR_DATA_KEY, context.getString(R.string.error_msg))
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
    }

    /**
     * If convertErrorBody returns null or a null message, the !! throws NullPointerException
     * instead of returning a string.
     */
    fun getHttpErrorMsg(body: HttpException): String = convertErrorBody(body)?.message!!

    /**
     * applyDimension multiplies dp by the display density, and toInt truncates the result. For
     * example, 10dp at density 2.75 gives 27.5, which becomes 27.
     */
    fun getPixels(context: Context, valueInDp: Int): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                valueInDp.toFloat(),
                context.resources.displayMetrics
        ).toInt()
    }

    fun getPixels(context: Context, valueInDp: Float): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                valueInDp,
                context.resources.displayMetrics
        ).toInt()
    }

    /**
     * SP units also apply the user's font scale, so the result changes with the system text size
     * setting.
     */
    fun getPixelsSp(context: Context, valueInSp: Int): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                valueInSp.toFloat(),
                context.resources.displayMetrics
        ).toInt()
    }

    fun getPixelsSp(context: Context, valueInSp: Float): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                valueInSp,
                context.resources.displayMetrics
        ).toInt()
    }

    /**
     * With inJustDecodeBounds, only the image header is read and no pixel memory is allocated. The
     * list is filled as [width, height], and uri.path is treated as a file path.
     */
    fun getImageDimensionForUri(uri: Uri?): ArrayList<Int> = arrayListOf<Int>().apply {
        val option = BitmapFactory.Options()
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(uri!!.path, option)
        val imageHeight = option.outHeight
        val imageWidth = option.outWidth
        this.add(imageWidth)
        this.add(imageHeight)
    }

    /**
     * Unlike the standard library's version, this returns "" when the separator is missing, and
     * the receiver is never returned whole unless it is empty. A null receiver throws through !!.
     * For example, "a/b/c" with "/" gives lastIndex 3, so the result is "c". For "a/b/", lastIndex
     * 3 equals 4 - 1, so the result is "".
     */
    fun String?.substringAfterLast(separator: String): String {
        if (this!!.isEmpty()) {
            return this
        }
        if (separator.isEmpty()) {
            return ""
        }
        val lastIndex = lastIndexOf(separator)
        return if (lastIndex == -1 || lastIndex == length - separator.length) "" else substring(lastIndex + separator.length)
    }

    /**
     * Only alpha is scaled, and RGB is kept. For example, alpha 255 with factor 0.5 gives
     * round(127.5) = 128.
     */
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = Math.round(Color.alpha(color) * factor)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * setPackage limits the intent to one maps app. If that app isn't installed, startActivity
     * throws ActivityNotFoundException.
     */
    fun openGoogleMapIntent(activity: Activity,srcLat:Double,srcLng:Double,destiLat:Double?,destiLng:Double?) {
        val gmmIntentUri: Uri = Uri.parse("http://maps.google.com/maps?saddr=$srcLat,$srcLng&daddr=$destiLat,$destiLng")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        activity.startActivity(mapIntent)
    }

    /**
     * Only the far edges (right and bottom) are checked against the bitmap size. Negative left or
     * top values make createBitmap throw IllegalArgumentException, which is caught and logged, and
     * null is returned. For example, on a 100x100 bitmap, a rect with left 20, top 10, width 50
     * and height 40 gives right 70 and bottom 50, so a 50x40 crop is taken at (20,10).
     */
    fun getCropBitmap(targetBitmap: Bitmap, cordinates: RectF): Bitmap? {
        try {
            val right = cordinates.left + cordinates.width()
            val bottom = cordinates.top + cordinates.height()
            return if (right.toInt() > 0 &&
                right.toInt() <= targetBitmap.width &&
                bottom.toInt() > 0 &&
                bottom.toInt() <= targetBitmap.height ) {
                return Bitmap.createBitmap(
                    targetBitmap, cordinates.left.toInt(), cordinates.top.toInt(),
                    cordinates.width().toInt(), cordinates.height().toInt())
            } else {
                null
            }
        }catch (ex: IllegalArgumentException){
            Log.v("Exception:", "Illegal argument exception")
        }
        return null
    }

    /**
     * The result depends only on whether a formatter with this fixed pattern can be built for the
     * default locale. No date value is read.
     */
    fun isValidDateRange(): Boolean {
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            true
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Splitting on single spaces keeps empty pieces, so runs of spaces are preserved. Only the
     * first character of each word is uppercased, so "hello  wORLD" becomes "Hello  WORLD".
     */
    fun capitalizeWord(word: String) = word.split(" ").joinToString(" ") { str ->
        if (str.isNotEmpty()) {
            str[0].uppercase() + str.substring(1)
        } else {
            str
        }
    }

    /**
     * Returns false when there is no active network or its capabilities are unavailable.
     * NET_CAPABILITY_INTERNET means the network claims internet access, not that the access has
     * been validated.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
