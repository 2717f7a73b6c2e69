package com.cyridex.feature_onboarding

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.cyridex.chat.MainActivity
import com.cyridex.chat.R
import com.cyridex.feature_theme.domain.AppTheme
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storageimpl.KeyValueStorageImpl
import unnamed.PreferenceKey

/** The app as Android starts it: ChatApp from the manifest, then MainActivity, its splash and routing. */
@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    private val storage get() = KeyValueStorageImpl(RuntimeEnvironment.getApplication())

    /** Starts MainActivity and waits until the splash has routed, then hands over the activity. */
    private fun <T> afterSplash(check: (MainActivity, Int) -> T): T {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            val end = System.currentTimeMillis() + 15_000
            while (host.navController.currentDestination?.id == R.id.splashScreenFragment && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return check(controller.get(), host.navController.currentDestination!!.id)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun firstLaunchOpensTheOnboardingStepsAndAFinishedOnboardingOpensTheMainScreen() {
        val pageAfterContinue = afterSplash { activity, destination ->
            assertEquals(R.id.onboardingFragment, destination)
            activity.findViewById<android.view.View>(R.id.nextButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<ViewPager2>(R.id.viewPager).currentItem
        }
        assertEquals(1, pageAfterContinue)

        // The main screen records that it was reached once the onboarding is done.
        storage.putBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
        assertEquals(R.id.mainScreenFragment, afterSplash { _, destination -> destination })
    }

    @Test
    fun storedLanguageAndThemeAreAppliedWhenTheAppStarts() {
        storage.putString(PreferenceKey.APP_LANGUAGE, "de")
        storage.putString(PreferenceKey.APP_THEME, AppTheme.DARK.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("de", controller.get().resources.configuration.locales[0].language)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        controller.pause().stop().destroy()
    }
}
