/*
 * Decides whether to show the premium banner from the user's subscription state and a config flag.
 */
package com.cyridex.feature_premium_banner.domain.impl

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import premiumbanner.CheckPremiumBannerRequiredUseCase
import subscription.CheckHasSubscriptionUseCase

internal class CheckPremiumBannerRequiredUseCaseImpl(
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val configManager: ConfigManager,
) : CheckPremiumBannerRequiredUseCase {
    override suspend operator fun invoke(): Boolean {
        val hasPremiumSubscription = checkHasSubscriptionUseCase()
        // True only when unsubscribed and the flag is false; a subscribed user short-circuits the
        // &&, so the flag is never read.
        return !hasPremiumSubscription && !configManager.getBoolean(ConfigKey.AB_TEST_NEW_MAIN_SCREEN_SHOW)
    }
}
