/*
 * Shrinks the edit field's font so that its text and its hint each fit on one line inside the
 * padded area, and recalculates whenever the view's size or text changes. The font size read at
 * construction is the upper limit. Each measurement first resets to that size, so the text can
 * grow back after it is shortened. The smaller of the text's and the hint's fitted sizes is the
 * one applied.
 */
package com.belnetro.regionpay.app.ext

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatEditText

class AutoFitEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private var originalTextSize = 100f
    private val minTextSize = 1f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        autoFit()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        autoFit()
    }

    init {
        // 초기 텍스트 크기 저장
        originalTextSize = textSize
    }

    // 텍스트 크기 자동 조정
    private fun autoFit() {
        var freeWidth: Int
        var freeHeight: Int
        val text = this.text.toString()

        freeWidth = width - paddingLeft - paddingRight
        freeHeight = height - paddingTop - paddingBottom

        // Nothing is resized before layout gives the view a size, or when both the text and the
        // hint are empty.
        if (freeWidth > 0 && freeHeight > 0 &&
                (text.isNotEmpty() || hint != null && hint.isNotEmpty())) {
            val newTextSize = computeFitTextSize(freeWidth, freeHeight, text)
            val newHintSize = computeFitTextSize(freeWidth, freeHeight, hint?.toString() ?: "")

            // An empty hint measures zero width, so its size stays at the limit and the text's
            // size is the one used.
            val fitSize = if (newTextSize < newHintSize) newTextSize else newHintSize

            setTextSize(TypedValue.COMPLEX_UNIT_PX, fitSize)
        }
    }

    // Text을 맞게 하기 위해서 줄일 크기 추출
    private fun computeFitTextSize(
        width: Int,
        height: Int,
        text: String
    ): Float {
        // Resetting first means every result is scaled from the limit, not from an earlier
        // shrunken size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
        var mTextWidth: Float = paint.measureText(text)
        var mTextHeight = (-paint.ascent() + paint.descent())

        if (mTextWidth > width || mTextHeight > height) {
            val scaleWidth: Float = width / mTextWidth
            val scaleHeight: Float = height / mTextHeight

            val minScaleValue = Math.min(scaleWidth, scaleHeight)

            // Example: with a 40px limit, 200px of free width and text measuring 400px, the scale
            // is 0.5, so the new size is 0.5 × 40 × 0.9 = 18px.
            val newSize = minScaleValue * textSize * 0.9f

            return Math.max(minTextSize, newSize)
        }

        // The text already fits at the limit, and textSize was just set to the limit, so the limit
        // is returned.
        return textSize
    }
}
