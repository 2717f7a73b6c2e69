/*
 * Detects lines that open a fenced code block and, on a match, emits a fence-start token, an
 * info-string token when present, and the opening delimiter for the block start marker.
 */
package unnamed

import kotlin.text.Regex

class FencedCodeBlockParser : BlockStarter {
    override fun isStart(state: ParserState, context: BlockContext): Boolean {
        return parseOpening(state, context) != null
    }

    override fun tryStart(
        state: ParserState,
        collector: RangeCollector,
        stack: MarkerStack.StackSnapshot,
    ): List<MarkerBase> {
        val found = parseOpening(state, stack.from) ?: return emptyList()
        // The info group runs to line end, so its start is lineEnd minus its length; a line
        // "```kotlin" ending at 19 gives 13.
        val infoStart = state.lineEnd() - found.info.length
        // The fence-start token covers everything before the info string, indentation included.
        collector += listOf(TokenNode(state.globalOffset..infoStart, TokenType.FENCE_START))
        if (found.info.isNotEmpty()) {
            collector += listOf(TokenNode(infoStart..state.lineEnd(), TokenType.FENCE_INFO))
        }
        return listOf(FencedCodeBlockStart(stack.from, collector, found.delimiter))
    }

    data class OpeningInfo(val delimiter: String, val info: String)

    companion object {
        /**
         * Up to three leading spaces, then three or more tildes or backticks; the info string may
         * hold no backtick.
         */
        val FENCE_PATTERN = Regex("^ {0,3}(~~~+|```+)([^`]*)\$")

        private fun parseOpening(
            state: ParserState,
            context: BlockContext,
        ): OpeningInfo? {
            // Lines that cannot start a block in this context never count as fences.
            if (!BlockChecks.canStart(state, context)) {
                return null
            }
            val line = state.line.substring(state.offset)
            val match = FENCE_PATTERN.find(line) ?: return null
            val (delimiter, info) = match.destructured
            return OpeningInfo(delimiter, info)
        }
    }
}
