/*
 * Builds the dashboard's feature list from three sources: premium features that the feature
 * switcher enables, plus up to two prompt-backed cards taken from the custom action prompt map.
 * Each premium item shows a pro label only when the user has no subscription. The returned order
 * is the image generation card, then the premium items, then the photo summary card.
 */
package com.cyridex.feature_dashboard.presentation

import com.cyridex.lib_prompts.model.CustomAction
import com.cyridex.lib_router.features.ControllableFeature
import dashboard.R
import featureswitch.FeatureSwitcher
import prompts.GetCustomActionPromptsUseCase
import subscription.CheckHasSubscriptionUseCase

class AllFeaturesProvider(
    private val featureSwitcher: FeatureSwitcher,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val getCustomActionPromptsUseCase: GetCustomActionPromptsUseCase
) {

    suspend fun getAllFeatures(): List<FeatureListItem> {
        // The subscription check runs once, and its result sets the label on every premium item.
        val hasSubscription = checkHasSubscriptionUseCase()
        val premiumItems = PremiumFeatureItem.all()
            .filter { featureSwitcher.isEnabled(it.controllableFeature) }
            .map { FeatureListItem.PremiumFeatureWrapper(it, showProLabel = !hasSubscription) }

        val prompts = getCustomActionPromptsUseCase()

        // takeIf turns a present prompt into null when image generation is switched off, so the
        // card is dropped.
        val imagePrompt = prompts[CustomAction.IMAGE_GENERATION]?.takeIf {
            featureSwitcher.isEnabled(ControllableFeature.IMAGE_GENERATION)
        }
        val imageItems = imagePrompt?.let {
            listOf(
                FeatureListItem.PromptWrapper(
                    it,
                    R.drawable.rounded_bg_image_generation_dashboard_vertical,
                    R.drawable.rounded_bg_image_generation_dashboard_horizontal,
                    "image_generation",
                    false,
                )
            )
        } ?: emptyList()

        // The summary card has no feature switch check and appears whenever the map holds this
        // key.
        val summaryPrompt = prompts[CustomAction.MAKE_SUMMARY_BY_PHOTO]
        val summaryItems = summaryPrompt?.let {
            listOf(
                FeatureListItem.PromptWrapper(
                    it,
                    R.drawable.rounded_bg_summary_from_photo_dashboard_vertical,
                    R.drawable.rounded_bg_summary_from_photo_dashboard_horizontal,
                    "summary_ocr",
                    false,
                )
            )
        } ?: emptyList()

        // For example, with both prompts present and two enabled premium items, the list holds
        // four entries: image, premium, premium, summary.
        val allItems = imageItems + premiumItems + summaryItems

        return allItems
    }
}
