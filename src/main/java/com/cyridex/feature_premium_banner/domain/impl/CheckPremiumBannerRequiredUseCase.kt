/*
 * Decides whether the premium banner is needed by negating the injected subscription check.
 */
package com.cyridex.feature_premium_banner.domain.impl

import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl

class CheckPremiumBannerRequiredUseCase(
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCaseImpl,
) {

    suspend operator fun invoke(): Boolean {
        val hasSubscription = checkHasSubscriptionUseCase.invoke()
        // True means no subscription was reported, so the banner is required.
        return hasSubscription.not()
    }
}
