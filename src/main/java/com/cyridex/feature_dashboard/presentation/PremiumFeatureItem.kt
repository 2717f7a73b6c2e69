package com.cyridex.feature_dashboard.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A premium feature as a dashboard tile, with its backgrounds taken from the premium list item's
 * icons.
 */
@Parcelize
data class PremiumFeatureItem(
    val premiumListItem: PremiumListItem,
    val showProLabel: Boolean = false,
) : Parcelable {
    val controllableFeature get() = premiumListItem.controllableFeature
    val analyticsName get() = premiumListItem.analyticsName
    val backgroundResVertical get() = premiumListItem.coloredIconRes
    val backgroundResHorizontal get() = premiumListItem.iconRes

    companion object {
        fun all(): List<PremiumFeatureItem> = PremiumListItem.items().map { PremiumFeatureItem(it) }
    }
}
