package com.cyridex.feature_settings

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.openSettings

/** The settings screen from the app's start: the main screen's settings button opens it, its rows show, its links open their pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun settingsButtonOpensTheSettingsWithTheirRowsAndLinks() {
        val app = StartedApp.start()
        val settings = app.openSettings()
        val texts = settings.composeTexts()
        // The stored theme (none: the system's) shows beside its row.
        assertTrue(texts.toString(), texts.containsAll(listOf("App language", "Theme", "System", "Default chat settings", "Instagram")))
        val activity = shadowOf(app.activity)
        fun opened(row: String): Intent {
            settings.clickText(row)
            idleUntil { activity.peekNextStartedActivity() != null }
            return activity.nextStartedActivity
        }

        val social = opened("Instagram")
        assertEquals(Intent.ACTION_VIEW, social.action)
        assertEquals("https://www.instagram.com/sampleapp/", social.dataString)
        assertEquals("market://details?id=${app.activity.packageName}", opened("Rate us").dataString)
        val shared = opened("Share the app").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("AI Chat https://product-link.example/share", shared.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(opened("Contact us").dataString!!.startsWith("https://company.example/chat_android/support/?devname="))
    }
}
