/*
 * Builds a flat card that inflates its banner layout into itself when constructed. The card has a
 * transparent background, no elevation and a corner radius read from a core dimension. If setting
 * the action icon fails, the failure is only logged, so construction still completes.
 */
package com.cyridex.feature_premium_banner.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.cyridex.feature_premium_banner.databinding.ViewPremiumBannerBinding
import com.google.android.material.card.MaterialCardView
import core.R as coreR
import coreui.R as coreUiR
import timber.log.Timber

class PremiumBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        // Inflating with this card as parent puts the layout's views inside the card.
        val binding = ViewPremiumBannerBinding.inflate(LayoutInflater.from(context), this)
        setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        cardElevation = 0f
        radius = context.resources.getDimension(coreR.dimen.chat_span_half)
        // Any Throwable from setting the drawable is logged through Timber and skipped, which
        // leaves the icon as the layout defined it.
        try {
            binding.actionIcon.setImageResource(coreUiR.drawable.ms_ai_with_bg_entry_point_inner)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
}
