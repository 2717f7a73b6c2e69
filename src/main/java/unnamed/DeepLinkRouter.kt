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
     * The last accepted link as its JSON (a widget's deep_link_value), for the screen that opens it.
     */
    val pendingLink = MutableStateFlow<String?>(null)

    /**
     * A link is accepted when its widget action, host or first path segment names one of the app's
     * routes.
     */
    override fun tryStart(link: String): Boolean {
        val uri = android.net.Uri.parse(link)
        // A widget's link carries its route as the action of the JSON in deep_link_value.
        val widgetLink = uri.getQueryParameter("deep_link_value")
        val widgetAction = widgetLink?.let { runCatching { org.json.JSONObject(it).optString("action") }.getOrNull() }
        if (widgetAction in ROUTES) {
            pendingLink.value = widgetLink
            return true
        }
        // Other links name the route as host or first path segment, and a chat by the segment after it.
        val route = uri.host?.takeIf { it in ROUTES } ?: uri.pathSegments.firstOrNull()?.takeIf { it in ROUTES }
            ?: return false
        val chatId = uri.pathSegments.getOrNull(if (route == uri.host) 0 else 1).orEmpty()
        pendingLink.value = org.json.JSONObject().put("action", route).put("chatId", chatId).toString()
        return true
    }

    private companion object {
        val ROUTES = setOf("open_history", "open_features", "open_main_screen", "open_empty_chat", "open_voice_input", "open_chat")
    }
}
