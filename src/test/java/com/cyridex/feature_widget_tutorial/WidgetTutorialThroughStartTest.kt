/*
 * Drives the started app from the main screen to the settings and into the widget tutorial, then
 * back to the settings. Each tap first waits until its text is among the view's Compose texts, so
 * the click runs only once that row is drawn. The tutorial's summary is compared with its string
 * resource. The toolbar's navigation button is reached as a child view, and the test then idles
 * until the nav controller's destination is the settings fragment.
 */
package com.cyridex.feature_widget_tutorial

import android.widget.ImageButton
import android.widget.TextView
import com.cyridex.chat.R
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_settings.presentation.SettingsFragment
import com.cyridex.feature_widget_tutorial.presentation.WidgetTutorialFragment
import com.google.android.material.appbar.MaterialToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil

/** The widget tutorial from the app's start: the settings' "Widgets" row opens it, its toolbar goes back to the settings. */
@RunWith(RobolectricTestRunner::class)
class WidgetTutorialThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun settingsWidgetsRowOpensTheTutorialAndItsToolbarGoesBack() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>()
        idleUntil { "Settings" in main.requireView().composeTexts() }
        main.requireView().clickText("Settings")
        val settings = app.await<SettingsFragment>()
        idleUntil { "Widgets" in settings.requireView().composeTexts() }
        settings.requireView().clickText("Widgets")

        val tutorial = app.await<WidgetTutorialFragment>()
        assertEquals(app.activity.getString(R.string.widget_tutorial_summary), tutorial.requireView().findViewById<TextView>(R.id.summaryTextView).text.toString())

        val toolbar = tutorial.requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        // The back navigation finishes only after the main looper runs, so the test waits for the
        // destination before asserting it.
        idleUntil { app.navHost.navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, app.navHost.navController.currentDestination?.id)
    }
}
