/*
 * Builds SplashScreenViewModel directly, with fakes for each check it relies on: subscription,
 * main screen reached, onboarding variant, config fetch and subscription sync. route runs onLoad
 * with the work on Dispatchers.Unconfined and gathers the actions it emits; the tests compare the
 * first, last or only action for each combination. Koin holds only libDatabaseModule, from which
 * CountChatsUseCase's dependency is resolved.
 */
package com.cyridex.feature_splash_screen

import android.app.Application
import analytics.AnalyticsManager
import chatusecases.CountChatsUseCase
import com.cyridex.feature_splash_screen.analytics.AnalyticsAdapter
import com.cyridex.feature_splash_screen.presentation.SplashScreenViewModel
import com.cyridex.feature_splash_screen.presentation.SplashScreenViewModel.Action
import com.cyridex.lib_api_billing.client.WebSubscription
import com.cyridex.lib_database.di.libDatabaseModule
import domain.CheckMainScreenReachedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import storageimpl.KeyValueStorageImpl
import subscription.CheckHasSubscriptionUseCase
import unnamed.AnalyticsEvent
import unnamed.PreferenceKey
import usecase.FetchConfigUseCase
import usecase.GetOnboardingVariantUseCase
import usecase.SyncSubscriptionsUseCase
import userproperty.UserProperty

/** The splash screen's routing branches, each from the answers of the checks it rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRoutingTest {
    private lateinit var koin: Koin
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        koin = startKoin { androidContext(app); modules(libDatabaseModule) }.koin
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun route(subscribed: Boolean, reached: Boolean, variant: Int, fetch: suspend () -> Boolean = { true }): List<Action> {
        // The reached check reads this flag from the same storage, so writing it first decides the
        // returning-user branch.
        KeyValueStorageImpl(app).putBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, reached)
        val analytics = object : AnalyticsManager {
            override fun trackEvent(event: AnalyticsEvent) = Unit
            override fun setUserProperty(userProperty: UserProperty) = Unit
        }
        val viewModel = SplashScreenViewModel(
            AnalyticsAdapter(analytics),
            object : FetchConfigUseCase { override suspend fun invoke() = fetch() },
            CheckMainScreenReachedUseCase(KeyValueStorageImpl(app)),
            object : CheckHasSubscriptionUseCase { override suspend fun invoke() = subscribed },
            CountChatsUseCase(koin.get()),
            Dispatchers.Unconfined,
            object : GetOnboardingVariantUseCase { override fun invoke() = variant },
            object : SyncSubscriptionsUseCase { override suspend fun invoke() = Result.success<WebSubscription?>(null) },
        )
        val actions = mutableListOf<Action>()
        // Collection starts before onLoad on an unconfined scope, so actions emitted during onLoad
        // land in the list straight away.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.actionFlow.collect { actions += it } }
        viewModel.onLoad()
        val end = System.currentTimeMillis() + 12_000
        // LoadOtherAlriRel alone does not end the wait; the loop stops at the first other action
        // or after 12 000 ms.
        while (actions.none { it !is Action.LoadOtherAlriRel } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        // Five more idle rounds pick up actions emitted after the first routing one.
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        collector.cancel()
        return actions
    }

    @Test
    fun subscribersAndReturningUsersGoToTheMainScreenOthersToTheOnboardingOfTheirVariant() {
        assertEquals(Action.NavigateToMainScreenAction, route(subscribed = true, reached = false, variant = 1).single())
        assertEquals(Action.NavigateToMainScreenAction, route(subscribed = false, reached = true, variant = 1).last())
        assertEquals(Action.NavigateToOnboardingAction, route(subscribed = false, reached = false, variant = 1).first())
        // Variant 0, with neither a subscription nor the reached flag, yields exactly one action,
        // the HTML banner load, and no navigation.
        assertEquals(listOf(Action.LoadOnboardingHtmlBanner), route(subscribed = false, reached = false, variant = 0))
    }

    @Test
    fun aConfigFetchThatHangsIsGivenUpAndTheRoutingGoesOn() {
        // The fetch never returns, yet the returning user still ends on the main screen within
        // route's 12 000 ms window, so the view model stops waiting for the fetch before then.
        assertEquals(Action.NavigateToMainScreenAction, route(subscribed = false, reached = true, variant = 1) { awaitCancellation() }.last())
    }
}
