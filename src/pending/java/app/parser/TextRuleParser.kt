/*
 * A parse rule that waits until the position's lineOffset is -1, then emits one span from the next
 * line's start to the current line end, tagged with the primary or dashed marker node. The choice
 * lives in mode, which starts primary, and nothing in this class sets it back once a leading '-'
 * switches it to dashed. Spans go straight to the holder, while tokenBuffer wraps the same holder
 * and gets the line marker.
 */
package app.parser

import app.core.util.Slot
import constraints.Constraints
import markdown.MarkdownDefaults
import markdown.MarkdownNode
import markdown.ModeFlag
import app.span.ParsePosition
import production.ProductionHolder
import rules.ParseFlow
import rules.ParseResult
import rules.ParseRule
import rules.ParseSignal
import spans.SpanInfo

class TextRuleParser(myConstraints: Constraints, productionHolder: ProductionHolder) : ParseRule(myConstraints, Slot(productionHolder)) {
    val holder = productionHolder
    val tokenBuffer = Slot(productionHolder)
    @JvmField
    var mode: MarkdownNode

    init {
        mode = ModeFlag.primary
    }

    override fun canBeEmpty(): Boolean {
        return false
    }

    override fun getEnd(pos: ParsePosition): Int {
        return pos.lineEnd()
    }

    override fun getMode(): MarkdownNode {
        return mode
    }

    override fun isEnd(pos: ParsePosition): Boolean {
        return pos.lineOffset == -1
    }

    override fun matchAt(pos: ParsePosition, currentConstraints: Constraints): ParseResult {
        if (pos.lineOffset != -1) {
            return ParseResult.proceed
        }
        val charAt = pos.nextLineStart()
        // With no next line start, both signals are DROP and the flow propagates.
        charAt ?: return ParseResult(ParseSignal.DROP, ParseSignal.DROP, ParseFlow.PROPAGATE)

        val child: ParsePosition? = pos.moveTo(charAt)

        // A '-' at the start of the next line switches to the dashed variant
        if (child != null && (child.source.text as CharSequence)[child.offset] == '-') {
            mode = ModeFlag.dashed
        }
        // If moveTo returns null the span starts at the current offset.
        val startPosition = child?.offset ?: pos.offset
        val node = if (mode == ModeFlag.dashed) MarkdownDefaults.dashedMarker else MarkdownDefaults.primaryMarker
        tokenBuffer.addRange(MarkdownDefaults.lineMarker)
        val testToken = SpanInfo(startPosition..pos.lineEnd(), node)
        val tokenList = listOf(testToken)
        holder.addSpans(tokenList)
        // The stored state marks this line complete, yet the caller still gets proceed.
        lastPosition = pos.lineEnd()
        lastResult = ParseResult.complete
        return ParseResult.proceed
    }
}
