/*
 * This Robolectric test renders a sample answer through MarkdownRenderer, built over a
 * ContextProvider for the test application. It then checks that the output's spans cover exactly
 * the marked words.
 */
package com.cyridex.lib_markdown

import android.app.Application
import android.text.style.AbsoluteSizeSpan
import org.robolectric.RuntimeEnvironment
import app.markdown.MarkdownRenderer
import app.system.ContextProvider
import io.noties.markwon.core.spans.StrongEmphasisSpan
import android.text.style.StrikethroughSpan
import io.noties.markwon.ext.tables.TableRowSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An answer's markdown becomes styled text: marks dropped, bold, struck-out, tables, 16sp headings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarkdownRendererTest {
    @Test
    fun sampleAnswerRendersAsStyledText() {
        val context = RuntimeEnvironment.getApplication()
        val answer = "## Plan\n\nThis is **bold** and ~~old~~.\n\n| a | b |\n|---|---|\n| 1 | 2 |\n"
        val text = MarkdownRenderer(ContextProvider(context)).parse(answer).spannedText

        // The heading's text leads the output, and no bold or strikethrough markers survive as
        // plain characters.
        assertTrue(text.toString(), text.startsWith("Plan") && "**" !in text && "~~" !in text)
        val bold = text.getSpans(0, text.length, StrongEmphasisSpan::class.java).single()
        assertEquals("bold", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())
        val struck = text.getSpans(0, text.length, StrikethroughSpan::class.java).single()
        assertEquals("old", text.subSequence(text.getSpanStart(struck), text.getSpanEnd(struck)).toString())
        // Both the header row and the data row carry a TableRowSpan, hence at least two.
        assertTrue(text.getSpans(0, text.length, TableRowSpan::class.java).size >= 2)
        // The range 0 to 4 covers "Plan", which must carry exactly one size span.
        val heading = text.getSpans(0, 4, AbsoluteSizeSpan::class.java).single()
        // The expected pixel size is 16 sp times scaledDensity, truncated to an Int; a
        // scaledDensity of 1.5, for example, gives 24.
        assertEquals((16 * context.resources.displayMetrics.scaledDensity).toInt(), heading.size)
    }
}
