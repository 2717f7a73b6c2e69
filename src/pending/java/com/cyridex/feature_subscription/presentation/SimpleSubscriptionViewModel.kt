/*
 * Backs a subscription screen that offers a trial plan and a full plan, switched by one toggle.
 * Plans are requested at construction, and addSubscriptionsToState stores the two fixed-id plans
 * unless one is already owned. Every display value in SubscriptionViewState follows from the two
 * plans and the switch. Analytics events and the screen name read the placement from the current
 * state.
 */
package com.cyridex.feature_subscription.presentation

import ai.chat.gpt.bot.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.feature_subscription.domain.models.Screen
import com.cyridex.lib_base.presentation.BaseViewModel.ViewAction
import com.cyridex.lib_base.presentation.BaseViewModel.ViewState
import com.cyridex.lib_billing.Subscription
import kotlin.math.roundToInt
import analytics.AnalyticsAdapter
import usecase.BuySubscriptionUseCase
import usecase.GetSubscriptionsUseCase
import base.BaseSubscriptionViewModel
import mainscreen.UpdateMainScreenStartDestinationUseCase

class SimpleSubscriptionViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    buySubscriptionUseCase: BuySubscriptionUseCase,
    getSubscriptionsUseCase: GetSubscriptionsUseCase,
    updateMainScreenStartDestinationUseCase: UpdateMainScreenStartDestinationUseCase,
) : BaseSubscriptionViewModel<
        SimpleSubscriptionViewModel.SubscriptionViewState,
        SimpleSubscriptionViewModel.SimpleSubscriptionViewAction
        >(
    analyticsAdapter,
    buySubscriptionUseCase,
    getSubscriptionsUseCase,
    updateMainScreenStartDestinationUseCase,
) {

    // Derived vals are computed in the constructor, so each copy recomputes them from the four
    // properties. Discount example: full priceValue 30 and trial priceValue 1 give 1 - 30/52 ≈
    // 0.423, rounded to 42. A missing trial plan divides by 52, and a missing full plan gives 100.
    data class SubscriptionViewState(
        val trialSubscription: Subscription? = null,
        val fullSubscription: Subscription? = null,
        val trialSwitchChecked: Boolean = true,
        val placement: Placement = Placement.UNKNOWN,
    ) : ViewState {
        /**
         * Null while the plan that matches the switch is not loaded.
         */
        val selectedSubscription: Subscription? = if (trialSwitchChecked) trialSubscription else fullSubscription

        val fullSubscriptionText: String = fullSubscription?.price.orEmpty()
        val trialSubscriptionText: String = trialSubscription?.price.orEmpty()

        @StringRes
        val titleRes: Int = if (trialSwitchChecked) R.string.subscription_no_payments else R.string.subscription_cancel_anytime

        @DrawableRes
        val iconRes: Int = if (trialSwitchChecked) R.drawable.ic_shield_done else R.drawable.ic_time

        @StringRes
        val toggleLabelRes: Int = if (trialSwitchChecked) R.string.subscription_trial_toggle_on else R.string.subscription_trial_toggle_off
        val isFullPlan = !trialSwitchChecked
        val isTrialChecked: Boolean = trialSwitchChecked
        val isTrialUnchecked: Boolean = !trialSwitchChecked

        // Full plan price compared with 52 payments of the trial plan's price
        val discountPercent: Int = ((1 - (fullSubscription?.priceValue ?: 0f) / ((trialSubscription?.priceValue ?: 1f) * 52f)) * 100).roundToInt()
        val buttonTextRes: Int = if (trialSwitchChecked) R.string.subscription_3day_trial_and_plan else R.string.common_continue
    }

    sealed class SimpleSubscriptionViewAction : ViewAction {
        data class CloseAction(val success: Boolean, val placement: Placement) : SimpleSubscriptionViewAction()
    }

    // UNKNOWN maps to null, so the name falls back to an empty string. The when is used as an
    // expression, so it must cover every Placement value.
    override fun getScreenName(): String {
        return when (getPlacement()) {
            Placement.SIMPLE_INITIAL -> Screen.SIMPLE_INITIAL
            Placement.SIMPLE_IN_APP -> Screen.SIMPLE_IN_APP
            Placement.UNKNOWN -> null
        }?.code.orEmpty()
    }

    override fun createInitialState(): ViewState {
        return SubscriptionViewState()
    }

    // Reports UNKNOWN until the state is updated with a placement, for example by PlacementUpdate.
    override fun getPlacement(): Placement {
        return state.value.placement
    }

    fun getSelectedSubscription(): Subscription? {
        return state.value.selectedSubscription
    }

    // Requests the plans once, when the view model is built.
    init {
        loadSubscriptions()
    }

    // Returns false and leaves the state unchanged when any plan is already owned or either fixed
    // id is absent. Both plans are stored in one update only after both are found, so this path
    // never stores just one.
    override fun addSubscriptionsToState(subscriptions: List<Subscription>): Boolean {
        val isSubscribed = subscriptions.any { subscription -> subscription.state == Subscription.State.OWNED }

        return if (isSubscribed) {
            false
        } else {
            val trialSubscription: Subscription = subscriptions.find { subscription -> subscription.id == "chat.android.sub.1w3trial_7" }
                ?: return false

            val fullSubscription: Subscription = subscriptions.find { subscription -> subscription.id == "chat.android.sub.1y_40" }
                ?: return false

            updateState {
                it.copy(
                    trialSubscription = trialSubscription,
                    fullSubscription = fullSubscription,
                )
            }

            true
        }
    }

    // A repeat of the current value returns early, so redundant toggle events log nothing. The tap
    // event carries the id of the newly selected plan and is skipped while that plan is unloaded.
    fun onTrialToggled(trialSwitchChecked: Boolean) {
        if (state.value.trialSwitchChecked == trialSwitchChecked) return
        updateState {
            it.copy(trialSwitchChecked = trialSwitchChecked).also { newState ->
                newState.selectedSubscription?.let {
                    analyticsAdapter.logEvent(
                        screenName = getScreenName(),
                        placement = getPlacement(),
                        eventType = "subscription_tap_product",
                        "product_id" to it.id,
                    )
                }
            }
        }
    }


    // Logs the done event first, then sends a CloseAction with the purchase result and the
    // placement read from the state.
    override fun closeScreen(isPurchaseSuccessfully: Boolean) {
        analyticsAdapter.logEvent(
            screenName = getScreenName(),
            placement = getPlacement(),
            eventType = "subscription_done",
            null,
        )
        sendAction(SimpleSubscriptionViewAction.CloseAction(isPurchaseSuccessfully, getPlacement()))
    }
}
