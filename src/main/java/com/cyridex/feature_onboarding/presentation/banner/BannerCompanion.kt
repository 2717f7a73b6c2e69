/*
 * Declares a class that cannot be instantiated, exposing only an empty companion.
 */
package com.cyridex.feature_onboarding.presentation.banner

internal class BannerCompanion private constructor() {
    companion object
}
