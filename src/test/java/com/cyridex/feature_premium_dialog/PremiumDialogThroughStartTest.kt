package com.cyridex.feature_premium_dialog

import android.app.Activity
import android.os.Looper
import backend.FacebookRoutes
import billing.BillingManager
import com.amplitude.api.Amplitude
import billing.PurchaseEvent
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_premium_dialog.presentation.PremiumDialogFragment
import com.cyridex.lib_billing.Subscription
import com.cyridex.lib_billing.SubscriptionsResult
import com.cyridex.lib_billing.domain.impl.BuySubscriptionUseCaseImpl
import com.cyridex.lib_billing.domain.impl.GetGoogleSubscriptionsUseCaseImpl
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.clickTile
import testing.composeTexts
import testing.idleUntil
import testing.openLink
import testing.webView
import unnamed.PreferenceKey
import usecase.BuySubscriptionUseCase
import usecase.GetGoogleSubscriptionsUseCase

/**
 * The premium dialog from the app's start: a purchase on the paywall (the test's own grant: a
 * store that sells the weekly plan) is stored as the store's subscription, reported (the
 * analytics' purchase event; AppsFlyer's, which hands it with its order to the Facebook
 * conversions of a user who came from a campaign) and welcomed by the premium dialog; its close
 * goes on to the sign-in screen, since the buyer is not signed in.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumDialogThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun paywallPurchaseShowsThePremiumDialogWhoseCloseAsksForSignIn() {
        val storage = GlobalContext.get().get<KeyValueStorage>()
        // A campaign link's click ids, as AppsFlyer's deep link stores them (its install event
        // sent); every analytics event is sent.
        mapOf(PreferenceKey.CAPI_FBCLID to "click-7", PreferenceKey.CAPI_EXTERNAL_ID to "user-7", PreferenceKey.CAPI_FBP to "fb.1.7").forEach(storage::putString)
        storage.putBoolean(PreferenceKey.CAPI_LAUNCH_SENT, true)
        storage.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true)
        val app = StartedApp.start()
        app.await<DashboardFragment>()
        val weekly = Subscription("chat.android.sub.1w_7", "$4.99", Subscription.SubscriptionPeriod(1, Subscription.PeriodUnit.WEEKS), null, Subscription.State.AVAILABLE, "USD", 4.99f, 4.99f)
        val store = object : BillingManager {
            override suspend fun getSubscriptions() = SubscriptionsResult.Success(listOf(weekly), null)
            override suspend fun buySubscription(activity: Activity, subscription: Subscription) = PurchaseEvent.Purchased(subscription, "order-1")
        }
        loadKoinModules(
            module {
                single<BillingManager> { store }
                single<BuySubscriptionUseCase> { BuySubscriptionUseCaseImpl(billingManager = get(), analyticsAdapter = get(), keyValueStorage = get()) }
                single<GetGoogleSubscriptionsUseCase> { GetGoogleSubscriptionsUseCaseImpl(billingManager = get(), analyticsAdapter = get(), keyValueStorage = get()) }
            },
        )

        app.clickTile("Chat with PDF")
        val paywall = app.await<HtmlWebViewFragment>()
        idleUntil(10) { paywall.view?.webView() != null }
        assertTrue(paywall.requireView().webView()!!.openLink("app://statistic?amplitude_event_name=subscription_purchase&banner_id=paywall_115pw&product_id=chat.android.sub.1w_7"))

        val dialog = app.await<PremiumDialogFragment>()
        idleUntil { "Welcome to Premium" in dialog.requireView().composeTexts() }
        assertTrue(storage.getBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION))
        val purchase = Amplitude.getInstance().events.single { it.name == "purchase" }.properties!!
        assertEquals("4.99 chat.android.sub.1w_7 USD", listOf("price", "product_id", "currency").joinToString(" ") { purchase.getString(it) })
        idleUntil { FacebookRoutes.EVENTS.size == 2 }
        assertEquals(listOf("Subscribe" to "order-1", "Purchase" to "order-1"), FacebookRoutes.EVENTS.map { it["event_name"].asString to it["subscription_id"].asString })
        dialog.requireView().clickText("Start")
        // The paywall waits 200 ms on the main clock, which Robolectric moves only when told.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); app.fragment<AuthFragment>() != null }
        assertTrue(app.fragment<PremiumDialogFragment>() == null)
        app.await<AuthFragment>()
    }
}
