/*
 * Wraps one WebSource so it can be shown as a list row.
 */
package app.chat.sourcelink

import com.cyridex.lib_open_ai.client.WebSource

data class SourceLinkItem(
    val webSource: WebSource
)
