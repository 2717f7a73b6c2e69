package com.cyridex.lib_billing

import android.app.Application
import android.util.Base64
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.FeatureModules
import backend.BackendServer
import backend.BillingRoutes
import billing.BillingManager
import com.cyridex.lib_api_billing.client.WebSubscription
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase
import unnamed.PreferenceKey
import usecase.SyncSubscriptionsUseCase

/**
 * The subscription check as the app's modules build it: Play Billing (no store on this device)
 * and the billing backend on the stand-in server, where only the test grants a subscription.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionCheckTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        BackendServer.start()
        BillingRoutes.clear()
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }.koin
        // As on a device: androidx.startup starts the process lifecycle, whose ON_CREATE connects
        // the billing client that the app's start observes with it.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.cyridex.chat.androidx-startup")
        ProcessLifecycleOwner.get().lifecycle.addObserver(koin.get<BillingManager>())
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun signIn(userId: String) {
        val payload = Base64.encodeToString("{\"sub\":\"$userId\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        koin.get<KeyValueStorage>().putString(PreferenceKey.WEB_API_JWT_TOKEN, "h.$payload.s")
    }

    private fun hasSubscription() = runBlocking { koin.get<CheckHasSubscriptionUseCase>()() }

    @Test
    fun unpaidUserStaysOnTheFreeSide() {
        val storage = koin.get<KeyValueStorage>()
        // Neither a signed-out user nor the debug switch of a release build passes the check.
        storage.putBoolean(PreferenceKey.DEBUG_ALWAYS_SUBSCRIBED, true)
        assertFalse(hasSubscription())
        assertFalse(storage.getBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION))

        signIn("user-1")
        assertFalse(hasSubscription())
        assertFalse(storage.getBoolean(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS))
    }

    @Test
    fun subscriptionGrantedOnTheBackendCountsWhileActual() {
        signIn("user-2")
        BillingRoutes.grant("user-2", "web", "expired", "month")
        assertFalse(hasSubscription())

        BillingRoutes.grant("user-2", "web", "active", "month")
        assertTrue(hasSubscription())
        assertTrue(koin.get<KeyValueStorage>().getBoolean(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS))
        val searched = BackendServer.RECEIVED.filter { it.path == "v1/subscriptions/search" }
        assertEquals("user-2", searched.last().json().get("appUserId").asString)
    }

    @Test
    fun backendSubscriptionKeepsItsStoreAndInterval() {
        fun synced() = runBlocking { koin.get<SyncSubscriptionsUseCase>()() }.getOrThrow()!!
        signIn("user-3")
        BillingRoutes.grant("user-3", "infl", "trialing", "year")
        val subscription = synced()
        assertEquals(WebSubscription.Provider.INFLUENCER, subscription.provider)
        assertEquals(WebSubscription.Status.TRIALING, subscription.status)
        assertEquals("year", subscription.interval)

        // A store named in another case is none of the known ones: the web's; no product, no interval.
        signIn("user-4")
        BillingRoutes.grant("user-4", "Google", "canceled", null)
        val other = synced()
        assertEquals(WebSubscription.Provider.WEB, other.provider)
        assertEquals("Google", other.rawProvider)
        assertEquals(null, other.interval)
    }
}
