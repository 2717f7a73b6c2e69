package com.cyridex.feature_main_screen

import android.os.Looper
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_theme.presentation.AppThemeFragment
import com.cyridex.feature_whats_new.chooseInWhatsNew
import com.cyridex.feature_widget_tutorial.presentation.WidgetTutorialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickText
import testing.idleUntil
import testing.openSettings
import unnamed.PreferenceKey
import unnamed.WhatsNewItem

/** The main screen opens the what's new cards that lead to other screens: the light theme's card the theme choice, the widgets' card (from the settings' row) the widget tutorial. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewCardsThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun themeAndWidgetsCardsOpenTheirScreens() {
        // A later session: the news open by themselves.
        GlobalContext.get().get<KeyValueStorage>().putLong(PreferenceKey.SESSION, 2)
        val app = StartedApp.start()
        app.await<MainScreenFragment>()
        assertEquals("Light theme", app.chooseInWhatsNew(WhatsNewItem.LIGHT_THEME))
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); app.fragment<AppThemeFragment>() != null }
        app.await<AppThemeFragment>()

        app.navHost.navController.popBackStack()
        val settings = app.openSettings()
        settings.clickText("What's new")
        assertEquals("Widgets", app.chooseInWhatsNew(WhatsNewItem.WIDGETS))
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); app.fragment<WidgetTutorialFragment>() != null }
        app.await<WidgetTutorialFragment>()
    }
}
