package com.cyridex.chat

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app starts as Android starts it: the manifest's Application, then its launcher activity,
 * whose navigation host shows the splash screen first.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun theAppStartsFromItsManifestAndShowsTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ChatApp)

        // The launcher activity is the one the manifest names for MAIN/LAUNCHER.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(activityClass, launch).create()

        val navHost = (controller.get() as MainActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host) as NavHostFragment
        val destinations = mutableListOf<Int>()
        navHost.navController.addOnDestinationChangedListener { _: NavController, destination, _ ->
            destinations += destination.id
        }
        controller.start().resume().visible()

        assertEquals(R.id.splashScreenFragment, destinations.first())
        val splash = navHost.childFragmentManager.fragments.single()
        assertTrue(splash is SplashScreenFragment && splash.isResumed && splash.requireView().isShown)
    }
}
