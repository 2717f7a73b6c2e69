package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Takes the deep links that the app routes itself; MainActivity hands the rest to AppsFlyer.
 */
interface DeepLinkRouter {
    fun tryStart(link: String): Boolean
}

class DeepLinkRouterImpl : DeepLinkRouter {
    /**
     * The last accepted link, for the screen that opens it.
     */
    val pendingLink = MutableStateFlow<String?>(null)

    /**
     * A link is accepted when its widget action, host or first path segment names one of the app's
     * routes.
     */
    override fun tryStart(link: String): Boolean {
        val uri = android.net.Uri.parse(link)
        // A widget's link carries its route as the action of the JSON in deep_link_value.
        val widgetAction = uri.getQueryParameter("deep_link_value")?.let { runCatching { org.json.JSONObject(it).optString("action") }.getOrNull() }
        val route = widgetAction?.takeIf { it in ROUTES } ?: uri.host?.takeIf { it in ROUTES } ?: uri.pathSegments.firstOrNull()?.takeIf { it in ROUTES }
            ?: return false
        pendingLink.value = route
        return true
    }

    private companion object {
        val ROUTES = setOf("open_history", "open_features", "open_main_screen", "open_empty_chat", "open_voice_input", "open_chat")
    }
}
