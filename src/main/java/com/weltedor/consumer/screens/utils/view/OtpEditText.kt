/*
 * Holds a numeric code of at most otpLength digits in the base EditText's text and paints it
 * itself: onDraw splits the width into otpLength equal cells with gaps between them and draws an
 * underline and a centred digit in each. A text watcher reports the code when its length reaches
 * otpLength, and the selection override pins the caret to the end.
 */
package com.weltedor.consumer.screens.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * One-time-code field: accepts digits only, up to otpLength of them, and draws each digit
 * centred over its own underline instead of as plain text. onOtpComplete fires when the last
 * digit is typed.
 */
class OtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var otpLength: Int = 4
        set(value) {
            field = value
            // Replacing the filters re-caps the text at the new length and also drops any other
            // filter set before.
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    var onOtpComplete: ((String) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val lineSpacing = 8 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }

    val otp: String get() = text?.toString().orEmpty()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(otpLength))
        isCursorVisible = false
        setBackgroundResource(0)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires each time the length becomes exactly otpLength, so deleting the last digit
                // and typing it again reports the code again.
                if (s != null && s.length == otpLength) onOtpComplete?.invoke(s.toString())
            }
        })
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The caret always stays after the last digit.
        val end = text?.length ?: 0
        // Moving the selection elsewhere re-enters this method through setSelection(end), which
        // then reaches super.
        if (selStart != end || selEnd != end) setSelection(end) else super.onSelectionChanged(selStart, selEnd)
    }

    /**
     * super.onDraw is not called, so the base class draws no text; the digits appear only through
     * this loop.
     */
    override fun onDraw(canvas: Canvas) {
        val available = width - paddingLeft - paddingRight
        // Example: 300 px free, density 2 (gap 16 px), 4 digits: cell = (300 - 48) / 4 = 63 px, so
        // cell i starts i * 79 px after the left padding.
        val cell = (available - lineSpacing * (otpLength - 1)) / otpLength
        val baseline = (height - paddingBottom).toFloat()
        val digits = otp
        val textPaint = paint.apply { color = currentTextColor }
        for (i in 0 until otpLength) {
            val left = paddingLeft + i * (cell + lineSpacing)
            // Filled cells draw their underline in the text colour, empty ones in the hint colour.
            linePaint.color = if (i < digits.length) currentTextColor else currentHintTextColor
            canvas.drawLine(left, baseline, left + cell, baseline, linePaint)
            if (i < digits.length) {
                val ch = digits.substring(i, i + 1)
                val x = left + (cell - textPaint.measureText(ch)) / 2
                canvas.drawText(ch, x, baseline - lineSpacing, textPaint)
            }
        }
    }
}
