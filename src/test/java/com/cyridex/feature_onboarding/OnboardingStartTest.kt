package com.cyridex.feature_onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyridex.chat.R
import com.cyridex.feature_onboarding.presentation.OnboardingFragment
import com.cyridex.feature_onboarding.presentation.step4.Step4Fragment
import domain.CheckMainScreenReachedUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.idleUntil

/** A first launch: the splash routes to the onboarding, whose steps the continue button walks through. */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aFirstLaunchOpensTheOnboardingAndContinueWalksThroughItsSteps() {
        val app = StartedApp.start(onboarded = false)
        val onboarding = app.await<OnboardingFragment>()
        val pager = onboarding.requireView().findViewById<ViewPager2>(R.id.viewPager)
        val next = onboarding.requireView().findViewById<View>(R.id.nextButton)
        assertEquals(0, pager.currentItem)

        repeat(3) { step ->
            next.performClick()
            idleUntil { pager.currentItem == step + 1 }
        }
        app.await<Step4Fragment>()
        assertEquals(3, pager.currentItem)
        // Until the main screen is reached, the splash keeps routing a start to the onboarding.
        val reached = GlobalContext.get().get<CheckMainScreenReachedUseCase>()
        assertFalse(reached())
    }
}
