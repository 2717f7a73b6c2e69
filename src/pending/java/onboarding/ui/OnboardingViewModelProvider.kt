/*
 * One Function0 class whose kind field picks what invoke does with three untyped slots. Kinds 0 to
 * 6 cast target to a particular onboarding fragment, call owner and provider as lambdas to get a
 * ViewModelStoreOwner and an Initializer, and build an OnboardingPaywallViewModel through
 * RenderUtils. Kind 7 builds an OnboardingViewModel directly, and every other kind calls target as
 * a two-argument function.
 */
package onboarding.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.render.support.RenderUtils
import com.cyridex.feature_onboarding.presentation.OnboardingAskFragment
import com.cyridex.feature_onboarding.presentation.OnboardingJoinFragment
import com.cyridex.feature_onboarding.presentation.OnboardingSignInFragment
import com.cyridex.feature_onboarding.presentation.OnboardingSolveFragment
import com.cyridex.feature_onboarding.presentation.OnboardingTurnFragment
import com.cyridex.feature_onboarding.presentation.OnboardingUseFragment
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import com.bumptech.glide.f_2
import util.sync.ToggleSource

internal class OnboardingViewModelProvider(
    private val target: Any,
    private val owner: Any,
    private val provider: Any,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * The secondary constructor reorders its arguments into target, owner and provider and fixes
     * kind at 7, which is the order case 7 casts them back from.
     */
    constructor(viewModelOwner: ViewModelOwner, scopeProvider: ScopeProvider, toggleSource: ToggleSource) :
        this(scopeProvider, toggleSource, viewModelOwner, 7)

    override fun invoke(): Any? {
        when (kind) {
            0 -> run {
                val fragment = target as OnboardingAskFragment
                // owner and provider are lambdas called only when invoke runs, so the store owner
                // and initializer are looked up at creation time rather than at construction.
                val ownerExpr = (owner as Function0<*>).invoke() as ViewModelStoreOwner
                val providerExpr = (provider as Function0<*>).invoke() as Initializer
                val scope = f_2.F(fragment)
                // Kinds 0 to 6 differ only in the fragment type cast here; each creates the same
                // view model class in the store returned by owner.
                return RenderUtils.createViewModel(OnboardingPaywallViewModel::class, ownerExpr.viewModelStore, providerExpr, scope)
            }
            1 -> run {
                val fragment = target as OnboardingJoinFragment
                val ownerExpr = (owner as Function0<*>).invoke() as ViewModelStoreOwner
                val providerExpr = (provider as Function0<*>).invoke() as Initializer
                val scope = f_2.F(fragment)
                return RenderUtils.createViewModel(OnboardingPaywallViewModel::class, ownerExpr.viewModelStore, providerExpr, scope)
            }
            2 -> run {
                val fragment = target as OnboardingSignInFragment
                val ownerExpr = (owner as Function0<*>).invoke() as ViewModelStoreOwner
                val providerExpr = (provider as Function0<*>).invoke() as Initializer
                val scope = f_2.F(fragment)
                return RenderUtils.createViewModel(OnboardingPaywallViewModel::class, ownerExpr.viewModelStore, providerExpr, scope)
            }
            3 -> run {
                val fragment = target as OnboardingSolveFragment
                val ownerExpr = (owner as Function0<*>).invoke() as ViewModelStoreOwner
                val providerExpr = (provider as Function0<*>).invoke() as Initializer
                val scope = f_2.F(fragment)
                return RenderUtils.createViewModel(OnboardingPaywallViewModel::class, ownerExpr.viewModelStore, providerExpr, scope)
            }
            4 -> run {
                val fragment = target as OnboardingTurnFragment
                val ownerExpr = (owner as Function0<*>).invoke() as ViewModelStoreOwner
                val providerExpr = (provider as Function0<*>).invoke() as Initializer
                val scope = f_2.F(fragment)
                return RenderUtils.createViewModel(OnboardingPaywallViewModel::class, ownerExpr.viewModelStore, providerExpr, scope)
            }
            5 -> run {
                val fragment = target as OnboardingUseFragment
                val ownerExpr = (owner as Function0<*>).invoke() as ViewModelStoreOwner
                val providerExpr = (provider as Function0<*>).invoke() as Initializer
                val scope = f_2.F(fragment)
                return RenderUtils.createViewModel(OnboardingPaywallViewModel::class, ownerExpr.viewModelStore, providerExpr, scope)
            }
            6 -> run {
                val fragment = target as BannerFragment
                val ownerExpr = (owner as Function0<*>).invoke() as ViewModelStoreOwner
                val providerExpr = (provider as Function0<*>).invoke() as Initializer
                val scope = f_2.F(fragment)
                return RenderUtils.createViewModel(OnboardingPaywallViewModel::class, ownerExpr.viewModelStore, providerExpr, scope)
            }
            7 -> run {
                // These casts mirror the secondary constructor: target holds the ScopeProvider,
                // owner the ToggleSource and provider the ViewModelOwner.
                val scope = target as ScopeProvider
                val params = owner as ToggleSource
                val owner = provider as ViewModelOwner
                return OnboardingViewModel(owner, scope, params)
            }
            // Kinds 8, 9 and any other value all call target with owner and provider as arguments
            // and return Unit.
            8 -> {
                (target as Function2<Any?, Any?, Unit>).invoke(owner, provider)
                return Unit
            }
            9 -> {
                (target as Function2<Any?, Any?, Unit>).invoke(owner, provider)
                return Unit
            }
            else -> {
                (target as Function2<Any?, Any?, Unit>).invoke(owner, provider)
                return Unit
            }
        }
    }
}
