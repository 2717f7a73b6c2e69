/*
 * Gradient spans for onboarding text: each one sets its shader on the paint used for the text it
 * covers.
 */
package com.cyridex.feature_onboarding.presentation.step1

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Paints the text it covers with the given gradient.
 */
open class HeadlineGradientSpan(private val shader: Shader) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint) {
        paint.shader = shader
    }
}

/**
 * Paints exactly as HeadlineGradientSpan does; only the type differs.
 */
class SubheadlineGradientSpan(shader: Shader) : HeadlineGradientSpan(shader)
