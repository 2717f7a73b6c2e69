/*
 * Event recording which onboarding step was shown on which banner.
 */
package app.banner

data class OnboardingShown(val step: String, val bannerId: String) : BannerEvent()
