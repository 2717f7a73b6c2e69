package com.cyridex.feature_widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.widget.TextView
import com.cyridex.chat.MainActivity
import com.cyridex.chat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StartedApp
import testing.idleUntil
import unnamed.DeepLinkRouter
import unnamed.DeepLinkRouterImpl

/**
 * Widgets of the started app draw their buttons; a tap opens MainActivity with the button's link,
 * which the activity's router takes when the code routes it and leaves alone otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetLinksThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun widgetButtonsOpenMainActivityAndItsRouterTakesTheRoutedLinks() {
        val app = StartedApp.start(onboarded = false)
        val context = app.activity.application
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        fun tap(provider: Class<out AppWidgetProvider>, layout: Int, button: Int): Intent {
            widgets.getViewFor(widgets.createWidget(provider, layout)).findViewById<TextView>(button).performClick()
            return shadowOf(context).nextStartedActivity
        }
        val router = GlobalContext.get().get<DeepLinkRouter>() as DeepLinkRouterImpl

        val voice = tap(ChatOnAppWidgetProviderBig::class.java, R.layout.widget_big, R.id.use_case_summarize_text)
        assertEquals(MainActivity::class.java.name, voice.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, voice).setup()
        idleUntil(1) { false }
        assertEquals("open_voice_input", router.pendingLink.value)

        // Text recognition is no route of the code: the link stays unrouted.
        val extractText = tap(ChatOnAppWidgetProviderSmall::class.java, R.layout.widget_small, R.id.use_case_extract_text)
        Robolectric.buildActivity(MainActivity::class.java, extractText).setup()
        idleUntil(1) { false }
        assertEquals("open_voice_input", router.pendingLink.value)
    }
}
