package com.cyridex.feature_dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_dashboard.presentation.FeatureListAdapter
import com.cyridex.feature_take_photo.presentation.TakePhotoFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.clickTile
import testing.idleUntil
import testing.layOut
import testing.semanticsNodes

/**
 * The all-features screen from the app's start: with the new main screen switched on, the
 * dashboard's row of features hands each feature on (the photo summary begins with the photo),
 * and its header opens the list of every feature; a premium one asks a free user for
 * the paywall, a prompt one opens the chat with its prompt.
 */
@RunWith(RobolectricTestRunner::class)
class AllFeaturesThroughStartTest {
    @After
    fun stop() = stopKoin()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun seeAllListsEveryFeatureAndAPickedOneOpens() {
        val config = GlobalContext.get().get<ConfigManager>()
        // Set once the app's own defaults stand.
        idleUntil { config.getLong(ConfigKey.SESSIONS_FOR_SURVEY) == 3L }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + ("ab_test_new_main_screen_show" to true))
        idleUntil { config.getBoolean(ConfigKey.AB_TEST_NEW_MAIN_SCREEN_SHOW) }
        val app = StartedApp.start()
        val dashboard = app.await<DashboardFragment>(30)

        // The dashboard's row of features: the photo summary's card begins with the photo.
        fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())
        fun row() = dashboard.requireView().all().filterIsInstance<RecyclerView>().firstOrNull { it.adapter is FeatureListAdapter }
        fun summary() = (row()?.adapter as? FeatureListAdapter)?.currentList?.indexOfFirst { it.analyticsName == "summary_ocr" } ?: -1
        idleUntil(30) { app.layOut(); summary() >= 0 }
        row()!!.scrollToPosition(summary())
        idleUntil { app.layOut(); row()!!.findViewHolderForAdapterPosition(summary()) != null }
        row()!!.findViewHolderForAdapterPosition(summary())!!.itemView.performClick()
        app.await<TakePhotoFragment>()
        app.navHost.navController.popBackStack()
        app.await<DashboardFragment>()

        app.clickTile("See all")
        idleUntil { app.navHost.navController.currentDestination?.id == R.id.allFeaturesFragment }
        val features = listOf("Create an image", "Chat with PDF", "YouTube summary", "Summary from a photo")
        fun shown() = app.activity.window.decorView.texts().filter { it in features }
        idleUntil { app.layOut(); shown().size == features.size }
        assertEquals(features, shown())

        // A premium feature, for a free user: the paywall first.
        app.clickTile("Chat with PDF")
        app.await<HtmlWebViewFragment>()
        app.navHost.navController.popBackStack()
        idleUntil { app.navHost.navController.currentDestination?.id == R.id.allFeaturesFragment }

        app.clickTile("Create an image")
        val chat = app.await<ChatFragment>().requireView()
        idleUntil { chat.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Create an image of " } }
        assertEquals(true, chat.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Create an image of " })
    }
}
