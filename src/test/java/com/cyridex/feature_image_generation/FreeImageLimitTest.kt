/*
 * Checks how the free-image allowance answers as images are counted, using the app's own Koin
 * modules against the local backend. Setup starts the backend, clears its billing grants, starts
 * Firebase and Koin, starts the billing manager and waits for the config defaults to land. Each
 * test then drives the two use cases through the blocking helpers check and countImage. The first
 * test walks the count past the limit; the second counts past it and then grants a web
 * subscription to the user that the stored token names.
 */
package com.cyridex.feature_image_generation

import testing.idleUntil
import android.app.Application
import android.util.Base64
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.FeatureModules
import backend.BackendServer
import backend.BillingRoutes
import billing.BillingManager
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.cyridex.lib_network.network.converter.FlowConverterFactory
import com.google.firebase.FirebaseApp
import data.remote.HttpClientFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import storage.KeyValueStorage
import unnamed.PreferenceKey
import unnamed.ResultAndFlowCallAdapterFactory
import unnamed.RetrofitCreator
import unnamed.RetrofitFactory
import usecases.CheckSubscriptionNeededToVisualizeUseCase
import usecases.IncreaseImageGenerationCountUseCase

/** Without a subscription, "visualize" stops at the free-image limit (3 by default). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeImageLimitTest {
    /**
     * Set in start and used by both helpers; stop ends the Koin context, so each test builds a new
     * one.
     */
    private lateinit var koin: Koin

    // The shared HTTP client and Retrofit creator, which the network part binds in the app.
    private val network = module {
        // The anonymous object keeps every default of the interface.
        single<HttpClientFactory> { object : HttpClientFactory {} }
        // A factory, so each lookup builds a new RetrofitFactory with the Gson and Flow converters
        // and the result-and-flow call adapter.
        factory<RetrofitCreator> {
            RetrofitFactory(GsonConverterFactory.create(), FlowConverterFactory, ResultAndFlowCallAdapterFactory())
        }
    }

    @Before
    fun start() {
        BackendServer.start()
        // Drops any grant an earlier test made, so the first test starts without a subscription.
        BillingRoutes.clear()
        // The remote config behind the limit needs Firebase, which the app starts first.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules + network) }.koin
        // The billing manager is started with the process lifecycle owner before either use case
        // runs.
        koin.get<BillingManager>().onCreate(ProcessLifecycleOwner.get())
        // The config's defaults are applied in the background, as at the app's start.
        val config = koin.get<ConfigManager>()
        // Without this wait, check could run before the limit of 3 is set.
        idleUntil { config.getLong(ConfigKey.FREE_IMAGE_GENERATIONS) == 3L }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun check() = runBlocking { koin.get<CheckSubscriptionNeededToVisualizeUseCase>()() }

    private fun countImage() = runBlocking { koin.get<IncreaseImageGenerationCountUseCase>()() }

    @Test
    fun freeImagesRunOutAtTheLimit() {
        // Each round checks and then counts, so check number n sees n - 1 images: 0, 1 and 2 are
        // below 3 and pass free, and the fourth sees 3 and hits the limit.
        val answers = (1..4).map { check().also { countImage() } }

        assertEquals(
            listOf(ApiAllowanceResult.PASS_FREE, ApiAllowanceResult.PASS_FREE, ApiAllowanceResult.PASS_FREE, ApiAllowanceResult.IMAGE_FREE_LIMIT),
            answers,
        )
    }

    @Test
    fun subscribersPassWhateverTheCount() {
        repeat(5) { countImage() }
        // Only the middle part of the token is built for real: a URL-safe, unwrapped Base64 of a
        // JSON body whose sub is the user that the grant below names.
        val payload = Base64.encodeToString("{\"sub\":\"user-7\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        koin.get<KeyValueStorage>().putString(PreferenceKey.WEB_API_JWT_TOKEN, "h.$payload.s")
        BillingRoutes.grant("user-7", "web", "active", "month")

        // Five counted images are past the limit, so PASS_PRO can only come from the grant.
        assertEquals(ApiAllowanceResult.PASS_PRO, check())
    }
}
