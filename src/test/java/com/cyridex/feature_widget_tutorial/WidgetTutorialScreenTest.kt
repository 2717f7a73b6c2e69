package com.cyridex.feature_widget_tutorial

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.di.FeatureModules
import com.cyridex.chat.R
import com.cyridex.feature_widget_tutorial.presentation.WidgetTutorialFragment
import com.google.android.material.appbar.MaterialToolbar
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The widget tutorial screen of the app's graph shows its steps, and its toolbar goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetTutorialScreenTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(R.style.Theme_Chat)
            super.onCreate(savedInstanceState)
            setContentView(android.widget.FrameLayout(this).apply { id = CONTAINER })
        }
    }

    private companion object {
        const val CONTAINER = 0x0c0ffee
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun tutorialShowsItsStepsAndTheToolbarGoesBack() {
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val navController = navHost.navController
        // The tutorial's destination from the app's graph, behind a blank screen standing for the settings.
        val tutorial = navController.navInflater.inflate(R.xml.nav_graph).let { it.findNode(R.id.widgetTutorialFragment)!!.also(it::remove) }
        val start = FragmentNavigator.Destination(navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply { id = 1; setClassName(Fragment::class.java.name) }
        navController.graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(start)
            addDestination(tutorial)
            setStartDestination(1)
        }
        navController.navigate(R.id.widgetTutorialFragment)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val screen = navHost.childFragmentManager.primaryNavigationFragment as WidgetTutorialFragment
        assertEquals(activity.getString(R.string.widget_tutorial_summary), screen.requireView().findViewById<TextView>(R.id.summaryTextView).text.toString())

        val toolbar = screen.requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, navController.currentDestination?.id)
    }
}
