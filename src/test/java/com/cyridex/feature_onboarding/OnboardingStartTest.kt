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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.idleUntil

/**
 * A first launch: the splash routes to the onboarding, whose continue button walks through its steps
 * to the purchase page; buying there needs the store, closing it ends the onboarding on the main
 * screen, and a later launch goes straight there.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aFirstLaunchWalksTheOnboardingToThePurchasePageWhoseCloseEndsItForGood() {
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
        next.performClick()
        val banner = app.await<BannerSmallFragment>()
        assertFalse(next.isShown)
        // Until the main screen is reached, the splash keeps routing a start to the onboarding.
        val reached = GlobalContext.get().get<CheckMainScreenReachedUseCase>()
        assertFalse(reached())

        // The store (none here) sells nothing: the page stays.
        banner.requireView().findViewById<View>(R.id.continueButton).performClick()
        idleUntil(2) { false }
        assertEquals(4, pager.currentItem)
        assertTrue(banner.isResumed)

        banner.requireView().findViewById<View>(R.id.close).performClick()
        app.await<MainScreenFragment>()
        idleUntil { reached() }
        assertTrue(reached())

        app.controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = again.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        idleUntil { navHost.navController.currentDestination?.id == R.id.mainScreenFragment }
        assertEquals(R.id.mainScreenFragment, navHost.navController.currentDestination?.id)
    }
}
