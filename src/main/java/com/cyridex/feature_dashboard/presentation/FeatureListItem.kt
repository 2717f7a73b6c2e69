/*
 * Models dashboard cards as a parcelable sealed hierarchy where every card exposes two background
 * drawables, an analytics name and a pro-label flag. One variant copies these values from a
 * premium feature item but takes its own label flag. The other variant carries a prompt and
 * receives all four values directly.
 */
package com.cyridex.feature_dashboard.presentation

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FeatureListItem(
    @param:DrawableRes open val backgroundResVertical: Int,
    @param:DrawableRes open val backgroundResHorizontal: Int,
    open val analyticsName: String,
    open val showProLabel: Boolean,
) : Parcelable {

    /**
     * Backgrounds and the analytics name are read from premiumFeatureItem at construction, so they
     * always match it. showProLabel comes from the caller.
     */
    data class PremiumFeatureWrapper(
        val premiumFeatureItem: PremiumFeatureItem,
        override val showProLabel: Boolean,
    ) : FeatureListItem(
        backgroundResVertical = premiumFeatureItem.backgroundResVertical,
        backgroundResHorizontal = premiumFeatureItem.backgroundResHorizontal,
        analyticsName = premiumFeatureItem.analyticsName,
        showProLabel = showProLabel,
    )

    /**
     * Overriding all four properties makes them constructor fields, so they count in equals and
     * get parcelled with the prompt.
     */
    data class PromptWrapper(
        val prompt: Prompt,
        override val backgroundResVertical: Int,
        override val backgroundResHorizontal: Int,
        override val analyticsName: String,
        override val showProLabel: Boolean,
    ) : FeatureListItem(backgroundResVertical, backgroundResHorizontal, analyticsName, showProLabel)
}
