/*
 * Holds one full set of text sizes, icon sizes, paddings, margins and corner radii for the
 * onboarding, sign-in and banner screens, plus a large-screen flag, so a caller can build one
 * instance per screen class and pass it down instead of scattered constants.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * As a data class, two instances are equal only when every field matches, and copy lets one
 * dimension be changed while the rest are kept; isLargeScreen is only stored here and does not
 * change any other value by itself.
 */
data class OnboardingDimens(
    val isLargeScreen: Boolean,

    // General texts
    val titleTextSize: TextUnit,
    val subtitleTextSize: TextUnit,
    val messageTextSize: TextUnit,
    val messagePaddingHorizontal: Dp,
    val messagePaddingVertical: Dp,
    val messageSpacing: Dp,

    // Sections dimensions
    val labelTextSize: TextUnit,
    val labelIconSize: Dp,
    val labelPaddingHorizontal: Dp,
    val labelPaddingVertical: Dp,
    val labelCornerRadius: Dp,

    val featureCardHeight: Dp,
    val featureCardTitleSize: TextUnit,
    val featureCardSubtitleSize: TextUnit,
    val solutionTitleSize: TextUnit,
    val reviewTitleSize: TextUnit,
    val reviewTextSize: TextUnit,

    // Prompt label dimensions
    val promptLabelTextSize: TextUnit,
    val promptLabelPaddingHorizontal: Dp,
    val promptLabelPaddingVertical: Dp,

    // Sign in screen dimensions
    val signInNuvexImageWidth: Dp,
    val signInNuvexImageHeight: Dp,
    val signInNuvexImageMarginTop: Dp,
    val signInLogoSize: Dp,
    val signInLogoMarginTop: Dp,
    val signInAppNameTextSize: TextUnit,
    val signInAppNameMarginTop: Dp,
    val signInSubtitleTextSize: TextUnit,
    val signInPoweredByContainerHeight: Dp,
    val signInPoweredByContainerMarginTop: Dp,
    val signInPoweredByTextSize: TextUnit,
    val signInFastestAiTextSize: TextUnit,
    val signInFastestAiHeight: Dp,
    val signInNumberOneTextSize: TextUnit,
    val signInAiChatAssistantTextSize: TextUnit,
    val signInOliveWidth: Dp,
    val signInOliveHeight: Dp,
    val signInContinueButtonMarginBottom: Dp,

    // Banner dimensions
    val bannerCloseMarginTop: Dp,
    val bannerCloseSize: Dp,
    val bannerTitleTextSize: TextUnit,
    val bannerFeatureTextSize: TextUnit,
    val bannerFeatureIconSize: Dp,
    val bannerFeatureIconPadding: Dp,
    val bannerTermsMarginBottom: Dp
)
