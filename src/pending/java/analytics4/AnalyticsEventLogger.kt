package analytics4

import analytics.AnalyticsClient
import app.tasks.AnalyticsEvent

/**
 * Turns a name and string pairs into one event and sends it through the given client.
 */
public class AnalyticsEventLogger(analyticsManager: AnalyticsClient) {
    private val analyticsManager: AnalyticsClient = analyticsManager

    public fun logEvent(name: String, vararg params: Pair<String, String>) {
        val builder = AnalyticsEvent(name)
        val size = params.size
        // Params are added in argument order; a repeated key is passed on as given.
        for (i in 0..<size) {
            val entry = params.get(i)
            builder.addParam(entry.component1(), entry.component2())
        }
        analyticsManager.send(builder)
    }
}
