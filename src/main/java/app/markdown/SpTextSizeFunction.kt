/*
 * Span factory that returns a new AbsoluteSizeSpan on each call, with its pixel size derived from
 * the owner's current display metrics.
 */
package app.markdown

import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

class SpTextSizeFunction(val owner: MarkdownRenderer) : SpanFactory {
    // Text size of 16sp, converted to pixels
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        // The sp conversion is scaled by the user's font size, and toInt truncates: 16sp at scale
        // 2.75 gives 44px.
        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f,
            owner.contextProvider.context.resources.displayMetrics
        ).toInt()
        return AbsoluteSizeSpan(textSize)
    }
}
