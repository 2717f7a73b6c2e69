package com.cyridex.feature_image_generation

import android.app.Application
import app.di.FeatureModules
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.FirebaseApp
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import subscription.CheckHasSubscriptionUseCase
import usecases.CheckSubscriptionNeededToVisualizeUseCase
import usecases.IncreaseImageGenerationCountUseCase

/** Without a subscription, "visualize" stops at the free-image limit (3 by default). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeImageLimitTest {
    @After
    fun stop() {
        stopKoin()
    }

    private fun start(subscribed: Boolean) = startKoin {
        // The remote config behind the limit needs Firebase, which the app starts first.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        androidContext(RuntimeEnvironment.getApplication())
        modules(FeatureModules.modules)
        modules(module {
            single<CheckHasSubscriptionUseCase> { object : CheckHasSubscriptionUseCase { override suspend fun invoke() = subscribed } }
        })
    }.koin.also { koin ->
        // The config's defaults are applied in the background, as at the app's start.
        val config = koin.get<ConfigManager>()
        for (attempt in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (config.getLong(ConfigKey.FREE_IMAGE_GENERATIONS) == 3L) break
            Thread.sleep(10)
        }
    }

    @Test
    fun freeImagesRunOutAtTheLimit() = runBlocking {
        val koin = start(subscribed = false)
        val check = koin.get<CheckSubscriptionNeededToVisualizeUseCase>()
        val count = koin.get<IncreaseImageGenerationCountUseCase>()

        val answers = (1..4).map { check().also { count() } }

        assertEquals(
            listOf(ApiAllowanceResult.PASS_FREE, ApiAllowanceResult.PASS_FREE, ApiAllowanceResult.PASS_FREE, ApiAllowanceResult.IMAGE_FREE_LIMIT),
            answers,
        )
    }

    @Test
    fun subscribersPassWhateverTheCount() = runBlocking {
        val koin = start(subscribed = true)
        val count = koin.get<IncreaseImageGenerationCountUseCase>()
        repeat(5) { count() }

        assertEquals(ApiAllowanceResult.PASS_PRO, koin.get<CheckSubscriptionNeededToVisualizeUseCase>()())
    }
}
