/*
 * A custom view that shows a subscription plan by inflating its layout into itself and exposing
 * properties whose setters write each value straight to one child view. Each property keeps its
 * own backing field, so the getter returns the last value set rather than reading the child view.
 */
package com.cyridex.feature_onboarding.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyridex.feature_onboarding.databinding.ViewPlanCheckerBinding

/**
 * A custom view that displays a subscription plan with various customizable elements.
 */
internal class PlanCheckerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The layout is inflated with this view as the parent, and its children become part of this
     * ConstraintLayout.
     */
    private val binding = ViewPlanCheckerBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Initial values are stored without running the setter, so a child view keeps its layout state
     * until the property is first assigned.
     */
    var switchChecked: Boolean = false
        set(value) {
            field = value
            binding.planSwitch.isChecked = value
        }

    var backgroundViewDrawable: Drawable? = null
        set(value) {
            field = value
            binding.separator.background = value
        }

    var switchVisible: Boolean = false
        set(value) {
            field = value
            binding.planSwitch.isVisible = value
        }

    var subtitleVisible: Boolean = false
        set(value) {
            field = value
            binding.captionText.isVisible = value
        }

    /**
     * Toggles primaryText, not a separate badge view.
     */
    var badgeVisible: Boolean = false
        set(value) {
            field = value
            binding.primaryText.isVisible = value
        }

    /**
     * Title text is shown in footerText.
     */
    var titleText: CharSequence = ""
        set(value) {
            field = value
            binding.footerText.text = value
        }

    /**
     * Declared after binding, because property initializers run in order and this one reads the
     * inflated view's typeface.
     */
    var titleTypeface: Typeface = binding.footerText.typeface
        set(value) {
            field = value
            binding.footerText.typeface = value
        }

    var subtitleText: CharSequence = ""
        set(value) {
            field = value
            binding.captionText.text = value
        }

    var priceText: CharSequence = ""
        set(value) {
            field = value
            binding.tertiaryText.text = value
        }

    var priceTypeface: Typeface = binding.tertiaryText.typeface
        set(value) {
            field = value
            binding.tertiaryText.typeface = value
        }

    /**
     * Starts from the layout's current text size, read once at construction.
     */
    var priceTextSize: Float = binding.tertiaryText.textSize
        set(value) {
            field = value
            binding.tertiaryText.textSize = value
        }

    var periodText: CharSequence = ""
        set(value) {
            field = value
            binding.secondaryText.text = value
        }

    var periodTextSize: Float = binding.secondaryText.textSize
        set(value) {
            field = value
            binding.secondaryText.textSize = value
        }
}
