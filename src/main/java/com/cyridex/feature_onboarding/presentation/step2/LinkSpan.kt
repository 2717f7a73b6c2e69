package com.cyridex.feature_onboarding.presentation.step2

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Paints the marked part of [text] (from [start] to [end]) with the onboarding's green gradient,
 * spread over that part's own width.
 */
class LinkSpan(
    private val text: CharSequence,
    private val start: Int,
    private val end: Int,
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint) {
        val width = paint.measureText(text, start, end)
        paint.shader = LinearGradient(
            0f, 0f, width, 0f,
            Color.parseColor("#22e1be"), Color.parseColor("#0fbf89"),
            Shader.TileMode.CLAMP,
        )
    }
}
