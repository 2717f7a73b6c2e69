package app.markdown

import android.util.TypedValue
import app.binary.DelegatingVisitor
import app.tasks.TypedHolder
import spans.SpanWriter
import styles.SizeSpan

class SpTextSizeFunction(val owner: MarkdownRenderer) : SpanWriter {
    // Text size of 16sp, converted to pixels
    override fun createSpan(visitor: DelegatingVisitor, holder: TypedHolder): Any {
        // COMPLEX_UNIT_SP scales by density and the user's font scale, and toInt truncates, so
        // 16sp at a scaled density of 2.0 gives 32 px.
        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f,
            owner.contextProvider.context.resources.displayMetrics
        ).toInt()
        return SizeSpan(textSize)
    }
}
