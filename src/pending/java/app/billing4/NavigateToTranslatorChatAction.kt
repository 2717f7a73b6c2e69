/*
 * An action to open translator chat, carrying only a source string.
 */
package app.billing4

data class NavigateToTranslatorChatAction(
    val source: String,
) : DashboardDiscoveryAction()
