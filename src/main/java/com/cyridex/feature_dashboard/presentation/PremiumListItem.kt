/*
 * Defines the premium features offered in a list. Each entry pairs a title, a key and two icons
 * with the feature switch it maps to.
 */
package com.cyridex.feature_dashboard.presentation

import ai.chat.gpt.bot.R
import androidx.annotation.DrawableRes
import com.cyridex.lib_router.features.ControllableFeature

enum class PremiumListItem(
    val titleRes: Int,
    val key: String,
    @DrawableRes val coloredIconRes: Int,
    @DrawableRes val iconRes: Int,
) {
    PDF(R.string.premium_pdf_title, "pdf", R.drawable.ic_pdf_colored, R.drawable.ic_upload_cloud),
    YOUTUBE(R.string.premium_youtube_title, "youtube", R.drawable.ic_youtube_colored, R.drawable.ic_link),
    ;

    /**
     * Reports the key unchanged, so renaming a key also renames the analytics event value.
     */
    val analyticsName: String get() = key

    /** The switch that turns the feature on, and the screen that it opens. */
    val controllableFeature: ControllableFeature
        get() = when (this) {
            PDF -> ControllableFeature.DOC_MASTER
            YOUTUBE -> ControllableFeature.YOUTUBE_SUMMARY
        }

    companion object {
        /**
         * Returns all constants in declaration order, PDF then YOUTUBE; any new constant also
         * needs a branch in controllableFeature, whose when has no else.
         */
        fun items(): List<PremiumListItem> = entries
    }
}
