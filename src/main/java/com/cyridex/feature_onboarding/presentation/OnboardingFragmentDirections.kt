package com.cyridex.feature_onboarding.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_onboarding.R

/** Where the onboarding leads: the paywall that ends it, and the premium dialog after a purchase. */
class OnboardingFragmentDirections private constructor() {
    companion object {
        /** The onboarding placement's HTML paywall, whose close ends the onboarding on the main screen. */
        fun actionOnboardingFragmentToPaywallFragment(): NavDirections = object : NavDirections {
            override val actionId = R.id.openHtmlWebViewFeature
            override val arguments = Bundle().apply { putParcelable("placement", Placement.ONBOARDING_BANNER) }
        }

        /** The premium dialog, which answers under PREMIUM_DIALOG_CLOSED when it closes. */
        fun actionGlobalFeatureNotAvailableDialog(): NavDirections = ActionOnlyNavDirections(R.id.openPremiumDialog)
    }
}
