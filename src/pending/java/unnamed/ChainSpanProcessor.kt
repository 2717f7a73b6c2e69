/*
 * Finds runs of tilde delimiters and marks short matched runs as strikethrough. appendPlaceholders
 * records one Span per tilde in a run, with all of them sharing the run's flanking flags.
 * markShortRuns works on those spans once closerIndex has been filled in, where -1 means
 * unmatched. It widens each matched pair outward while neighbouring spans chain, and emits a
 * strikethrough node only when fewer than three pairs chain.
 */
package unnamed

import kotlin.ranges.IntRange

class ChainSpanProcessor : SpanProcessor() {

    override fun markShortRuns(
        chain: TokenSource,
        cursor: TokenStream.TokenCursor,
        spans: ArrayList<SpanProcessor.Span>,
        result: ItemBuckets
    ) {
        var i = spans.size - 1
        // Walks the spans backwards, down to and including index 0.
        while (i >= 0) {
            // Only matched tildes start a run; spans of other types and unmatched ones are
            // skipped.
            if (spans[i].type != ChainTypes.TILDE || spans[i].closerIndex == -1) {
                i--
                continue
            }

            var k = spans[i].closerIndex
            var length = 1
            // Each step moves the opener one span left and the closer one span right and counts
            // one more pair, so i ends on the outermost opener.
            while (DelimiterUtils.isChain(spans, i, k)) {
                i--
                k++
                length += 1
            }

            // One or two chained pairs become a strikethrough covering spans[i].position through
            // spans[k].position + 1, e.g. positions 0 and 3 give 0..4; three or more pairs give no
            // node.
            if (length < 3) {
                result.nodes.add(
                    ResultNode(
                        IntRange(spans[i].position, spans[k].position + 1),
                        MarkdownBlockTypes.STRIKETHROUGH
                    )
                )
            }
            // The inner spans of this run sit at higher indices and are already behind i, so one
            // decrement moves past the whole run.
            i--
        }
    }

    override fun appendPlaceholders(
        chain: TokenSource,
        cursor: TokenStream.TokenCursorState,
        spans: ArrayList<SpanProcessor.Span>
    ): Int {
        // Returning 0 tells the caller that a non-tilde token consumed nothing.
        if (cursor.value() != ChainTypes.TILDE) return 0

        var end = cursor
        var n = 1

        // Extend over up to 50 directly following tildes
        var k = 0
        // Caps a run at 51 tildes: the first one plus at most 50 more.
        while (k < 50 && end.nextType() == ChainTypes.TILDE) {
            end = end.advance()
            k++
            n++
        }

        // Flanking is computed once over the whole run from cursor to end, so all n spans share
        // the same left and right capability.
        val (leftCapable, rightCapable) = SpanProcessor.flankingOf(chain, cursor, end, true)
        for (i in 0 until n) {
            // Spans get consecutive positions from cursor.startIndex, e.g. a run of 3 starting at
            // 10 yields 10, 11 and 12.
            spans += SpanProcessor.Span(
                ChainTypes.TILDE,
                cursor.startIndex + i,
                0,
                leftCapable,
                rightCapable,
                '~'
            )
        }
        return n
    }
}
