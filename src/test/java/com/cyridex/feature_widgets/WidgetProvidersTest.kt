package com.cyridex.feature_widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import app.di.FeatureModules
import com.cyridex.chat.MainActivity
import com.cyridex.chat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DeepLinkRouter
import unnamed.DeepLinkRouterImpl

/** The widgets draw their buttons; a tap opens MainActivity with a link that its router takes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetProvidersTest {
    @After
    fun stop() {
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun tap(provider: Class<out android.appwidget.AppWidgetProvider>, layout: Int, button: Int): Intent {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val view = widgets.getViewFor(widgets.createWidget(provider, layout))
        view.findViewById<TextView>(button).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun widgetButtonsOpenMainActivityThroughTheRouter() {
        val koin = startKoin { androidContext(app); modules(FeatureModules.modules) }.koin
        val router = koin.get<DeepLinkRouter>() as DeepLinkRouterImpl

        val small = tap(ChatOnAppWidgetProviderSmall::class.java, R.layout.widget_small, R.id.start_chatbot_layout)
        assertEquals(MainActivity::class.java.name, small.component?.className)
        assertEquals(true, router.tryStart(small.dataString!!))
        assertEquals("open_empty_chat", router.pendingLink.value)

        val big = tap(ChatOnAppWidgetProviderBig::class.java, R.layout.widget_big, R.id.use_case_summarize_text)
        assertEquals(true, router.tryStart(big.dataString!!))
        assertEquals("open_voice_input", router.pendingLink.value)
    }

    @Test
    fun aLinkTheCodeDoesNotRouteStaysUnrouted() {
        val koin = startKoin { androidContext(app); modules(FeatureModules.modules) }.koin
        val router = koin.get<DeepLinkRouter>()

        val extractText = tap(ChatOnAppWidgetProviderSmall::class.java, R.layout.widget_small, R.id.use_case_extract_text)
        assertFalse(router.tryStart(extractText.dataString!!))
    }
}
