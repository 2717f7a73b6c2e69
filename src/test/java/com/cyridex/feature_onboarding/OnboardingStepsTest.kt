/*
 * Hosts OnboardingFragment alone in a plain AppCompatActivity, with Koin started from the app's
 * feature modules before each test and stopped after it. The main looper is idled after each
 * interaction so that pager moves and started activities show up. The test checks that one next
 * click moves the pager from page 0 to 1, shows the stepper and hides the terms text, and that the
 * terms link starts a view intent.
 */
package com.cyridex.feature_onboarding

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.di.FeatureModules
import com.cyridex.chat.R
import com.cyridex.feature_onboarding.presentation.OnboardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding screen with its native steps, its view models from the app's Koin modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingStepsTest {

    @Before
    fun start() {
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun continueMovesToTheNextStepAndTheTermsLinkOpensTheTerms() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once; the idle that follows lets its pager and view
        // model settle.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OnboardingFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        activity.findViewById<View>(R.id.nextButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertTrue(activity.findViewById<View>(R.id.stepperView).visibility == View.VISIBLE)
        assertFalse(activity.findViewById<View>(R.id.termsAndPrivacy).visibility == View.VISIBLE)

        // The terms text is still read after it has been hidden, and its first ClickableSpan is
        // invoked directly with the text view, not through a touch.
        val terms = activity.findViewById<TextView>(R.id.termsAndPrivacy)
        val text = terms.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(terms)
        shadowOf(Looper.getMainLooper()).idle()
        // The activity started by the span must be a VIEW intent for the terms address.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://company.example/chat_android/terms", opened.dataString)
    }
}
