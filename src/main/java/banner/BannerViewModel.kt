package banner

import android.app.Activity
import androidx.lifecycle.viewModelScope
import billing.PurchaseEvent
import com.cyridex.feature_onboarding.R
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_billing.SubscriptionsResult
import kotlinx.coroutines.launch
import usecase.BuySubscriptionUseCase
import usecase.GetGoogleSubscriptionsUseCase

/**
 * The onboarding's purchase page: the yearly, weekly and weekly-with-trial plans, the one chosen,
 * its purchase through the store, and the page's close. The store's own plans replace the listed
 * ones once it answers.
 */
class BannerViewModel(
    private val getSubscriptions: GetGoogleSubscriptionsUseCase,
    private val buySubscription: BuySubscriptionUseCase,
) : BaseViewModel<BannerState, BannerAction>() {

    /** The page starts with the listed plans and the yearly one chosen. */
    override val initialState = BannerState(YEARLY, WEEKLY, WEEKLY_TRIAL)

    override fun onLoad() {
        viewModelScope.launch {
            val plans = (getSubscriptions() as? SubscriptionsResult.Success)?.subscriptions ?: return@launch
            fun plan(id: String) = plans.firstOrNull { it.id == id }
            reduceState {
                BannerState(plan(YEARLY.id), plan(WEEKLY.id), plan(WEEKLY_TRIAL.id), selectedPlan = plan(YEARLY.id))
            }
        }
    }

    fun close() = sendAction(BannerCloseAction)

    fun selectYearlyPlan() = reduceState { it.copy(selectedPlan = it.yearlyPlan, trialEnabled = false) }

    fun selectWeeklyPlan() =
        reduceState { it.copy(selectedPlan = if (it.trialEnabled) it.weeklyTrialPlan else it.weeklyPlan) }

    /** The trial switch picks the weekly plan, with or without its trial. */
    fun toggleTrial() = reduceState {
        val trialEnabled = !it.trialEnabled
        it.copy(trialEnabled = trialEnabled, selectedPlan = if (trialEnabled) it.weeklyTrialPlan else it.weeklyPlan)
    }

    /** Buys the chosen plan; once the store reports it bought, the premium dialog welcomes the buyer. */
    fun approveSelectedPlan(activity: Activity) {
        val plan = viewState.value.selectedPlan ?: return
        viewModelScope.launch {
            if (buySubscription(activity, plan) is PurchaseEvent.Purchased) sendAction(ShowPremiumDialogAction)
        }
    }

    private companion object {
        fun plan(id: String, price: String, period: Subscription.PeriodUnit, trialDays: Int?, value: Float) = Subscription(
            id, price, Subscription.SubscriptionPeriod(1, period), trialDays, Subscription.State.AVAILABLE, "USD", value, value,
        )

        val YEARLY = plan("chat.android.sub.1y_40", "$39.99", Subscription.PeriodUnit.YEARS, null, 39.99f)
        val WEEKLY = plan("chat.android.sub.1w_7", "$6.99", Subscription.PeriodUnit.WEEKS, null, 6.99f)
        val WEEKLY_TRIAL = plan("chat.android.sub.1w3trial_7", "$6.99", Subscription.PeriodUnit.WEEKS, 3, 6.99f)
    }
}

data class BannerState(
    val yearlyPlan: Subscription? = null,
    val weeklyPlan: Subscription? = null,
    val weeklyTrialPlan: Subscription? = null,
    val trialEnabled: Boolean = false,
    val selectedPlan: Subscription? = yearlyPlan,
) : BaseViewModel.ViewState {
    val trialHidden: Boolean get() = weeklyTrialPlan == null

    val continueText: Int
        get() = if (selectedPlan != null && selectedPlan == weeklyTrialPlan) R.string.free_trial_subs_btn else R.string.onboarding_continue
}

sealed interface BannerAction : BaseViewModel.Action

data object BannerCloseAction : BannerAction

data object ShowPremiumDialogAction : BannerAction
