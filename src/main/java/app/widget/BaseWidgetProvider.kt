/*
 * Base class for home-screen widget providers. Each subclass supplies a widget type string and a
 * layout, and this class handles analytics and click wiring. Enabling or disabling the widget
 * reports one analytics event. Each update builds RemoteViews from the subclass layout for every
 * widget id. It then attaches a deep-link PendingIntent to each of five view ids and pushes the
 * views to AppWidgetManager.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import analytics.AnalyticsManager
import com.cyridex.chat.R
import deeplink.PendingIntentFactory
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AnalyticsEvent

abstract class BaseWidgetProvider : AppWidgetProvider(), KoinComponent {

    abstract fun getWidgetType(): String

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Resolved lazily from Koin, so the lookup happens on the first onEnabled or onDisabled call.
     */
    private val analyticsManager by inject<AnalyticsManager>()

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        // Enabling and disabling both send an event named "<type>_widget_enabled". Only the
        // "enabled" property, "true" here and "false" in onDisabled, tells the two apart.
        analyticsManager.trackEvent(
            AnalyticsEvent("${getWidgetType()}_widget_enabled").also { AnalyticsEvent.addProperty(it, "enabled", "true") },
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)

        analyticsManager.trackEvent(
            AnalyticsEvent("${getWidgetType()}_widget_enabled").also { AnalyticsEvent.addProperty(it, "enabled", "false") },
        )
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        for (widgetId in appWidgetIds) {
            // Maps each clickable view id to the action string carried in its deep-link payload.
            val actionToButtonIds = mapOf(
                R.id.send_generate_email to "open_main_screen",
                R.id.start_chatbot_layout to "open_empty_chat",
                R.id.use_case_describe_images to "open_features",
                R.id.use_case_extract_text to "open_text_recognition",
                R.id.use_case_summarize_text to "open_voice_input",
            )

            val views =
                RemoteViews(
                    context.packageName,
                    getLayoutId(),
                )

            for ((id, action) in actionToButtonIds) {
                // Builds a JSON object with keys action, source ("widget") and type, and embeds
                // its string form as the deep_link_value parameter. For example, the chatbot view
                // gets action "open_empty_chat".
                val intent =
                    JSONObject()
                        .put("action", action)
                        .put("source", "widget")
                        .put("type", getWidgetType())
                        .let { jsonObject ->
                            PendingIntentFactory.createPendingIntent(
                                context,
                                """
                        exampleapp://widget?deep_link_value=$jsonObject"
                        """.trimIndent(),
                            )
                        }
                views.setOnClickPendingIntent(id, intent)
            }

            views.setTextColor(
                R.id.start_chatbot_layout,
                ContextCompat.getColor(context, R.color.black),
            )

            // Until this call, the click intents and text color set on views do not reach the
            // widget on screen.
            appWidgetManager.updateAppWidget(
                widgetId,
                views,
            )
        }
    }
}
