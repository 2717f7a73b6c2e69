package com.cyridex.lib_analytics

import backend.AuthRoutes
import com.amplitude.api.Amplitude
import com.cyridex.chat.R
import com.cyridex.feature_auth.databinding.BottomSheetVerificationCodeBinding
import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet
import com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheetArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.idleUntil
import unnamed.PreferenceKey

/**
 * Analytics from the app's start through the Amplitude stand-in: the start's cohort draw reaches
 * it as a user property, and a full-cohort user's events (here, the code sheet's) as events.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startsCohortAndScreenEventsReachTheTracker() {
        val app = StartedApp.start(onboarded = false)
        val storage = GlobalContext.get().get<KeyValueStorage>()
        val amplitude = Amplitude.getInstance()
        val fullCohort = storage.getBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS)
        assertEquals(if (fullCohort) "full_analytics" else "limited", amplitude.userProperties.getString("analytics_share"))

        // As the app does for a profile email on its list: this user's events are all sent.
        storage.putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true)
        app.navHost.navController.navigate(R.id.openVerificationCodeBottomSheet, VerificationCodeBottomSheetArgs("fan@example.com", 0).toBundle())
        BottomSheetVerificationCodeBinding.bind(app.await<VerificationCodeBottomSheet>().requireView()).secondaryButton.performClick()
        idleUntil { amplitude.events.any { it.name == "verification_code_sent" } }
        assertTrue(AuthRoutes.MAILBOX.containsKey("fan@example.com"))
        assertTrue(amplitude.events.map { it.name }.contains("verification_code_sent"))
    }
}
