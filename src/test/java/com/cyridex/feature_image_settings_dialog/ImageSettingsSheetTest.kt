/*
 * Shows the image settings bottom sheet in a bare AppCompatActivity with the app's feature
 * modules, and reads back what it saves through a fragment result. The sheet starts from a 1:1
 * photographic setting. The test taps one item in the ratio list and one in the style list, then
 * the top button, and expects the result to carry 16:9 anime.
 */
package com.cyridex.feature_image_settings_dialog

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.appcompat.app.AppCompatActivity
import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsBottomSheetDialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.FeatureModules
import com.cyridex.chat.R
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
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

/** The image settings sheet that "visualize" opens: pick a ratio and a style, save them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageSettingsSheetTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun chosenRatioAndStyleAreSavedForTheChat() {
        // Koin is started in the test itself and ended by stop.
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(FeatureModules.modules) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var saved: ImageSettings? = null
        // Registered before the sheet is shown so the result is caught; the same key names both
        // the request and the bundle entry.
        activity.supportFragmentManager.setFragmentResultListener("IMAGE_SETTINGS_REQUEST_KEY", activity) { _, bundle ->
            saved = bundle.getParcelable("IMAGE_SETTINGS_REQUEST_KEY", ImageSettings::class.java)
        }

        val fragment = ImageSettingsBottomSheetDialogFragment().apply {
            arguments = bundleOf("imageSettings" to ImageSettings(Size.ASPECT_RATIO_1_1, Style.PHOTOGRAPHIC))
        }
        fragment.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.requireDialog()
        // The lists are measured and laid out by hand in a 2000 by 1000 box, because
        // findViewHolderForAdapterPosition returns null for items that are not laid out. The
        // looper is idled after each click so the sheet's updates run before the next step.
        fun click(list: Int, position: Int, view: Int) {
            val recycler = sheet.findViewById<RecyclerView>(list)
            recycler.measure(0, 0); recycler.layout(0, 0, 2000, 1000)
            val holder: RecyclerView.ViewHolder = recycler.findViewHolderForAdapterPosition(position)!!
            holder.itemView.findViewById<android.view.View>(view).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Position 2 of the ratio list and position 1 of the style list are the items that give
        // the 16:9 and anime in the assertion.
        click(R.id.topRecyclerView, 2, R.id.backgroundView)
        click(R.id.topRecyclerViewValue, 1, R.id.styleImageView)
        sheet.findViewById<android.view.View>(R.id.topButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ImageSettings(Size.ASPECT_RATIO_16_9, Style.ANIME), saved)
    }
}
