package com.cyridex.feature_main_screen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.idleUntil

/** Home from the app's start: the main screen with the dashboard's prompts, and its tabs switching. */
@RunWith(RobolectricTestRunner::class)
class HomeThroughStartTest {
    @After
    fun stop() = stopKoin()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.bottomNavigation(): BottomNavigationView? = this as? BottomNavigationView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).bottomNavigation() } }

    @Test
    fun mainScreenShowsTheDashboardAndSwitchesTabs() {
        val app = StartedApp.start()
        val main = app.await<MainScreenFragment>()
        val dashboard = app.await<DashboardFragment>()
        // The premium row, the prompts file's suggestions and the history header.
        idleUntil { "Recent" in dashboard.requireView().texts() }
        assertTrue(dashboard.requireView().texts().containsAll(listOf("Chat with PDF", "Create an image", "Recent")))

        val tabs = main.requireView().bottomNavigation()!!
        tabs.selectedItemId = Screen.HISTORY.ordinal
        app.await<HistoryFragment>()
        tabs.selectedItemId = Screen.DASHBOARD.ordinal
        app.await<DashboardFragment>()
    }
}
