/*
 * Builds the launcher activity from the package's launch intent and records navigation
 * destinations. It then drives the activity to visible and checks that the splash fragment is the
 * first destination and the host's only child. Finally the decor view is printed through describe
 * and drawn at 1080 by 1920 into a PNG.
 */
package com.cyridex.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.robolectric.annotation.GraphicsMode
import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app starts as Android starts it: the manifest's Application, then its launcher activity,
 * whose navigation host shows the splash screen first. Prints what the screen shows and writes
 * app/target/start.png: the README's start command runs this.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun theAppStartsFromItsManifestAndShowsTheSplashScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ChatApp)

        // The launcher activity is the one the manifest names for MAIN/LAUNCHER.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws ClassCastException unless the manifest's launcher class is an
        // Activity, and the later cast requires it to be MainActivity.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(activityClass, launch).create()

        val navHost = (controller.get() as MainActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host) as NavHostFragment
        val destinations = mutableListOf<Int>()
        // If a destination is already current, NavController calls a newly added listener with it
        // at once, so the first id recorded is the start destination even if it was set during
        // create.
        navHost.navController.addOnDestinationChangedListener { _: NavController, destination, _ ->
            destinations += destination.id
        }
        // Moving through start, resume and visible attaches the window, so the splash fragment can
        // be resumed and isShown can be true.
        controller.start().resume().visible()

        assertEquals(R.id.splashScreenFragment, destinations.first())
        // single() fails on zero or several fragments, so the splash must be the host's only
        // child.
        val splash = navHost.childFragmentManager.fragments.single()
        assertTrue(splash is SplashScreenFragment && splash.isResumed && splash.requireView().isShown)

        val root = controller.get().window.decorView
        println("The first screen shows:")
        describe(root, "")
        // EXACTLY specs fix the size, and measure and layout must run before draw or the views
        // keep zero size and draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    /** Prints each visible view with its id and text; a Compose screen's texts come from its semantics. */
    private fun describe(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Ids of 0 or below have no resource entry, and an id with no entry name throws;
        // runCatching turns that case into an empty suffix.
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        println(indent + view.javaClass.simpleName + id + if (view is TextView) " \"${view.text}\"" else "")
        // Compose content has no child Views, so its texts and content descriptions are read from
        // the merged semantics nodes.
        if (view is ViewRootForTest) {
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.let { println("$indent  \"${it.joinToString(" ")}\"") }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { println("$indent  [${it.joinToString(" ")}]") }
            }
        }
        // Each level adds two spaces, e.g. a TextView two levels below the root prints after four
        // spaces.
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), "$indent  ")
    }
}
