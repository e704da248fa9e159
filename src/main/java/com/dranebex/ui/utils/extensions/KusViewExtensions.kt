/*
 * Small view and context helpers for visibility, the keyboard, snackbars and toasts, theme colors
 * and ellipsized spannable text.
 */
package com.dranebex.ui.utils.extensions

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE keeps the view's space in the layout, unlike remove, which uses GONE.
    visibility = View.INVISIBLE
}

fun View.remove() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showSnackbar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

fun View.showRetrySnackBar(message: String, retryListener: View.OnClickListener) {
    // The bar stays until it is dismissed or its OK action runs the listener.
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
        .setAction(android.R.string.ok, retryListener)
        .show()
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@ColorInt
fun Context.getColorFromAttr(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs is true, so references are followed; data is returned whatever type the
    // attribute resolved to.
    theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}

/** Spannable text ignores maxLines unless the ellipsis is set after the text is laid out. */
fun TextView.ellipsizeSpannableTextView() {
    ellipsize = TextUtils.TruncateAt.END
    post {
        // Runs after layout, so lineCount and layout exist; e.g. maxLines 2 with the second line
        // ending at offset 80 keeps characters 0 to 78 and appends an ellipsis in place of the
        // last one.
        if (maxLines > 0 && lineCount > maxLines) {
            val end = layout.getLineEnd(maxLines - 1)
            text = TextUtils.concat(text.subSequence(0, (end - 1).coerceAtLeast(0)), "\u2026")
        }
    }
}
