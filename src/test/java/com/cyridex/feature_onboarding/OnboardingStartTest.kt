/*
 * Runs the whole app through StartedApp as a first launch and follows the onboarding's pager with
 * its next button to the purchase page after the last step. The first test keeps the app's own
 * billing. It checks that the purchase page stays after continue, closes it onto an HTML paywall,
 * and closes that through a link handed to the paywall's web view. It then builds a new
 * MainActivity to check where a later start lands. The second test rebinds billing in Koin before
 * the start, so continue yields a purchase and the premium dialog. CheckMainScreenReachedUseCase,
 * read from the global Koin context, tracks when the onboarding counts as finished.
 */
package com.cyridex.feature_onboarding

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.cyridex.chat.MainActivity
import com.cyridex.chat.R
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_onboarding.presentation.OnboardingFragment
import com.cyridex.feature_onboarding.presentation.banner.BannerSmallFragment
import com.cyridex.feature_onboarding.presentation.step4.Step4Fragment
import domain.CheckMainScreenReachedUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.openLink
import testing.webView
import android.app.Activity
import billing.BillingManager
import billing.PurchaseEvent
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragmentArgs
import com.cyridex.feature_premium_dialog.presentation.PremiumDialogFragment
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_billing.SubscriptionsResult
import com.cyridex.lib_billing.domain.impl.BuySubscriptionUseCaseImpl
import com.cyridex.lib_billing.domain.impl.GetGoogleSubscriptionsUseCaseImpl
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import usecase.BuySubscriptionUseCase
import usecase.GetGoogleSubscriptionsUseCase

/**
 * A first launch: the splash routes to the onboarding, whose continue button walks through its steps
 * to the purchase page; buying there needs the store, closing it leaves the onboarding for its
 * paywall, whose close ends on the main screen, and a later launch goes straight there. A purchase
 * there (the test's own store) is welcomed by the premium dialog, whose close ends on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aFirstLaunchWalksTheOnboardingToThePurchasePageWhoseCloseEndsItForGood() {
        // With onboarded = false the start routes to OnboardingFragment, which is awaited next,
        // with its pager on page 0.
        val app = StartedApp.start(onboarded = false)
        val onboarding = app.await<OnboardingFragment>()
        val pager = onboarding.requireView().findViewById<ViewPager2>(R.id.viewPager)
        val next = onboarding.requireView().findViewById<View>(R.id.nextButton)
        assertEquals(0, pager.currentItem)

        // Each click is waited on until the pager reaches the next page, taking it from 0 to 3,
        // where Step4Fragment shows; the next click brings page 4, the purchase page, and hides
        // the next button.
        repeat(3) { step ->
            next.performClick()
            idleUntil { pager.currentItem == step + 1 }
        }
        app.await<Step4Fragment>()
        next.performClick()
        val banner = app.await<BannerSmallFragment>()
        assertFalse(next.isShown)
        // Until the main screen is reached, the splash keeps routing a start to the onboarding.
        val reached = GlobalContext.get().get<CheckMainScreenReachedUseCase>()
        // Getting as far as the purchase page does not set the flag.
        assertFalse(reached())

        // The store (none here) sells nothing: the page stays.
        banner.requireView().findViewById<View>(R.id.continueButton).performClick()
        // A condition that never holds makes idleUntil idle through its whole bound, giving the
        // failed purchase time to settle.
        idleUntil(2) { false }
        // The pager stays on page 4 and the purchase page is still resumed.
        assertEquals(4, pager.currentItem)
        assertTrue(banner.isResumed)

        banner.requireView().findViewById<View>(R.id.close).performClick()
        val paywall = app.await<HtmlWebViewFragment>()
        // The paywall opens with the onboarding banner placement and the onboarding fragment is
        // gone, yet the flag is still false.
        assertEquals(Placement.ONBOARDING_BANNER, HtmlWebViewFragmentArgs.fromBundle(paywall.requireArguments()).placement)
        assertNull(app.fragment<OnboardingFragment>())
        assertFalse(reached())
        idleUntil(10) { paywall.view?.webView() != null }
        // The paywall is closed by handing its close statistic link to the web view, not through a
        // native view; the assertion requires openLink to return true.
        assertTrue(paywall.requireView().webView()!!.openLink("app://statistic?amplitude_event_name=banner_close&banner_id=paywall_115pw"))
        app.await<MainScreenFragment>()
        // The flag is awaited, not asserted at once, since it may be written after the main screen
        // appears.
        idleUntil { reached() }
        assertTrue(reached())

        // The first activity is torn down and a second MainActivity is built in the same test,
        // under the same Koin context, so the stored flag carries over; its start must land on
        // mainScreenFragment.
        app.controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = again.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        idleUntil { navHost.navController.currentDestination?.id == R.id.mainScreenFragment }
        assertEquals(R.id.mainScreenFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun aPurchaseOnThePurchasePageIsWelcomedAndEndsOnTheMainScreen() {
        val yearly = Subscription("chat.android.sub.1y_40", "$39.99", Subscription.SubscriptionPeriod(1, Subscription.PeriodUnit.YEARS), null, Subscription.State.AVAILABLE, "USD", 39.99f, 39.99f)
        loadKoinModules(
            module {
                single<BillingManager> {
                    object : BillingManager {
                        override suspend fun getSubscriptions() = SubscriptionsResult.Success(listOf(yearly), null)
                        override suspend fun buySubscription(activity: Activity, subscription: Subscription) = PurchaseEvent.Purchased(subscription, "order-2")
                    }
                }
                single<BuySubscriptionUseCase> { BuySubscriptionUseCaseImpl(billingManager = get(), analyticsAdapter = get(), keyValueStorage = get()) }
                single<GetGoogleSubscriptionsUseCase> { GetGoogleSubscriptionsUseCaseImpl(billingManager = get(), analyticsAdapter = get(), keyValueStorage = get()) }
            },
        )
        val app = StartedApp.start(onboarded = false)
        val onboarding = app.await<OnboardingFragment>()
        val pager = onboarding.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Four clicks are made without waiting between them; only the pager reaching page 4 is
        // awaited.
        repeat(4) { onboarding.requireView().findViewById<View>(R.id.nextButton).performClick() }
        idleUntil { pager.currentItem == 4 }
        // Continue buys the selected plan, and the Purchased answer brings up the premium dialog.
        app.await<BannerSmallFragment>().requireView().findViewById<View>(R.id.continueButton).performClick()

        val dialog = app.await<PremiumDialogFragment>()
        idleUntil { "Welcome to Premium" in dialog.requireView().composeTexts() }
        // Start closes the dialog onto the main screen, and the onboarding fragment is no longer
        // there.
        dialog.requireView().clickText("Start")
        app.await<MainScreenFragment>()
        assertNull(app.fragment<OnboardingFragment>())
    }
}
