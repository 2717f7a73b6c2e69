package com.cyridex.feature_rate_dialog

import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_rate_dialog.presentation.CustomRateDialogFragment
import org.junit.After
import org.junit.Assert.assertFalse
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

/** The main screen opens the app's own rate dialog; rating is remembered and closes it. */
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
}
