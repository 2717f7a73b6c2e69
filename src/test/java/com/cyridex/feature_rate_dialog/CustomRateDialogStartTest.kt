package com.cyridex.feature_rate_dialog

import android.app.Activity
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction
import com.cyridex.feature_rate_dialog.presentation.CustomRateDialogFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.After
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
import unnamed.RateDialogResult

/** The main screen opens the app's own rate dialog (rating is remembered and closes it), or Play's review flow. */
@RunWith(RobolectricTestRunner::class)
class CustomRateDialogStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun ratingInTheCustomRateDialogIsRememberedAndClosesIt() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>()
        // The dashboard's rating check: nobody has rated yet, so the main screen opens the app's own dialog.
        main.viewModel.onDashboardDiscoveryShown()
        val dialog = app.await<CustomRateDialogFragment>()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        assertFalse(storage.getBoolean(PreferenceKey.CUSTOM_REVIEW_RATED))

        dialog.requireView().clickText("Rate us")
        idleUntil { app.fragment<CustomRateDialogFragment>() == null }
        assertTrue(storage.getBoolean(PreferenceKey.CUSTOM_REVIEW_RATED))
    }

    @Test
    fun aPlatformRatingLaunchesPlaysReviewFlowOverTheMainScreen() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>()
        // Play's own test manager in place of the store's, which Robolectric has not.
        val play = FakeReviewManager(app.activity)
        var launchedOver: Activity? = null
        GlobalContext.get().declare<ReviewManager>(object : ReviewManager by play {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo) = play.launchReviewFlow(activity, info).also { launchedOver = activity }
        })

        main.viewModel.sendAction(MainScreenAction.ShowPlatformRateDialogAction(RateDialogResult.Platform))
        idleUntil { launchedOver != null }
        assertSame(app.activity, launchedOver)
        assertNull(app.fragment<CustomRateDialogFragment>())
    }
}
