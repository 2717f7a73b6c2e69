/*
 * Drives BannerViewModel directly with two stub use cases: the store lookup returns a fixed
 * SubscriptionsResult, and the purchase returns a fixed PurchaseEvent while recording each plan it
 * is asked to buy in the bought list. The first test calls the trial and plan selectors and reads
 * viewState after each call. The second collects actionFlow into a list before it triggers a
 * purchase, and idles the main looper so the launched work finishes before the assertions. bought
 * is shared by every view model built within one test, so its expected contents add up through
 * that test.
 */
package com.cyridex.feature_onboarding

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import banner.BannerAction
import banner.ShowPremiumDialogAction
import banner.BannerViewModel
import billing.PurchaseEvent
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_billing.SubscriptionsResult
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import usecase.BuySubscriptionUseCase
import usecase.GetGoogleSubscriptionsUseCase

/** The purchase page's plan choice and its purchase: the trial switch, the plans, what the store answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerRulesTest {
    /**
     * Every plan handed to the purchase stub, in call order; JUnit makes a new instance for each
     * test, so the list starts empty per test but grows across the view models built within one
     * test.
     */
    private val bought = mutableListOf<Subscription>()

    /**
     * The store defaults to Failure; only the empty-store case passes a Success.
     */
    private fun banner(answer: PurchaseEvent, store: SubscriptionsResult = SubscriptionsResult.Failure) = BannerViewModel(
        object : GetGoogleSubscriptionsUseCase {
            override suspend fun invoke() = store
        },
        object : BuySubscriptionUseCase {
            override suspend fun invoke(activity: Activity, subscription: Subscription) = answer.also { bought += subscription }
        },
    )

    /**
     * Call this before triggering the purchase so the collector is already running when an action
     * is emitted; the list fills while the main looper is idled.
     */
    private fun BannerViewModel.actions(): List<BannerAction> =
        mutableListOf<BannerAction>().also { list -> viewModelScope.launch { actionFlow.collect { list += it } } }

    @Test
    fun theTrialSwitchPicksTheWeeklyPlanWithItsTrialAndTheYearlyPlanTurnsItOff() {
        val viewModel = banner(PurchaseEvent.Error)
        val start = viewModel.viewState.value
        // A fresh view model selects the yearly plan and shows the plain continue label.
        assertEquals(start.yearlyPlan, start.selectedPlan)
        assertEquals(R.string.onboarding_continue, start.continueText)

        // The trial switch moves the selection to the weekly trial plan and swaps the label for
        // the free-trial one.
        viewModel.toggleTrial()
        assertEquals(start.weeklyTrialPlan, viewModel.viewState.value.selectedPlan)
        assertEquals(R.string.free_trial_subs_btn, viewModel.viewState.value.continueText)
        // Picking the yearly plan turns the trial off, and picking weekly afterwards selects the
        // plain weeklyPlan, not weeklyTrialPlan.
        viewModel.selectYearlyPlan()
        assertFalse(viewModel.viewState.value.trialEnabled)
        viewModel.selectWeeklyPlan()
        assertEquals(start.weeklyPlan, viewModel.viewState.value.selectedPlan)
    }

    @Test
    fun onlyABoughtPlanIsWelcomedAndWithoutAPlanNothingIsBought() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val refused = banner(PurchaseEvent.Error)
        val refusedActions = refused.actions()
        // With an Error answer the yearly plan is still handed to the store once, yet no action is
        // emitted.
        refused.approveSelectedPlan(activity)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(refused.viewState.value.yearlyPlan), bought)
        assertTrue(refusedActions.isEmpty())

        // The Purchased event reuses refused's yearly plan, and paid's approval adds a second
        // entry to bought.
        val paid = banner(PurchaseEvent.Purchased(refused.viewState.value.yearlyPlan!!, "order"))
        val paidActions = paid.actions()
        paid.approveSelectedPlan(activity)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<BannerAction>(ShowPremiumDialogAction), paidActions)

        // A store that lists none of the page's plans leaves nothing to buy.
        val empty = banner(PurchaseEvent.Error, SubscriptionsResult.Success(emptyList(), null))
        // After onLoad with an empty store list, no plan is selected and approving buys nothing,
        // so bought still holds only the two entries from refused and paid.
        empty.onLoad()
        ShadowLooper.idleMainLooper()
        assertNull(empty.viewState.value.selectedPlan)
        empty.approveSelectedPlan(activity)
        ShadowLooper.idleMainLooper()
        assertEquals(2, bought.size)
    }
}
