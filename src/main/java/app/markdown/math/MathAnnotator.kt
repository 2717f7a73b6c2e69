/*
 * Walks markdown nodes one at a time and writes each into an AnnotatedString builder, swapping
 * formulas for inline content placeholders. A node that reaches the end of the content gets its
 * text plus the dots slot. Otherwise the first range starting at the node wins, then a range
 * ending inside it, then a range covering it. Returning false leaves the node to the caller.
 */
package app.markdown.math

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode

internal class MathAnnotator(
    private val mathRanges: List<MathRange>,
    private val animatedDots: Boolean
) : Function3<AnnotatedString.Builder, String, ASTNode, Boolean> {
    override fun invoke(
        builder: AnnotatedString.Builder,
        content: String,
        child: ASTNode
    ): Boolean {

        // The node that reaches the end of the text is followed by the animated dots
        val isUnderDotNode = content.length == child.endOffset && animatedDots

        if (isUnderDotNode) {
            builder.append(child.getTextInNode(content).toString())

            builder.appendInlineContent(
                id = "[animated_dots]",    // embedded content id
                alternateText = "\uFFFD"
            )
        } else {
            val mathStartsHere = mathRanges.firstOrNull { it.range.first == child.startOffset }
            val mathEndsHere = mathRanges.firstOrNull { it.range.last in child.startOffset..child.endOffset }
            // A node counts as covered only when it lies strictly inside a range: with range
            // 10..16, a node spanning 12..15 is covered, while one starting at 10 is taken by the
            // start check.
            val covering = mathRanges.firstOrNull { child.startOffset > it.range.first && child.endOffset < it.range.last + 1 }

            when {
                mathStartsHere != null -> {
                    if (mathStartsHere.isBlock) builder.append('\n')
                    builder.appendInlineContent(
                        id = "[${mathStartsHere.id}]",
                        alternateText = "math"
                    )
                    // Block math that also ends inside this same node is closed here, since the
                    // ends-here branch below is never reached for it.
                    if (mathStartsHere.isBlock && mathStartsHere.range.last in child.startOffset..child.endOffset) builder.append('\n')
                }

                mathEndsHere != null -> {
                    if (mathEndsHere.isBlock) builder.append('\n')
                }

                // Raw formula text inside a math range is swallowed
                covering != null -> {}

                else -> return false
            }
        }

        return true
    }
}
