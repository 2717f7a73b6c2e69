/*
 * Starts Koin with the app's feature modules around each test, writes the app language into the
 * shared key-value storage, then builds Step1ViewModel from Koin and reads usersCountMaxLines
 * after onLoad.
 */
package com.cyridex.feature_onboarding

import android.app.Application
import app.di.FeatureModules
import com.cyridex.feature_onboarding.presentation.step1.Step1ViewModel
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
import storage.KeyValueStorage
import unnamed.PreferenceKey

/** The first onboarding step's users-count label: two lines for Arabic, one for other languages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingRulesTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }.koin
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun usersCountLines(language: String): Int {
        koin.get<KeyValueStorage>().putString(PreferenceKey.APP_LANGUAGE, language)
        val viewModel = Step1ViewModel(koin.get())
        viewModel.onLoad()
        val end = System.currentTimeMillis() + 5_000
        // A change away from one line is awaited only for Arabic, polling the main looper for up
        // to five seconds; any other language is expected to stay at 1, so waiting on it would
        // just run out the timeout.
        while (viewModel.viewState.value.usersCountMaxLines == 1 && language == "ar" && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        // A last short pause lets any late update land before the value is read.
        Thread.sleep(50)
        return viewModel.viewState.value.usersCountMaxLines
    }

    @Test
    fun arabicGetsTwoLinesOtherLanguagesOne() {
        // Both calls share one Koin storage, so the second call overwrites the language set by the
        // first.
        assertEquals(2, usersCountLines("ar"))
        assertEquals(1, usersCountLines("de"))
    }
}
