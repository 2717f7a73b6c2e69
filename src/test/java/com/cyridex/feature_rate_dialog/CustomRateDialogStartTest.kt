package com.cyridex.feature_rate_dialog

import android.app.Activity
import app.system.AppVersionProvider
import com.amplitude.api.Amplitude
import com.cyridex.feature_main_screen.R
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.Screen
import com.cyridex.feature_rate_dialog.presentation.CustomRateDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.idleUntil
import unnamed.PreferenceKey

/**
 * Back from a tab to the dashboard runs its rating check: the app's own rate dialog until the user
 * rates there (rating is remembered and closes it), then Play's review flow once for this version;
 * after it, the check records that no promo shows now.
 */
@RunWith(RobolectricTestRunner::class)
class CustomRateDialogStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun ratingInTheCustomDialogLeadsToPlaysReviewOnceForTheVersion() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        // A full-cohort user's events all reach the tracker.
        storage.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true)
        // Play's own test manager in place of the store's, which Robolectric has not.
        val play = FakeReviewManager(app.activity)
        val launchedOver = mutableListOf<Activity>()
        GlobalContext.get().declare<ReviewManager>(object : ReviewManager by play {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo) = play.launchReviewFlow(activity, info).also { launchedOver += activity }
        })
        fun tabAndBack(tab: Screen) {
            main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab.ordinal
            idleUntil { main.viewModel.viewState.value.currentScreen == tab }
            app.activity.onBackPressedDispatcher.onBackPressed()
            idleUntil { main.viewModel.viewState.value.currentScreen == Screen.DASHBOARD }
        }

        // Nobody has rated yet: the app's own dialog.
        tabAndBack(Screen.HISTORY)
        app.await<CustomRateDialogFragment>().requireView().clickText("Rate us")
        idleUntil { app.fragment<CustomRateDialogFragment>() == null }
        assertTrue(storage.getBoolean(PreferenceKey.CUSTOM_REVIEW_RATED))
        assertTrue(launchedOver.isEmpty())

        // Rated there: Play's review over the main screen, remembered for this version.
        tabAndBack(Screen.HISTORY)
        idleUntil { storage.getString(PreferenceKey.REVIEW_LAST_VERSION).isNotEmpty() }
        assertSame(app.activity, launchedOver.single())
        assertEquals(GlobalContext.get().get<AppVersionProvider>().getVersionName(), storage.getString(PreferenceKey.REVIEW_LAST_VERSION))
        assertNull(app.fragment<CustomRateDialogFragment>())

        // Nothing more for this version, and no promo shown now; back on the dashboard leaves the app.
        assertFalse(Amplitude.getInstance().events.any { it.name == "promo_schedule_result" })
        tabAndBack(Screen.HISTORY)
        idleUntil { Amplitude.getInstance().events.any { it.name == "promo_schedule_result" } }
        assertEquals("false", Amplitude.getInstance().events.last { it.name == "promo_schedule_result" }.properties!!.getString("is_shown_now"))
        assertEquals(1, launchedOver.size)
        assertNull(app.fragment<CustomRateDialogFragment>())
        assertFalse(app.activity.isFinishing)
        app.activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { app.activity.isFinishing }
    }
}
