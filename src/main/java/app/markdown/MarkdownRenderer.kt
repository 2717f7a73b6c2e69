/*
 * Builds one Markwon pipeline in the constructor from the provider's context, and parse runs text
 * through it into a MarkdownResult. The plugins are core, strikethrough, tables with
 * density-scaled spacing, and an anonymous plugin that adds SpTextSizeFunction spans to headings.
 * That span factory keeps a reference to this renderer and reads contextProvider each time a
 * heading renders, so the provider must stay usable after construction.
 */
package app.markdown

import android.widget.TextView
import app.system.ContextProvider
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import markdown.MarkdownResult
import org.commonmark.node.Heading

class MarkdownRenderer(//Initialize with context provider and setup plugins
    val contextProvider: ContextProvider
) {
    /**
     * Assigned once in init and reused by every parse call.
     */
    val pipeline: Markwon //Pipeline

    init {
        val context = contextProvider.context
        // Plugin List
        val markdownPlugins = ArrayList<MarkwonPlugin>(3)
        markdownPlugins.add(CorePlugin.create())
        markdownPlugins.add(StrikethroughPlugin.create())

        // Table theme
        val density = contextProvider.context.resources.displayMetrics.density
        // Adding 0.5f before toInt rounds dp to the nearest pixel: at density 2.625, padding is
        // 4*2.625+0.5=11 → 11px and the border is 1*2.625+0.5=3.125 → 3px.
        val tableTheme = TableTheme.Builder()
            .tableCellPadding((4 * density + 0.5f).toInt())
            .tableBorderWidth((1 * density + 0.5f).toInt())
            .build()
        markdownPlugins.add(TablePlugin.create(tableTheme))
        markdownPlugins.add(object : AbstractMarkwonPlugin() {
            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                // The label makes the factory receive the renderer; a bare this would be the
                // anonymous plugin.
                builder.appendFactory(Heading::class.java, SpTextSizeFunction(this@MarkdownRenderer))
            }
        })

        // Markwon orders the plugins, core first, and keeps the raw input where rendering gives
        // empty text from a non-empty input.
        this.pipeline = Markwon.builder(context)
            .bufferType(TextView.BufferType.SPANNABLE)
            .usePlugins(markdownPlugins)
            .build()
    }

    // Markdown parsing
    fun parse(text: String): MarkdownResult = MarkdownResult(pipeline.toMarkdown(text))
}
