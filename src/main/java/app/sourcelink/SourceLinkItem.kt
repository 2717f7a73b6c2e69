/*
 * Wraps a single WebSource as an immutable value with data-class equality.
 */
package app.sourcelink

import com.cyridex.lib_open_ai.client.WebSource

data class SourceLinkItem(
    val webSource: WebSource,
)
