package com.weltedor.consumer.screens.utils.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Field for the local part of a mobile number (the country code is shown beside it): only digits
 * are kept, a leading 0 is dropped, and at most maxDigits are accepted.
 */
class PhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var maxDigits: Int = 10
        set(value) {
            field = value
            // DigitsFilter stays first, so the length limit counts only the digits it keeps.
            filters = arrayOf(DigitsFilter(), InputFilter.LengthFilter(value))
        }

    /** The digits typed, without a leading 0. */
    val phoneNumber: String get() = text?.toString().orEmpty()

    /**
     * Only a number of exactly maxDigits counts, e.g. 10 digits by default.
     */
    val isValidNumber: Boolean get() = phoneNumber.length == maxDigits

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        // The phone keyboard can offer symbols such as +, which DigitsFilter removes.
        filters = arrayOf(DigitsFilter(), InputFilter.LengthFilter(maxDigits))
    }

    /** Drops everything but digits, and a 0 typed or pasted at the very start. */
    private class DigitsFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val kept = StringBuilder()
            for (i in start until end) {
                val c = source[i]
                if (!c.isDigit()) continue
                // Only zeros at the very start are dropped, before the first kept digit. For
                // example, pasting "00300" at the start keeps "300", while a 0 typed after "3"
                // stays.
                if (c == '0' && dstart == 0 && kept.isEmpty()) continue
                kept.append(c)
            }
            // Returning null accepts the input unchanged; otherwise the kept digits replace it.
            return if (kept.length == end - start) null else kept
        }
    }
}
