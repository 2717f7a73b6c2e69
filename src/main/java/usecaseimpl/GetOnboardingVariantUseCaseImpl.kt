/*
 * Supplies the onboarding variant straight from the config adapter's getOnboardingProd, with no
 * caching or mapping in this class.
 */
package usecaseimpl

import com.cyridex.feature_splash_screen.config.ConfigAdapter
import usecase.GetOnboardingVariantUseCase

class GetOnboardingVariantUseCaseImpl(private val configAdapter: ConfigAdapter) : GetOnboardingVariantUseCase {
    override fun invoke(): Int = configAdapter.getOnboardingProd()
}
