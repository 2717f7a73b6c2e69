package com.cyridex.feature_text_recognition

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.di.FeatureModules
import com.cyridex.chat.R
import com.cyridex.feature_text_recognition.presentation.view.RecognitionImageView
import com.cyridex.lib_database.repository.ImageFilesRepository
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/**
 * Text recognition on a stored photo. No on-device text model runs on this host, so the screen
 * shows the photo and then its "no text" message; no text is handed back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecognitionScreenTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun photoIsShownAndAFailedRecognitionSaysSo() {
        val koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }.koin
        val photo = ByteArrayOutputStream().use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            it.toByteArray()
        }
        val uri = runBlocking { koin.get<ImageFilesRepository>().saveImage("page.png", photo, null) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, navHost).commitNow()
        var handedBack: String? = null
        navHost.childFragmentManager.setFragmentResultListener("TEXT_RECOGNITION_REQUEST_KEY", activity) { _, bundle ->
            handedBack = bundle.getString("TEXT_RECOGNITION_REQUEST_KEY")
        }
        val graph = navHost.navController.navInflater.inflate(R.xml.nav_graph)
        graph.setStartDestination(R.id.recognitionFragment)
        navHost.navController.setGraph(graph, bundleOf("imageUri" to uri, "place" to "chat"))

        val screen = navHost.requireView()
        for (attempt in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.findViewById<View>(R.id.alertWarning).visibility == View.VISIBLE) break
            Thread.sleep(20)
        }

        assertNotNull(screen.findViewById<RecognitionImageView>(R.id.recognitionImage).drawable)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.alertWarning).visibility)
        assertEquals("No text was found in this picture", screen.findViewById<TextView>(R.id.alertTitle).text.toString())
        assertEquals("Try again", screen.findViewById<TextView>(R.id.retryButton).text.toString())
        assertNull(handedBack)
    }
}
